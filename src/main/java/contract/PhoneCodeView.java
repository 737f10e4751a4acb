package contract;

import app.attach.PickerView;

/**
 * A screen that asks for a verification code by phone or e-mail (PhoneCodePresenter): it shows
 * the presenter's messages as toasts.
 */
public interface PhoneCodeView extends PickerView {
    void showToast(int resId);
}
