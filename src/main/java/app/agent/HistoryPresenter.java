/*
 * Presenter for a HistoryFragment that keeps the fragment in a typed view field and adds no
 * further behaviour.
 */
package app.agent;

import kotlin.jvm.internal.Intrinsics;
import app.presenter.Presenter;
import app.ui.dialog.HistoryFragment;

public final class HistoryPresenter extends Presenter {
    public final HistoryFragment view;

    public HistoryPresenter(HistoryFragment historyFragment) {
        super(historyFragment);
        Intrinsics.checkNotNullParameter(historyFragment, "view");
        this.view = historyFragment;
    }
}
