/*
 * Binds a PayRetentionDialog as this presenter's view and keeps it in view, with no further
 * behaviour.
 */
package account.presenter;

import app.ui.dialog.PayRetentionDialog;
import app.presenter.Presenter;

public final class ViewPresenter extends Presenter {

    public final PayRetentionDialog view;

    public ViewPresenter(PayRetentionDialog payRetentionDialog) {
        super(payRetentionDialog);
        this.view = payRetentionDialog;
    }
}
