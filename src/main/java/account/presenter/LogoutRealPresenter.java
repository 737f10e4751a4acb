/*
 * Passes an AccountLogoutRealActivity to the PhoneCodePresenter constructor and keeps the typed
 * reference in a final field.
 */
package account.presenter;

import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutRealActivity;

public final class LogoutRealPresenter
        extends PhoneCodePresenter {

    public final AccountLogoutRealActivity activity;

    public LogoutRealPresenter(AccountLogoutRealActivity view) {
        super(view);

        activity = view;

    }


}
