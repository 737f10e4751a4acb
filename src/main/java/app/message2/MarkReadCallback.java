package app.message2;

import app.callback.DataPresenter;
import app.livedata.ResultObserver;
import app.ui.callback.LayoutCallbacks;

/**
 * Reply of the notification tab's "mark all read" (kind 0): the list reloads, so every row shows
 * as read; a failure goes to the view's error handling.
 */
public final class MarkReadCallback extends ResultObserver {
    public final DataPresenter presenter;
    public final int kind;

    public MarkReadCallback(DataPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object data) {
        ((LayoutCallbacks) this.presenter.pageView).refresh();
    }

    @Override
    public final void onError(String message) {
        this.presenter.pageView.onItemAction(null, message);
    }
}
