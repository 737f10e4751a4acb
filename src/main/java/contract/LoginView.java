package contract;

/**
 * The log-in screen (AccountLoginPresenter): resetState puts the form back after a failed
 * log-in.
 */
public interface LoginView extends PhoneCodeView {
    void resetState();
}
