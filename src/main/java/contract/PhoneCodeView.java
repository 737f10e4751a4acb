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

    /** A short message from a string resource (the screens' BaseActivity.showToast(int) takes it). */
    default void showToast(int resId) {
        android.widget.Toast.makeText(com.qualeria.aippt.App.instance, resId, android.widget.Toast.LENGTH_SHORT).show();
    }
}
