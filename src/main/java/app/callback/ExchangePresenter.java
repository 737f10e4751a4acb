/*
 * Presenter bound to an ExchangeMemberActivity, handed to the base as a PickerView and also kept
 * typed so callbacks can reach the activity's own methods.
 */
package app.callback;

import app.attach.PickerView;
import app.presenter.Presenter;

import com.qualeria.aippt.modules.mine.ExchangeMemberActivity;

public final class ExchangePresenter extends Presenter {

    public final ExchangeMemberActivity activity;

    public ExchangePresenter(ExchangeMemberActivity exchangeMemberActivity) {
        super((PickerView) exchangeMemberActivity);
        this.activity = exchangeMemberActivity;
    }
}
