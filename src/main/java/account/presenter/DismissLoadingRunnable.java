/*
 * Runnable that calls onRetry on a BindPresenter's activity. Index values 0 to 3, as BindCallback
 * passes them, and any other value all reach branches that do the same thing, so the index tells
 * instances apart but never changes the effect. BindCallback hands these to
 * AccountManager.runIfLoggedIn in pairs.
 */
package account.presenter;

public final class DismissLoadingRunnable
        implements Runnable {

    public final int index;
    public final BindPresenter presenter;

    public DismissLoadingRunnable(BindPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                break;
            }
            case 1: {
                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                break;
            }
            case 2: {
                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                break;
            }
            default: {
                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                break;
            }
        }
    }
}
