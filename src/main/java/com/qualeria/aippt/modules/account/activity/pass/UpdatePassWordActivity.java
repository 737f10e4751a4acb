/*
 * Runs a change-password screen for the signed-in user, where the account comes from
 * AccountManager instead of being typed. The user enters a verification code and a new password
 * twice. initView puts a masked phone number or a processed email into the title. onClick sends
 * the send-code link to sendCode with the user's contact, the confirm button to register, and the
 * eye icons to visibility toggles. Presenter callbacks start the resend countdown, fill the error
 * line, and on success sign the user out and open the login screen.
 */
package com.qualeria.aippt.modules.account.activity.pass;


import contract.ForgetPasswordView;

import account.presenter.PhoneCodePresenter;
import account.presenter.RegisterPresenter;

import com.qualeria.aippt.widget.CountDownTimerUtils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.core.content.ContextCompat;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

import databinding.ActivityUpdatePassWordBinding;

import app.login2.AccountManager;

import app.account.UserInfo;

import ui.ThrottledClickListener;

import app.presenter.Presenter;

public final class UpdatePassWordActivity extends BaseActivity<RegisterPresenter, ActivityUpdatePassWordBinding>
        implements View.OnClickListener, ForgetPasswordView {

    /**
     * Whether the repeated-password field shows its text. The second eye icon flips it, and the
     * icon's selected state mirrors it.
     */
    public boolean confirmPasswordVisible;
    /**
     * Whether the new-password field shows its text. The first eye icon flips it, and the icon's
     * selected state mirrors it.
     */
    public boolean newPasswordVisible;

    @Override
    public final ActivityUpdatePassWordBinding createViewBinding() {
        // Inflates the layout with no parent and then looks up each required child under the root
        // one at a time.
        View view = getLayoutInflater().inflate(R.layout.activity_update_pass_word, null, false);
        // Before each lookup, missingId is set to the ID being looked up, so the first null result
        // leaves the absent view's ID for the exception.
        int missingId = R.id._bt_confirm;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._bt_confirm);
        if (button != null) {
            missingId = R.id._et_code;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._et_code);
            if (editText != null) {
                missingId = R.id._et_psd;
                EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._et_psd);
                if (editText2 != null) {
                    missingId = R.id._et_re;
                    EditText editText3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._et_re);
                    if (editText3 != null) {
                        missingId = R.id._flow_top_2;
                        Flow flow = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._flow_top_2);
                        if (flow != null) {
                            missingId = R.id._flow_top_3;
                            Flow flow2 = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._flow_top_3);
                            if (flow2 != null) {
                                missingId = R.id._iv_back;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._iv_back);
                                if (imageView != null) {
                                    missingId = R.id._iv_psd_toggle;
                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._iv_psd_toggle);
                                    if (imageView2 != null) {
                                        missingId = R.id._iv_psd_toggle2;
                                        ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._iv_psd_toggle2);
                                        if (imageView3 != null) {
                                            missingId = R.id._ll_phone_bg2;
                                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._ll_phone_bg2);
                                            if (linearLayout != null) {
                                                missingId = R.id._ll_psd_bg;
                                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._ll_psd_bg);
                                                if (linearLayout2 != null) {
                                                    missingId = R.id._ll_re_psd_bg;
                                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._ll_re_psd_bg);
                                                    if (linearLayout3 != null) {
                                                        missingId = R.id._placeholder_social;
                                                        Placeholder placeholder = (Placeholder) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._placeholder_social);
                                                        if (placeholder != null) {
                                                            missingId = R.id._tv_title;
                                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._tv_title);
                                                            if (textView != null) {
                                                                missingId = R.id._tv_err_sms;
                                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._tv_err_sms);
                                                                if (textView2 != null) {
                                                                    missingId = R.id._tv_hint_sms;
                                                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._tv_hint_sms);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.tv_forgotten_password_reset;
                                                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_forgotten_password_reset);
                                                                        if (textView4 != null) {
                                                                            // Reached only when all lookups returned a view. The
                                                                            // root must be a ConstraintLayout for this cast to
                                                                            // succeed.
                                                                            return new ActivityUpdatePassWordBinding((ConstraintLayout) view, button, editText, editText2, editText3, imageView, imageView2, imageView3, textView, textView2, textView3);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls out of the nested ifs to here, and the message carries the
        // resource name of the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onVerifySuccess() {
    }

    @Override
    public final void initView() {
        // The title shows which account the code goes to: a non-empty mobile number wins, and
        // otherwise the email is used.
        ActivityUpdatePassWordBinding binding = getBinding();
        String string = getString(R.string.forgotten_password_reset_set_password_title);
        UserInfo userInfo = AccountManager.getUser();
        String account = "";
        String mobile;
        if (userInfo != null && (mobile = userInfo.getMobile()) != null && mobile.length() > 0) {
            // The user is read again here. A null mobile leaves account as the empty string.
            UserInfo currentUser = AccountManager.getUser();
            if (currentUser != null) {
                String currentMobile = currentUser.getMobile();
                if (currentMobile != null) {
                    account = currentMobile;
                }
            }
            // mask the middle of an 11-digit phone number
            if (account.length() == 11) {
                // Keeps the first 3 and last 2 digits around six asterisks, so 12345678901 becomes
                // 123******01 and stays 11 characters. Numbers of any other length are shown as
                // they are.
                String prefix = kotlin.text.StringsKt.take(account, 3);
                String suffix = account.substring(account.length() - 2);
                account = prefix + "******" + suffix;
            }
        } else {
            UserInfo currentUser = AccountManager.getUser();
            if (currentUser != null) {
                String email = currentUser.getEmail();
                if (email != null) {
                    account = email;
                }
            }
            // The email, or the empty string when there is no user or no email, goes through
            // desensitizeEmail before display.
            account = com.qualeria.aippt.utils.DesensitizationUtils.INSTANCE.desensitizeEmail(account);
        }
        // The processed account is the only argument to the set-password title format.
        String format = String.format(string, Arrays.copyOf(new Object[]{account}, 1));
        binding.tvTitle.setText(format);
    }

    @Override
    public final void initData() {
        // Back and both eye icons use this activity directly, while the send-code link and the
        // confirm button go through a ThrottledClickListener wrapping it. Every path leads to
        // onClick.
        getBinding().ivBack.setOnClickListener(this);
        ActivityUpdatePassWordBinding binding = getBinding();
        ThrottledClickListener throttledClickListener = new ThrottledClickListener(this);
        binding.tvHintSms.setOnClickListener(throttledClickListener);
        getBinding().ivPsdToggle.setOnClickListener(this);
        getBinding().ivPsdToggle2.setOnClickListener(this);
        ActivityUpdatePassWordBinding binding2 = getBinding();
        ThrottledClickListener throttledClickListener2 = new ThrottledClickListener(this);
        binding2.btConfirm.setOnClickListener(throttledClickListener2);
    }

    @Override
    public final int getToolbarColor() {
        return R.color.transparent_statusbar;
    }

    @Override
    public final String getTitleName() {
        // A fixed title key; this screen has a single step, so nothing changes it.
        return "password";
    }

    @Override
    public final RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public final void onResetSuccess() {
        // After a successful change, the session is signed out, the login screen is opened with
        // empty extras, and this screen closes.
        AccountManager.instance.logout();
        com.qualeria.aippt.ExtensionChinaKt.toLogin(this, null, null, "", "");
        finish();
    }

    @Override
    public final void onSendSuccess() {
        // Starts the resend countdown with 60000 ms in total at 1000 ms steps, shows the sent
        // toast, and moves focus to the code field so the code can be typed straight away.
        new CountDownTimerUtils(getBinding().tvHintSms, 60000, 1000).start();
        String string = getString(R.string.global_code_sent_message);
        showToast(string, null, 0);
        getBinding().etCode.requestFocus();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A null view gives a null id that matches no branch, so only the tracking call at the end
        // runs.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id._iv_back) {
            // account stays empty unless the confirm branch fills it. The send-code branch uses it
            // only when there is no current user.
            String account = "";
            if (viewId == null || viewId.intValue() != R.id._tv_hint_sms) {
                // input type of a hidden (129) or shown (145) password
                int inputType = 129;
                if (viewId == null || viewId.intValue() != R.id._iv_psd_toggle) {
                    if (viewId == null || viewId.intValue() != R.id._iv_psd_toggle2) {
                        if (viewId != null && viewId.intValue() == R.id._bt_confirm) {
                            // Uses the same order of choice as initView but without masking: a
                            // non-empty mobile, else a non-empty email, else empty. A null user
                            // also leaves the empty string.
                            UserInfo userInfo = AccountManager.getUser();
                            if (userInfo != null) {
                                String mobile = userInfo.getMobile();
                                String name;
                                if (mobile != null && mobile.length() > 0) {
                                    name = userInfo.getMobile();
                                } else {
                                    String email = userInfo.getEmail();
                                    if (email != null && email.length() > 0) {
                                        name = userInfo.getEmail();
                                    } else {
                                        name = "";
                                    }
                                }
                                if (name != null) {
                                    account = name;
                                }
                            }

                            RegisterPresenter registerPresenter = (RegisterPresenter) this.presenter;
                            if (registerPresenter != null) {
                                // Sends account, code, new password and repeated password in that
                                // order; results come back through onResetSuccess or
                                // showPasswordError.
                                registerPresenter.register(account, getBinding().etCode.getText().toString(), getBinding().etPsd.getText().toString(), getBinding().etRe.getText().toString());
                            }
                        }
                    } else {
                        // Flips visibility for the repeated password and marks the icon selected
                        // while it is shown. The field gets 145 if shown, or keeps 129 if hidden.
                        boolean visible = !confirmPasswordVisible;
                        this.confirmPasswordVisible = visible;
                        view.setSelected(visible);
                        ActivityUpdatePassWordBinding binding = getBinding();
                        if (this.confirmPasswordVisible) {
                            inputType = 145;
                        }
                        binding.etRe.setInputType(inputType);
                        ActivityUpdatePassWordBinding binding2 = getBinding();
                        // Puts the cursor back at the end of the text after the input-type change;
                        // a 6-character entry gets index 6.
                        binding2.etRe.setSelection(getBinding().etRe.getText().length());
                    }
                } else {
                    // Same toggle as above, applied to the new-password field and its own flag.
                    boolean visible = !newPasswordVisible;
                    this.newPasswordVisible = visible;
                    view.setSelected(visible);
                    ActivityUpdatePassWordBinding binding3 = getBinding();
                    if (this.newPasswordVisible) {
                        inputType = 145;
                    }
                    binding3.etPsd.setInputType(inputType);
                    ActivityUpdatePassWordBinding binding4 = getBinding();
                    // Puts the cursor at the end of the new-password text, as in the other toggle.
                    binding4.etPsd.setSelection(getBinding().etPsd.getText().length());
                }
            } else {
                PhoneCodePresenter phoneCodePresenter = (PhoneCodePresenter) this.presenter;
                if (phoneCodePresenter != null) {
                    UserInfo userInfo = AccountManager.getUser();
                    // Sends the code to the user's contact value. With no signed-in user, it
                    // passes the empty account string instead.
                    phoneCodePresenter.sendCode(4, userInfo != null ? userInfo.getContact() : account);
                }
            }
        } else {
            // Back closes the screen without changing anything.
            finish();
        }
        // Every path reaches this tracking call, including a null view and an unmatched ID.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void showPasswordError(int resId) {
        // Shows the presenter's message resource in the error line in the red colour resource.
        getBinding().tvErrSms.setText(getString(resId));
        getBinding().tvErrSms.setTextColor(ContextCompat.getColor(this, R.color.color_FF4F4F));
    }
}
