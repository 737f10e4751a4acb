/*
 * Completes a login for a LoginView: LoginCallback2 passes each login result here with a label
 * naming the login type. login saves the session through AccountManager, then requests user info
 * and observes it on the same view. The view is held as both loginView and view, and it also backs
 * the nested PhoneCodePresenter.
 */
package account.presenter;

import app.account.LoginSession;
import app.api.PointsApi;
import app.dispatch.ServiceLocator;
import app.login2.AccountManager;
import app.net.download.NetworkClients;
import contract.LoginView;
import app.presenter.Presenter;

public final class AccountLoginPresenter extends Presenter {
    public final LoginView loginView;
    public final LoginView view;
    public final PhoneCodePresenter phonePresenter;

    public AccountLoginPresenter(LoginView accountLoginActivity) {
        super(accountLoginActivity);
        this.loginView = accountLoginActivity;
        this.view = accountLoginActivity;
        this.phonePresenter = new PhoneCodePresenter(accountLoginActivity);
    }

    public final void login(LoginSession session, String type) {
        // A null session saves nothing: the view gets onRetry and a "Service error" message.
        if (session == null) {
            this.loginView.onRetry();
            this.loginView.onItemAction(null, "Service error");
            return;
        }
        AccountManager.saveAccount(session, type);
        ((PointsApi) ServiceLocator.getService(PointsApi.class)).getUserInfo().observe(this.loginView, new LoginCallback(this, type));
    }
}
