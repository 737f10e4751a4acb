package app.presenter;

import app.livedata.ResultObserver;

import com.qualeria.aippt.model.base.PageResult;

/**
 * Replies for MessagePresenter: kind 0 is "mark all read" (the view reloads), kind 1 a page of
 * permission messages (to onModelBound), kind 2 the answer to a work request (to onAuthResult and
 * onAuthTypeUpdated).
 */
public final class PresenterCallback extends ResultObserver {
    public final MessagePresenter presenter;
    public final int kind;
    public final int[] auth;

    public PresenterCallback(MessagePresenter presenter, int kind) {
        this(presenter, kind, null);
    }

    public PresenterCallback(MessagePresenter presenter, int kind, int[] auth) {
        this.presenter = presenter;
        this.kind = kind;
        this.auth = auth;
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 0:
                this.presenter.view.refresh();
                return;
            case 1:
                if (data == null) {
                    onError("Service error");
                    return;
                }
                this.presenter.view.onModelBound((PageResult) data);
                return;
            default:
                this.presenter.view.onAuthResult(this.auth[0], this.auth[1], this.auth[2], this.auth[3]);
                this.presenter.view.onAuthTypeUpdated(this.auth[0], this.auth[1], this.auth[2], this.auth[3]);
        }
    }

    @Override
    public final void onError(String message) {
        this.presenter.view.onItemAction(null, message);
    }
}
