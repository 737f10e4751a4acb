/*
 * Checks the inputs of a password reset form and, when they pass, sends the reset through
 * ForgetPasswordApi by email or by mobile, chosen from the account string. Each failed check shows
 * one message and stops. The account and both passwords are encrypted with the public key before
 * sending, while the verification code goes as typed. The returned result is observed by a
 * ResultCallback bound to the activity.
 */
package account.presenter;

import com.qualeria.basemodule.tools.Utils;
import com.qualeria.aippt.base.BaseActivity;

import java.util.regex.Pattern;

import app.dispatch.ServiceLocator;
import app.api2.ForgetPasswordApi;
import app.net.download.NetworkClients;
import contract.ForgetPasswordView;
import com.qualeria.aippt.R;

public final class RegisterPresenter
        extends PhoneCodePresenter {

    public final BaseActivity activity;

    public RegisterPresenter(ForgetPasswordView view) {
        super(view);

        // The view must be a BaseActivity; ResultCallback later casts this field back to
        // ForgetPasswordView, which holds because it is the same object.
        activity = (BaseActivity) view;

    }


    public final void register(String number, String code, String pw1, String pw2) {
        BaseActivity activity = this.activity;

        // Checks run in a fixed order (code, new password, repeated password, match), so only the
        // first problem is reported.
        if (code.length() == 0) {

            activity.showToast(R.string.please_enter_verification_code);
            return;
        }

        if (pw1.length() == 0) {

            activity.showToast(R.string.please_enter_new_password);
            return;
        }

        if (pw2.length() == 0) {

            activity.showToast(R.string.please_reenter_password);
            return;
        }

        if (!pw1.equals(pw2)) {
            ((ForgetPasswordView) activity).showPasswordError(R.string.passwords_do_not_match);
            return;
        }


        // The pattern needs at least one digit, one ASCII letter and 4 characters over the whole
        // string, and the length test below narrows this to 8 to 24. For example abc12345 passes
        // both, abcdefgh fails the pattern, and a1b2c3 passes the pattern but fails the length;
        // each failure falls through to the 8-to-24 error at the end.
        Pattern pattern = Pattern.compile("(?=.*[0-9])(?=.*[a-zA-Z]).{4,}");
        if (pattern.matcher(pw1).matches()) {

            Pattern pattern2 = Pattern.compile("(?=.*[0-9])(?=.*[a-zA-Z]).{4,}");
            if (pattern2.matcher(pw2).matches()) {

                int length = pw1.length();
                if (8 <= length && length < 25) {

                    // Email is tried before phone, so the email path with ResultCallback id 0 wins
                    // for a string that passes both checks; the phone path uses id 1.
                    if (Utils.Companion.isEmail(number)) {


                        activity.setPageIndex(null);

                        Object obj = NetworkClients.serializerLazy;
                        ForgetPasswordApi api = (ForgetPasswordApi) ServiceLocator.create(ForgetPasswordApi.class);

                        // A null encryption result becomes an empty string, so the request is
                        // still sent with that field empty.
                        String preferences = Utils.Companion.encryptWithPublicKey(number);
                        String textInputLayout = "";
                        if (preferences == null) {
                            preferences = textInputLayout;
                        }

                        String replace = Utils.Companion.encryptWithPublicKey(pw1);
                        if (replace == null) {
                            replace = textInputLayout;
                        }

                        String ingredientSet = Utils.Companion.encryptWithPublicKey(pw2);
                        if (ingredientSet != null) {
                            textInputLayout = ingredientSet;
                        }

                        api.resetPasswordByEmail(preferences, code, replace, textInputLayout).observe(activity, new ResultCallback(this, 0));

                    } else if (Utils.Companion.isPhoneNumberValid(number)) {


                        activity.setPageIndex(null);

                        Object obj2 = NetworkClients.serializerLazy;
                        ForgetPasswordApi api2 = (ForgetPasswordApi) ServiceLocator.create(ForgetPasswordApi.class);

                        String preferences2 = Utils.Companion.encryptWithPublicKey(number);
                        String textInputLayout2 = "";
                        if (preferences2 == null) {
                            preferences2 = textInputLayout2;
                        }

                        String replace2 = Utils.Companion.encryptWithPublicKey(pw1);
                        if (replace2 == null) {
                            replace2 = textInputLayout2;
                        }

                        String ingredientSet2 = Utils.Companion.encryptWithPublicKey(pw2);
                        if (ingredientSet2 != null) {
                            textInputLayout2 = ingredientSet2;
                        }

                        api2.resetPasswordByMobile(preferences2, code, replace2, textInputLayout2).observe(activity, new ResultCallback(this, 1));

                    } else {

                        activity.showToast(R.string.enter_valid_phone_or_email);
                    }
                    return;
                }
            }
        }

        ((ForgetPasswordView) activity).showPasswordError(R.string.password_8_to_24_characters);
    }
}
