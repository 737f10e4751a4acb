package contract;

import app.attach.PickerView;

/**
 * The password reset and change screens (RegisterPresenter).
 */
public interface ForgetPasswordView extends PickerView {
    void showPasswordError(int resId);

    void onResetSuccess();
}
