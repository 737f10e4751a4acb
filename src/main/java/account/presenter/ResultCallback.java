/*
 * Observes the result of a RegisterPresenter reset request; id 0 comes from the email path and id
 * 1 from the mobile path, but every id reaches identical code. An error calls onRetry and then
 * shows the message through onItemAction, and a success calls onRetry and then onResetSuccess,
 * ignoring the result value. The casts to ForgetPasswordView hold because RegisterPresenter stores
 * the ForgetPasswordView it was given.
 */
package account.presenter;

import app.livedata.ResultObserver;

import contract.ForgetPasswordView;

public final class ResultCallback extends ResultObserver {

    public final int id;
    public final RegisterPresenter presenter;

    public ResultCallback(RegisterPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void onError(String msg) {
        switch (id) {
            case 0: {

                RegisterPresenter registerPresenter = presenter;
                registerPresenter.activity.onRetry();
                registerPresenter.activity.onItemAction(null, msg);
                break;
            }
            default: {

                RegisterPresenter registerPresenter = presenter;
                registerPresenter.activity.onRetry();
                registerPresenter.activity.onItemAction(null, msg);
                break;
            }
        }
    }

    @Override
    public final void onSuccess2(Object m) {
        switch (id) {
            case 0: {

                RegisterPresenter registerPresenter = presenter;
                registerPresenter.activity.onRetry();
                ((ForgetPasswordView) registerPresenter.activity).onResetSuccess();
                break;
            }
            default: {

                RegisterPresenter registerPresenter = presenter;
                registerPresenter.activity.onRetry();
                ((ForgetPasswordView) registerPresenter.activity).onResetSuccess();
                break;
            }
        }
    }
}
