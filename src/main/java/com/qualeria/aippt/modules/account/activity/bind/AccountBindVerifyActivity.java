/*
 * Verification step before binding: the user proves control of the email or mobile already on the
 * account. The code is sent to and checked against that stored contact, with code type 6 in both
 * calls. initView shows the stored contact in masked form, and onClick routes to
 * PhoneCodePresenter's sendCode or verifyCode. When verification succeeds, AccountBindMailActivity
 * is started with the same type. This screen finishes on a login event or a user-info update
 * event.
 */
package com.qualeria.aippt.modules.account.activity.bind;

import contract.PhoneCodeView;

import app.login2.AccountManager;
import app.login2.AppRouter;

import app.databinding.ActivityBindVerifyBinding;

import app.session.UserSession;

import app.presenter.Presenter;

import account.presenter.PhoneCodePresenter;


import com.qualeria.aippt.widget.CountDownTimerUtils;

import app.account.UserInfo;

import app.ui3.ClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.events.ClickEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

import ui.ThrottledClickListener;

public final class AccountBindVerifyActivity extends BaseActivity<PhoneCodePresenter, ActivityBindVerifyBinding> implements View.OnClickListener, PhoneCodeView {
    public static final int DEFAULT_TYPE_VALUE = 0;
    public int bindType;

    @Override
    public final String getTitleName() {
        // Page name depends only on the type: 2 gives "email_ident", and anything else gives
        // "mobile_ident".
        return this.bindType == 2 ? "email_ident" : "mobile_ident";
    }

    @Override
    public final PhoneCodePresenter createPresenter() {
        return new PhoneCodePresenter(this);
    }

    @Override
    public final void onVerifySuccess() {
        AppRouter appRouter = AppRouter.instance;
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.bindType);
        // The type is passed under the same "type" key that AccountBindMailActivity reads in
        // initView. This screen is not finished here; it stays until one of the event handlers
        // below closes it.
        appRouter.start(AccountBindMailActivity.class, bundle);
    }

    @Override
    public final ActivityBindVerifyBinding createViewBinding() {
        // Same lookup pattern as the bind screen. i always holds the id being looked up, so the
        // exception names the first missing view. The flow, ll_code and placeholder views are only
        // checked for presence.
        View view = getLayoutInflater().inflate(com.qualeria.aippt.R.layout.activity_bind_verify, null, false);
        int i = com.qualeria.aippt.R.id.btn_next;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.btn_next);
        if (button != null) {
            i = com.qualeria.aippt.R.id.et_code2;
            EditText codeText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.et_code2);
            if (codeText != null) {
                i = com.qualeria.aippt.R.id.flow;
                if ((Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.flow) != null) {
                    i = com.qualeria.aippt.R.id.iv_back;
                    ImageView backView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.iv_back);
                    if (backView != null) {
                        i = com.qualeria.aippt.R.id.ll_code;
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.ll_code) != null) {
                            i = com.qualeria.aippt.R.id.placeholder;
                            if ((Placeholder) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.placeholder) != null) {
                                i = com.qualeria.aippt.R.id.tv_tip;
                                TextView tipView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.tv_tip);
                                if (tipView != null) {
                                    i = com.qualeria.aippt.R.id.mTvSendCode;
                                    TextView sendCodeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.mTvSendCode);
                                    if (sendCodeView != null) {
                                        i = com.qualeria.aippt.R.id.tv_title;
                                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.tv_title);
                                        if (titleView != null) {
                                            return new ActivityBindVerifyBinding((ConstraintLayout) view, button, codeText, backView, tipView, sendCodeView,
                                                    titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        // A missing intent or a missing extra falls back to 1, the mobile case.
        this.bindType = intent != null ? intent.getIntExtra("type", 1) : 1;
        if (this.bindType == 2) {
            ActivityBindVerifyBinding activityBindVerifyBinding = getBinding();
            String string = getString(com.qualeria.aippt.R.string.bind_email);
            activityBindVerifyBinding.titleView.setText(string);
        } else {
            ActivityBindVerifyBinding activityBindVerifyBinding2 = getBinding();
            String string2 = getString(com.qualeria.aippt.R.string.bind_mobile);
            activityBindVerifyBinding2.titleView.setText(string2);
        }
        // The tip text is filled only when a user is signed in; otherwise it keeps its layout
        // text.
        UserInfo user = AccountManager.getUser();
        if (user != null) {
            if (this.bindType == 2) {
                ActivityBindVerifyBinding activityBindVerifyBinding3 = getBinding();
                String string3 = getString(com.qualeria.aippt.R.string.login_desc_1_email);
                // The stored email is masked by the desensitizing helper, then inserted as the
                // single format argument.
                String format = String.format(string3, Arrays.copyOf(new Object[]{com.qualeria.aippt.utils.DesensitizationUtils.INSTANCE.desensitizeEmail(user.getEmail())}, 1));
                activityBindVerifyBinding3.tipView.setText(format);
                return;
            }
            ActivityBindVerifyBinding activityBindVerifyBinding4 = getBinding();
            String string4 = getString(com.qualeria.aippt.R.string.login_desc_1);
            String mobile = user.getMobile();
            if (mobile == null) {
                mobile = "";
            }
            // Mask the middle digits of an 11-digit mobile number
            if (mobile.length() == 11) {
                // The first 3 and last 2 characters are kept around six asterisks. For example,
                // "13812345678" becomes "138******78". Numbers of any other length, including the
                // empty fallback, are shown unmasked.
                String takeFirst = kotlin.text.StringsKt.take(mobile, 3);
                String substring = mobile.substring(mobile.length() - 2);
                mobile = takeFirst + "******" + substring;
            }
            String format2 = String.format(string4, Arrays.copyOf(new Object[]{mobile}, 1));
            activityBindVerifyBinding4.tipView.setText(format2);
        }
    }

    @Override
    public final void initData() {
        getBinding().backView.setOnClickListener(new ClickHandler(19, this));
        getBinding().sendCodeView.setOnClickListener(new ThrottledClickListener(this));
        getBinding().button.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public final int getToolbarColor() {
        return com.qualeria.aippt.R.color.gray_formal_fafafa;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Stays empty when no user is signed in or the stored contact is null, and the presenter
        // then receives an empty string.
        String str = "";
        int i;
        if (v != null) {
            i = v.getId();
        } else {
            i = 0;
        }
        if (i == com.qualeria.aippt.R.id.mTvSendCode) {
            UserInfo user = AccountManager.getUser();
            if (user != null) {
                String value;
                if (this.bindType == 2) {
                    value = user.getEmail();
                } else {
                    value = user.getMobile();
                }
                if (value != null) {
                    str = value;
                }
            }
            PhoneCodePresenter phoneCodePresenter = (PhoneCodePresenter) presenter;
            if (phoneCodePresenter != null) {
                // The code goes to the contact already on the account, not to a new one. Type 6
                // differs from the 2 and 3 used on the bind screen.
                phoneCodePresenter.sendCode(6, str);
            }
        } else if (i == com.qualeria.aippt.R.id.btn_next) {
            UserInfo user2 = AccountManager.getUser();
            if (user2 != null) {
                String value2;
                if (this.bindType == 2) {
                    value2 = user2.getEmail();
                } else {
                    value2 = user2.getMobile();
                }
                if (value2 != null) {
                    str = value2;
                }
            }
            PhoneCodePresenter phoneCodePresenter2 = (PhoneCodePresenter) presenter;
            if (phoneCodePresenter2 != null) {
                // The entered code is passed as typed, with no local empty check. The presenter's
                // result reaches this screen through onVerifySuccess.
                phoneCodePresenter2.verifyCode(6, str, getBinding().codeText.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onLoginEvent(UserSession event) {
        // Any login session event closes the screen.
        finish();
    }

    @Override
    public final void onClickEvent(ClickEvent event) {
        // Closing on a user-info update also removes this step from the back stack once the user
        // info changes.
        if (event.type == ClickEvent.Type.UPDATE_USER_INFO) {
            finish();
        }
    }

    @Override
    public final void onSendSuccess() {
        // The countdown runs 60000 ms in 1000 ms steps, giving 60 one-second ticks on the
        // send-code label, followed by the success toast.
        new CountDownTimerUtils(getBinding().sendCodeView, 60000, 1000).start();
        String string = getString(com.qualeria.aippt.R.string.hint_send_code_success);
        showToast(string, null, 0);
    }
}
