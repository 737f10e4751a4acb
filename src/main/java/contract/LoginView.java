package contract;

/**
 * The log-in screen (AccountLoginPresenter).
 */
public interface LoginView extends PhoneCodeView {
    default void onLoginSuccess() {
    }

    /** A one-tap log-in failed: the form goes back to its start state. */
    default void resetState() {
    }

    /** The server's log-in switch. */
    default void setLoginEnabled(boolean enabled) {
    }
}
