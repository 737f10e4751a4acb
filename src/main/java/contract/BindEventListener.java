package contract;

/**
 * The account binding screens: startCountdown runs the resend countdown once a code was sent,
 * openMailBind moves on to binding an e-mail address.
 */
public interface BindEventListener extends PhoneCodeView {
    void startCountdown();

    void openMailBind();
}
