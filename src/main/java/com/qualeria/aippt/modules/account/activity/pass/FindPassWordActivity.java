/*
 * Runs a two-step password recovery screen: step 1 takes an account and a verification code, and
 * step 2 takes a new password twice. The step field drives updateUiForMode, which swaps the
 * visible input group, the title and the button label, and stores pageMode for getTitleName. Taps
 * arrive in onClick, which sends the send-code link to sendCode, the submit button to verifyCode
 * in step 1 or register in step 2, and the eye icons to visibility toggles. The presenter answers
 * through the ForgetPasswordView callbacks: onVerifySuccess moves to step 2, onSendSuccess starts
 * the resend countdown, onResetSuccess closes the screen, and showPasswordError fills the error
 * line.
 */
package com.qualeria.aippt.modules.account.activity.pass;

import contract.ForgetPasswordView;

import com.qualeria.aippt.widget.CountDownTimerUtils;

import account.presenter.PhoneCodePresenter;
import account.presenter.RegisterPresenter;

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

import app.view.ViewExtensionsKt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import databinding.ActivityFindPassWordBinding;

import ui.ThrottledClickListener;

import app.presenter.Presenter;

public final class FindPassWordActivity extends BaseActivity<RegisterPresenter, ActivityFindPassWordBinding>
        implements View.OnClickListener, ForgetPasswordView, View.OnFocusChangeListener {

    /**
     * Title key returned by getTitleName. It is empty until updateUiForMode first runs, then
     * "password_forget" in step 1 or "password_reset" in any other step.
     */
    public String pageMode = "";
    // 1: verify the account, 2: set a new password
    public int step = 1;
    /**
     * Whether the new-password field shows its text. The first eye icon flips it, and the icon's
     * selected state mirrors it.
     */
    public boolean passwordVisible;
    /**
     * Whether the repeated-password field shows its text. The second eye icon flips it, and that
     * icon's selected state mirrors it.
     */
    public boolean confirmPasswordVisible;

    @Override
    public final ActivityFindPassWordBinding createViewBinding() {
        // Inflates the layout with no parent. The root view itself becomes the binding's root, and
        // each required child is then looked up in turn below it.
        View view = getLayoutInflater().inflate(R.layout.activity_find_pass_word, null, false);
        // missingId is set to the ID about to be looked up before each lookup, so a null result
        // leaves it naming the first absent view for the exception at the end.
        int missingId = R.id._bt_sub;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._bt_sub);
        if (button != null) {
            missingId = R.id._et_account;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._et_account);
            if (editText != null) {
                missingId = R.id._et_code;
                EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._et_code);
                if (editText2 != null) {
                    missingId = R.id._et_psd;
                    EditText editText3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._et_psd);
                    if (editText3 != null) {
                        missingId = R.id._et_re;
                        EditText editText4 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._et_re);
                        if (editText4 != null) {
                            missingId = R.id._flow_top;
                            Flow flow = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._flow_top);
                            if (flow != null) {
                                missingId = R.id._flow_top_2;
                                Flow flow2 = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._flow_top_2);
                                if (flow2 != null) {
                                    missingId = R.id._flow_top_3;
                                    Flow flow3 = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id._flow_top_3);
                                    if (flow3 != null) {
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
                                                                                    // Reached only when every lookup returned a view.
                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                    // layout's root element must be one.
                                                                                    return new ActivityFindPassWordBinding((ConstraintLayout) view, button, editText, editText2, editText3, editText4, flow, flow2, imageView, imageView2, imageView3, textView, textView2, textView3);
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
            }
        }
        // Any null lookup falls out of the nested ifs to here, and getResourceName turns the saved
        // ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    public final void onVerifySuccess() {
        // Called by the presenter after verifyCode succeeds. Setting step first makes
        // updateUiForMode take the reset branch, and it makes later submit taps call register
        // instead of verifyCode.
        this.step = 2;
        updateUiForMode();
    }

    @Override
    public final void initView() {
        // Draws step 1, because step starts at 1; this is also what first gives pageMode a
        // non-empty value.
        updateUiForMode();
    }

    @Override
    public final void initData() {
        // Back and both eye icons use this activity directly, while the send-code link and the
        // submit button use a ThrottledClickListener wrapping it. All five taps end in onClick.
        getBinding().ivBack.setOnClickListener(this);

        ActivityFindPassWordBinding binding = getBinding();
        ThrottledClickListener throttledClickListener = new ThrottledClickListener(this);
        binding.tvHintSms.setOnClickListener(throttledClickListener);

        getBinding().ivPsdToggle.setOnClickListener(this);
        getBinding().ivPsdToggle2.setOnClickListener(this);

        ActivityFindPassWordBinding binding1 = getBinding();
        ThrottledClickListener throttledClickListener2 = new ThrottledClickListener(this);
        binding1.btSub.setOnClickListener(throttledClickListener2);

        // Only the account and code fields report focus, and onFocusChange turns that focus into
        // analytics events.
        getBinding().etAccount.setOnFocusChangeListener(this);
        getBinding().etCode.setOnFocusChangeListener(this);
    }

    /**
     * Only step 1 takes the first branch; any other value of step is drawn as the reset step.
     */
    public final void updateUiForMode() {
        if (this.step == 1) {
            this.pageMode = "password_forget";
            // The error line is hidden in step 1, so text written by showPasswordError only
            // becomes visible after the switch to step 2.
            ViewExtensionsKt.setGone(getBinding().tvErrSms);
            ViewExtensionsKt.setGone(getBinding().flowTop2);
            ViewExtensionsKt.setVisible(getBinding().flowTop);
            getBinding().tvTitle.setText(getString(R.string.login_forgotten_password_title));
            getBinding().btSub.setText(getString(R.string.next_title));
            return;
        }

        this.pageMode = "password_reset";
        // Focus is dropped from every view under the root before the step-1 group is hidden and
        // the step-2 group is shown.
        ViewExtensionsKt.clearFocusRecursively(getBinding().getRoot());
        ViewExtensionsKt.setVisible(getBinding().tvErrSms);
        ViewExtensionsKt.setVisible(getBinding().flowTop2);
        ViewExtensionsKt.setGone(getBinding().flowTop);
        ActivityFindPassWordBinding binding4 = getBinding();
        String string2 = getString(R.string.forgotten_password_reset_set_password_title);
        // The set-password title gets the account text typed in step 1 as its only format
        // argument. Arrays.copyOf on a one-element array just passes that single value.
        String format = String.format(string2, Arrays.copyOf(new Object[]{getBinding().etAccount.getText().toString()}, 1));
        binding4.tvTitle.setText(format);
        getBinding().btSub.setText(getString(R.string.global_done_title));
    }

    @Override
    public final String getTitleName() {
        // Returns whatever updateUiForMode last stored, so the reported title key follows the
        // current step.
        return pageMode;
    }

    @Override
    public final RegisterPresenter createPresenter() {
        // The one presenter for this screen. onClick also casts it to PhoneCodePresenter for the
        // send and verify calls.
        return new RegisterPresenter(this);
    }

    @Override
    public final int getToolbarColor() {
        return R.color.transparent;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    public final void onResetSuccess() {
        // Shows the success toast and then closes the screen, which ends the recovery flow.
        String string = getString(R.string.global_reset_success_message);
        showToast(string, null, 0);
        finish();
    }

    @Override
    public final void onSendSuccess() {
        // Runs only after the presenter confirms that a code went out. The countdown on the
        // send-code link is given 60000 ms in total at 1000 ms steps, which is 60 ticks.
        new CountDownTimerUtils(getBinding().tvHintSms, 60000, 1000).start();
        String string = getString(R.string.global_code_sent_message);
        showToast(string, null, 0);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A null view gives a null id that matches no branch, so only the tracking call at the end
        // runs.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // The nested checks test back, send code, first eye icon, second eye icon and submit in
        // that order. Any other ID does nothing but the final tracking.
        if (viewId == null || viewId.intValue() != R.id._iv_back) {
            if (viewId == null || viewId.intValue() != R.id._tv_hint_sms) {
                // input type of a hidden (129) or shown (145) password
                int inputType = 129;
                if (viewId == null || viewId.intValue() != R.id._iv_psd_toggle) {
                    if (viewId == null || viewId.intValue() != R.id._iv_psd_toggle2) {
                        if (viewId != null && viewId.intValue() == R.id._bt_sub) {
                            // Step 1 asks the presenter to check the typed account and code, and
                            // success comes back through onVerifySuccess.
                            if (this.step == 1) {
                                PhoneCodePresenter phoneCodePresenter = (PhoneCodePresenter) this.presenter;
                                if (phoneCodePresenter != null) {
                                    phoneCodePresenter.verifyCode(4, getBinding().etAccount.getText().toString(), getBinding().etCode.getText().toString());
                                }
                            } else {
                                // Step 2 passes account, code, new password and repeated password
                                // in that order; the account and code still come from the step-1
                                // fields.
                                RegisterPresenter registerPresenter = this.presenter;
                                if (registerPresenter != null) {
                                    registerPresenter.register(getBinding().etAccount.getText().toString(), getBinding().etCode.getText().toString(), getBinding().etPsd.getText().toString(), getBinding().etRe.getText().toString());
                                }
                            }
                        }
                    } else {
                        // Flips visibility for the repeated password and marks the icon selected
                        // while it is shown. The field then gets 145 if shown, or keeps 129 if
                        // hidden.
                        boolean visible = !confirmPasswordVisible;
                        this.confirmPasswordVisible = visible;
                        view.setSelected(visible);
                        ActivityFindPassWordBinding binding = getBinding();
                        if (this.confirmPasswordVisible) {
                            inputType = 145;
                        }
                        binding.etRe.setInputType(inputType);
                        ActivityFindPassWordBinding binding2 = getBinding();
                        // Moves the cursor to the end of the text after the input-type change; for
                        // example, a 6-character entry gets selection index 6.
                        binding2.etRe.setSelection(getBinding().etRe.getText().length());
                    }
                } else {
                    // Same toggle as above, applied to the new-password field and its own flag.
                    boolean visible = !passwordVisible;
                    this.passwordVisible = visible;
                    view.setSelected(visible);
                    ActivityFindPassWordBinding binding3 = getBinding();
                    if (this.passwordVisible) {
                        inputType = 145;
                    }
                    binding3.etPsd.setInputType(inputType);
                    ActivityFindPassWordBinding binding4 = getBinding();
                    binding4.etPsd.setSelection(getBinding().etPsd.getText().length());
                }
            } else {
                // Requests a code for the account as typed; the countdown starts only when
                // onSendSuccess arrives.
                PhoneCodePresenter phoneCodePresenter3 = (PhoneCodePresenter) this.presenter;
                if (phoneCodePresenter3 != null) {
                    phoneCodePresenter3.sendCode(4, getBinding().etAccount.getText().toString());
                }
            }
        } else {
            finish();
        }
        // Every path reaches this tracking call, including a null view and an unmatched ID.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus is ignored; only a field gaining focus is tracked.
        if (!hasFocus) {
            return;
        }
        int id = view.getId();
        if (id == R.id._et_account) {

            // The account is classified from whatever the field holds when it gains focus. An
            // empty field fails the pattern and is tracked as a phone number.
            String account = getBinding().etAccount.getText().toString();

            // e-mail addresses and phone numbers are tracked as different events
            Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
            Matcher matcher = pattern.matcher(account);
            if (matcher.matches()) {
                ViewExtensionsKt.trackButtonClick(view, "EnterEmailAddress", new LinkedHashMap());
            } else {
                ViewExtensionsKt.trackButtonClick(view, "EnterPhoneNumber", new LinkedHashMap());
            }
        } else if (id == R.id._et_code) {
            // The code field always sends the same event, whatever it contains.
            ViewExtensionsKt.trackButtonClick(view, "EnterVerificationCode", new LinkedHashMap());
        }
    }

    @Override
    public final void showPasswordError(int resId) {
        // Shows the presenter's message resource in the error line in the red colour resource; in
        // step 1 that line is hidden.
        getBinding().tvErrSms.setText(getString(resId));
        getBinding().tvErrSms.setTextColor(ContextCompat.getColor(this, R.color.color_FF4F4F));
    }
}
