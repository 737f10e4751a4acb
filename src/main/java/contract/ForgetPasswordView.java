package contract;

/**
 * The password reset and change screens (RegisterPresenter).
 */
public interface ForgetPasswordView extends PhoneCodeView {
    default void showPasswordError(int resId) {
    }

    default void onResetSuccess() {
    }
}
