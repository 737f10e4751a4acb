package contract;

import app.attach.PickerView;

/**
 * A screen that asks for a verification code by phone or e-mail (PhoneCodePresenter).
 */
public interface PhoneCodeView extends PickerView {
    /** The code was sent: the screen starts its resend countdown. */
    default void onSendSuccess() {
    }

    /** The code was checked. */
    default void onVerifySuccess() {
    }
}
