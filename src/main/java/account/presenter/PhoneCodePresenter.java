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
     * str and str2 must be non-null, since length is called on both. An empty str and then an
     * empty str2 each show their own toast before any request is made. i is forwarded unchanged to
     * the API.
     */
    public final void verifyCode(int i, String str, String str2) {
        PhoneCodeView phoneCodeView = this.view;
        if (str.length() == 0) {
            phoneCodeView.showToast(R.string.please_enter_your_account);
            return;
        }
        if (str2.length() == 0) {
            phoneCodeView.showToast(R.string.please_enter_your_phone);
            return;
        }
        // If c_2.g accepts str, checkEmailCode is used even when c_2.h would also accept it. If
        // neither accepts, a toast is shown and no request is sent.
        if (Utils.Companion.isEmail(str)) {
            phoneCodeView.setPageIndex(null);
            VerificationApi verificationApi = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
            // A null result from c_2.d is sent as "".
            String normalizeNumber = Utils.Companion.encryptWithPublicKey(str);
            verificationApi.checkEmailCode(normalizeNumber == null ? "" : normalizeNumber, str2, i).observe(phoneCodeView, new SmsCodeCallback(this, 0));
        } else if (Utils.Companion.isPhoneNumberValid(str)) {
            phoneCodeView.setPageIndex(null);
            VerificationApi verificationApi2 = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
            String normalizeNumber2 = Utils.Companion.encryptWithPublicKey(str);
            verificationApi2.verifyMobileCode(normalizeNumber2 == null ? "" : normalizeNumber2, str2, i).observe(phoneCodeView, new SmsCodeCallback(this, 1));
        } else {
            phoneCodeView.showToast(R.string.verification_code_sent);
        }
    }

    /**
     * Unlike verifyCode, there is no empty-input check here. The c_2.g branch is still tried
     * first.
     */
    public final void sendCode(int i, String str) {
        PhoneCodeView phoneCodeView = this.view;
        if (Utils.Companion.isEmail(str)) {
            phoneCodeView.setPageIndex(null);
            VerificationApi verificationApi = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
            String normalizeNumber = Utils.Companion.encryptWithPublicKey(str);
            verificationApi.sendEmailCode(normalizeNumber == null ? "" : normalizeNumber, i).observe(phoneCodeView, new SmsCodeCallback(this, 2));
        } else if (Utils.Companion.isPhoneNumberValid(str)) {
            phoneCodeView.setPageIndex(null);
            // In this branch, i of 1 or 4 uses sendSms and any other value uses sendSmsCode. Both
            // report through SmsCodeCallback type 3.
            if (i == 1 || i == 4) {
                VerificationApi verificationApi2 = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
                String normalizeNumber2 = Utils.Companion.encryptWithPublicKey(str);
                verificationApi2.sendSms(normalizeNumber2 == null ? "" : normalizeNumber2, i).observe(phoneCodeView, new SmsCodeCallback(this, 3));
            } else {
                VerificationApi verificationApi3 = (VerificationApi) ServiceLocator.getService(VerificationApi.class);
                String normalizeNumber3 = Utils.Companion.encryptWithPublicKey(str);
                verificationApi3.sendSmsCode(normalizeNumber3 == null ? "" : normalizeNumber3, i).observe(phoneCodeView, new SmsCodeCallback(this, 3));
            }
        } else {
            phoneCodeView.showToast(R.string.verification_code_sent);
        }
    }
}
