/*
 * Passes an AccountBindMailActivity to the PhoneCodePresenter constructor and also keeps it in a
 * typed final field.
 */
package account.presenter;

import com.qualeria.aippt.modules.account.activity.bind.AccountBindMailActivity;

public final class BindMailPresenter
        extends PhoneCodePresenter {

    public final AccountBindMailActivity activity;

    public BindMailPresenter(AccountBindMailActivity view) {
        super(view);

        activity = view;

    }


}
