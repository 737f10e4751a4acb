/*
 * Holds an AccountLogoutNoticeActivity, passing it to the base Presenter as a PickerView and
 * keeping the typed reference in a final field.
 */
package account.presenter;

import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutNoticeActivity;

import app.attach.PickerView;
import app.presenter.Presenter;

public final class LogoutNoticePresenter
        extends Presenter {

    public final AccountLogoutNoticeActivity activity;

    public LogoutNoticePresenter(AccountLogoutNoticeActivity view) {
        super((PickerView) view);

        activity = view;

    }


}
