/*
 * Final step of account deletion: shows the user's masked phone number or email, sends a
 * verification code to it, and submits that code to cancel the account. As a PhoneCodeView it
 * receives onSendSuccess, which starts a 60-second countdown on the send button and shows a toast.
 * onClick reads the current AccountManager user for both actions. Send-code passes the mobile or
 * email to the presenter's sendCode. Next requires a non-empty code, then encrypts the account
 * name with a public key and calls UserApi.cancelAccount through the LogoutRealPresenter.
 */
package com.qualeria.aippt.modules.account.activity.logout;

import com.qualeria.basemodule.tools.Utils;
import app.action.ClickDispatcher;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;

import com.qualeria.aippt.widget.CountDownTimerUtils;

import app.api2.UserApi;


import app.callback.ServiceResultCallback;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import databinding.AccountLogoutRealBinding;

import app.dispatch.ServiceLocator;

import androidx.viewbinding.ViewBindings;

import app.login2.AccountManager;

import app.presenter.Presenter;

import app.net.download.NetworkClients;

import account.presenter.LogoutRealPresenter;
import account.presenter.PhoneCodePresenter;

import contract.PhoneCodeView;



import ui.ThrottledClickListener;

import app.account.UserInfo;

/**
 * 注销验证页面
 * <p>
 * 向用户的手机号或邮箱发送验证码，输入验证码后发起注销
 */
public final class AccountLogoutRealActivity extends BaseActivity<LogoutRealPresenter, AccountLogoutRealBinding>
        implements View.OnClickListener, PhoneCodeView {

    @Override
    public final String getTitleName() {
        // The analytics title follows the account type: mobile_logoff with a phone number,
        // email_logoff without one, and "" when no user is loaded.
        UserInfo userInfo = AccountManager.getUser();
        if (null != userInfo) {
            return userInfo.hasMobile() ? "mobile_logoff" : "email_logoff";
        }
        return "";
    }

    @Override
    public final AccountLogoutRealBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.account_logout_real_activity, null, false);
        // Same lookup pattern as the other pages: id names the view whose lookup failed, and views
        // only checked for presence are not kept in the binding.
        int id = R.id.button_next;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_next);
        if (button != null) {
            id = R.id.code_input;
            EditText codeInput = (EditText) ViewBindings.findChildViewById(view, R.id.code_input);
            if (codeInput != null) {
                id = R.id.placeholder_flow;
                if ((Flow) ViewBindings.findChildViewById(view, R.id.placeholder_flow) != null) {
                    id = R.id.iv_close;
                    ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                    if (closeButton != null) {
                        id = R.id.logout_extra_layout;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.logout_extra_layout) != null) {
                            id = R.id.id_0343;
                            if ((Placeholder) ViewBindings.findChildViewById(view, R.id.id_0343) != null) {
                                id = R.id.tv_vip_expire;
                                TextView hintText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_expire);
                                if (hintText != null) {
                                    id = R.id.send_code_button;
                                    TextView sendCodeButton = (TextView) ViewBindings.findChildViewById(view, R.id.send_code_button);
                                    if (sendCodeButton != null) {
                                        id = R.id.tv_verify_identity_title;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_verify_identity_title) != null) {
                                            return new AccountLogoutRealBinding((ConstraintLayout) view, button,
                                                    codeInput, closeButton, hintText, sendCodeButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LogoutRealPresenter createPresenter() {
        return new LogoutRealPresenter(this);
    }

    @Override
    public final void initView() {
        // 根据获取到的用户身份，结合对应的文字描述
        UserInfo user = AccountManager.getUser();
        // With no user loaded, the hint keeps whatever text the layout sets.
        if (null != user) {
            String phoneStr = "";
            if (user.hasMobile()) {
                phoneStr = user.getMobile();
                if (phoneStr == null) {
                    phoneStr = "";
                }
                // Only 11-character numbers are masked, keeping the first 3 and last 2 with six
                // asterisks between: "12345678901" becomes "123******01". Numbers of other lengths
                // are shown unchanged.
                if (phoneStr.length() == 11) {
                    String prefix = kotlin.text.StringsKt.take(phoneStr, 3);
                    String suffix = phoneStr.substring(phoneStr.length() - 2);
                    phoneStr = prefix + "******" + suffix;
                }
                String value = getString(R.string.input_phone_rule_hint_format);
                getBinding().hintText.setText(String.format(value, phoneStr));
            } else {
                String value = getString(R.string.input_email_code_hint_format);
                // Email accounts get the email hint format, with the address passed through
                // desensitizeEmail.
                getBinding().hintText.setText(String.format(value, com.qualeria.aippt.utils.DesensitizationUtils.INSTANCE.desensitizeEmail(user.getEmail())));
            }
        }
    }

    @Override
    public final void initData() {
        // The close icon goes to a ClickDispatcher rather than this onClick. The other two buttons
        // are throttled into onClick.
        getBinding().closeButton.setOnClickListener(new ClickDispatcher(1, this));
        getBinding().sendCodeButton.setOnClickListener(new ThrottledClickListener(this));
        getBinding().confirmButton.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public final int getToolbarColor() {
        return R.color.light_gray_9;
    }

    @Override
    public final void onSendSuccess() {
        // 60000 ms in steps of 1000 ms gives 60 one-second ticks on the send button.
        new CountDownTimerUtils(getBinding().sendCodeButton, 60000, 1000).start();
        String message = getString(R.string.login_code_send);
        showToast(message, null, 0);
    }

    @Override
    public final void onVerifySuccess() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.send_code_button) {
            UserInfo userInfo = AccountManager.getUser();
            // Stays "" when no user is loaded or the chosen value is null, and is still passed to
            // sendCode.
            String mobileStr = "";
            if (null != userInfo) {
                mobileStr = userInfo.hasMobile() ? userInfo.getMobile() : userInfo.getEmail();
                if (mobileStr == null) {
                    mobileStr = "";
                }
            }
            // The presenter is a LogoutRealPresenter used here through its PhoneCodePresenter type
            // for sending codes.
            PhoneCodePresenter codePresenter = presenter;
            if (codePresenter != null) {
                codePresenter.sendCode(5, mobileStr);
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.button_next) {
            LogoutRealPresenter p = presenter;
            if (null != p) {
                // 发起注销操作
                String code = getBinding().codeInput.getText().toString();
                // Messages and the request's lifecycle owner both come from the presenter's
                // activity.
                BaseActivity activity = p.activity;
                // An empty code shows code_empty and sends nothing. A non-empty code with no
                // loaded user also sends nothing.
                if (code.length() == 0) {
                    activity.showMessage(activity.getString(R.string.code_empty));
                } else {
                    UserInfo user = AccountManager.getUser();
                    if (null != user) {
                        // The register type and the encrypted user name use the same
                        // mobile-or-email choice, so they always describe the same account.
                        String registerType = user.hasMobile() ? "mobile" : "email";
                        String userName = String.valueOf(Utils.Companion.encryptWithPublicKey(
                                String.valueOf(user.hasMobile() ? user.getMobile() : user.getEmail())));
                        // logout_dialog_message is passed to setPageIndex before the request
                        // starts. The result is handled by a ServiceResultCallback built on the
                        // presenter.
                        activity.setPageIndex(R.string.logout_dialog_message);
                        ((UserApi) ServiceLocator.get(UserApi.class))
                                .cancelAccount(userName, code, registerType, true)
                                .observe(activity, new ServiceResultCallback(4, p));
                    }
                }
            }
        }
        // Every click is tracked after it is handled, including clicks that matched neither
        // button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static final int NO_FLAGS = 0x00000000;
}
