/*
 * Pairs a FreeTextFragment with the AiGeneratePresenter base and keeps it in a view field of its
 * own type.
 */
package app.agent;

import app.ui.dialog.FreeTextFragment;

public final class ContentPresenter extends AiGeneratePresenter {
    public final FreeTextFragment view;

    public ContentPresenter(FreeTextFragment v) {
        super(v);
        this.view = v;
    }
}
