/*
 * Receives the result of a login-related request and routes it by the type code fixed at
 * construction. On success, most types pass the returned LoginSession to
 * AccountLoginPresenter.login with a login-type label. Type 5 instead reads a status flag and
 * turns the login control on or off. On error, most types clear the pending state and show the
 * message; type 5 only disables login.
 */
package account.presenter;

import app.account.LoginSession;
import app.livedata.ResultObserver;
import com.qualeria.aippt.model.base.BaseModel;
import contract.LoginView;

import java.util.HashMap;

public final class LoginCallback2 extends ResultObserver {
    /**
     * Type code chosen by whoever creates the callback: 0 to 6 have their own branches, and any
     * other value takes the default branch.
     */
    public final int type;
    public final AccountLoginPresenter presenter;

    public LoginCallback2(AccountLoginPresenter accountLoginPresenter, int type) {
        super();
        this.type = type;
        this.presenter = accountLoginPresenter;
    }

    @Override
    public final void onError(String error) {
        // Every branch except 5 calls onRetry before showing the error, so the view leaves its
        // pending state before the message appears.
        switch (this.type) {
            case 0:
                AccountLoginPresenter accountLoginPresenter = this.presenter;
                accountLoginPresenter.view.onRetry();
                accountLoginPresenter.view.onItemAction(null, error);
                return;
            case 1:
                AccountLoginPresenter accountLoginPresenter2 = this.presenter;
                accountLoginPresenter2.view.onRetry();
                accountLoginPresenter2.view.onItemAction(null, error);
                return;
            // Type 2 also calls resetState between onRetry and the message.
            case 2:
                AccountLoginPresenter accountLoginPresenter3 = this.presenter;
                accountLoginPresenter3.view.onRetry();
                LoginView loginView = accountLoginPresenter3.view;
                loginView.resetState();
                loginView.onItemAction(null, error);
                return;
            case 3:
                AccountLoginPresenter accountLoginPresenter4 = this.presenter;
                accountLoginPresenter4.view.onRetry();
                accountLoginPresenter4.view.onItemAction(null, error);
                return;
            case 4:
                AccountLoginPresenter accountLoginPresenter5 = this.presenter;
                accountLoginPresenter5.view.onRetry();
                accountLoginPresenter5.view.onItemAction(null, error);
                return;
            // Type 5 shows no error text; it only disables login.
            case 5:
                this.presenter.view.setLoginEnabled(false);
                return;
            case 6:
                AccountLoginPresenter accountLoginPresenter6 = this.presenter;
                accountLoginPresenter6.view.onRetry();
                accountLoginPresenter6.view.onItemAction(null, error);
                return;
            default:
                AccountLoginPresenter accountLoginPresenter7 = this.presenter;
                accountLoginPresenter7.view.onRetry();
                accountLoginPresenter7.view.onItemAction(null, error);
                return;
        }
    }

    @Override
    public final void onSuccess2(Object obj) {
        // The labels are email (0), account (1 and 4), Own_Number (2), mobile (3), qq (6) and
        // wechat (any other). A null result reaches login as a null session, which shows "Service
        // error".
        switch (this.type) {
            case 0:
                this.presenter.login((LoginSession) obj, "email");
                return;
            case 1:
                this.presenter.login((LoginSession) obj, "account");
                return;
            case 2:
                this.presenter.login((LoginSession) obj, "Own_Number");
                return;
            case 3:
                this.presenter.login((LoginSession) obj, "mobile");
                return;
            case 4:
                this.presenter.login((LoginSession) obj, "account");
                return;
            case 5:
                BaseModel baseModel = (BaseModel) obj;
                AccountLoginPresenter accountLoginPresenter = this.presenter;
                if (baseModel != null) {
                    HashMap data = (HashMap) baseModel.getData();
                    if (data != null) {
                        Integer status = (Integer) data.get("status");
                        // Login is enabled unless status is 0. For example, status 0 disables it,
                        // status 1 enables it, and a missing key enables it. The value must be an
                        // Integer or the cast throws.
                        accountLoginPresenter.view.setLoginEnabled(status == null || status.intValue() != 0);
                        return;
                    }
                }
                // A null model or null data disables login.
                accountLoginPresenter.view.setLoginEnabled(false);
                return;
            case 6:
                this.presenter.login((LoginSession) obj, "qq");
                return;
            default:
                this.presenter.login((LoginSession) obj, "wechat");
                return;
        }
    }
}
