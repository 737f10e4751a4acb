package account.presenter;

import app.api2.VerificationApi;
import app.dispatch.ServiceLocator;
import app.net.download.NetworkClients;
import com.qualeria.basemodule.tools.Utils;
import contract.PhoneCodeView;
import app.presenter.Presenter;
import com.qualeria.aippt.R;

/**
 * Unlike the other presenters here, this class is not final.
 */
public class PhoneCodePresenter extends Presenter {

    public final PhoneCodeView view;

    public PhoneCodePresenter(PhoneCodeView phoneCodeView) {
        super(phoneCodeView);
        this.view = phoneCodeView;
    }

    /**
     * account and code must be non-null, since length is called on both. An empty account and then an
     * empty code each show their own toast before any request is made. type is forwarded unchanged to
     * the API.
     */
    public final void verifyCode(int type, String account, String code) {
        PhoneCodeView phoneCodeView = this.view;
        if (account.length() == 0) {
            phoneCodeView.showToast(R.string.please_enter_your_account);
            return;
        }
        if (code.length() == 0) {
            phoneCodeView.showToast(R.string.please_enter_verification_code);
            return;
        }
        // If isEmail accepts account, checkEmailCode is used even when isPhoneNumberValid would also accept it. If
        // neither accepts, a toast is shown and no request is sent.
        if (Utils.Companion.isEmail(account)) {
            phoneCodeView.setPageIndex(null);
            VerificationApi verificationApi = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
            // A null result from encryptWithPublicKey is sent as "".
            String normalizeNumber = Utils.Companion.encryptWithPublicKey(account);
            verificationApi.checkEmailCode(normalizeNumber == null ? "" : normalizeNumber, code, type).observe(phoneCodeView, new SmsCodeCallback(this, 0));
        } else if (Utils.Companion.isPhoneNumberValid(account)) {
            phoneCodeView.setPageIndex(null);
            VerificationApi verificationApi2 = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
            String normalizeNumber2 = Utils.Companion.encryptWithPublicKey(account);
            verificationApi2.verifyMobileCode(normalizeNumber2 == null ? "" : normalizeNumber2, code, type).observe(phoneCodeView, new SmsCodeCallback(this, 1));
        } else {
            phoneCodeView.showToast(R.string.enter_valid_phone_or_email);
        }
    }

    /**
     * Unlike verifyCode, there is no empty-input check here. The isEmail branch is still tried
     * first.
     */
    public final void sendCode(int type, String account) {
        PhoneCodeView phoneCodeView = this.view;
        if (Utils.Companion.isEmail(account)) {
            phoneCodeView.setPageIndex(null);
            VerificationApi verificationApi = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
            String normalizeNumber = Utils.Companion.encryptWithPublicKey(account);
            verificationApi.sendEmailCode(normalizeNumber == null ? "" : normalizeNumber, type).observe(phoneCodeView, new SmsCodeCallback(this, 2));
        } else if (Utils.Companion.isPhoneNumberValid(account)) {
            phoneCodeView.setPageIndex(null);
            // In this branch, type of 1 or 4 uses sendSms and any other value uses sendSmsCode. Both
            // report through SmsCodeCallback type 3.
            if (type == 1 || type == 4) {
                VerificationApi verificationApi2 = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
                String normalizeNumber2 = Utils.Companion.encryptWithPublicKey(account);
                verificationApi2.sendSms(normalizeNumber2 == null ? "" : normalizeNumber2, type).observe(phoneCodeView, new SmsCodeCallback(this, 3));
            } else {
                VerificationApi verificationApi3 = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
                String normalizeNumber3 = Utils.Companion.encryptWithPublicKey(account);
                verificationApi3.sendSmsCode(normalizeNumber3 == null ? "" : normalizeNumber3, type).observe(phoneCodeView, new SmsCodeCallback(this, 3));
            }
        } else {
            phoneCodeView.showToast(R.string.enter_valid_phone_or_email);
        }
    }
}
