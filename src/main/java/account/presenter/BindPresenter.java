/*
 * Holds an AccountBindActivity, cast to PickerView for the base Presenter; BindCallback and
 * DismissLoadingRunnable reach the screen through its activity field.
 */
package account.presenter;

import com.qualeria.aippt.modules.account.activity.bind.AccountBindActivity;

import app.attach.PickerView;
import app.presenter.Presenter;

public final class BindPresenter
        extends Presenter {

    public final AccountBindActivity activity;

    public BindPresenter(AccountBindActivity view) {
        super((PickerView) view);

        activity = view;

    }



}
