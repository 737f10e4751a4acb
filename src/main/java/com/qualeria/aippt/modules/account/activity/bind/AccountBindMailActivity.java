/*
 * Lets the signed-in user bind a new email (bindType 2) or mobile number (any other bindType, 1 by
 * default) to the account, or replace the one already on it. initView reads the type from the
 * launching intent, sets the labels, and records in isBound whether the current user already has
 * that kind of contact. onClick handles two buttons, and both first check the typed contact
 * against a format pattern. The send-code button asks the BindMailPresenter to send a code. The
 * submit button picks one of four AccountBindApi calls, depending on the contact kind and whether
 * one already exists, and observes the result through the presenter. The screen finishes on a
 * login event or a user-info update event.
 */
package com.qualeria.aippt.modules.account.activity.bind;

import com.qualeria.basemodule.tools.Utils;
import app.analytics.AppGlobals;
import app.analytics.AnalyticsTracker;

import app.api2.AccountBindApi;

import app.callback.ServiceResultCallback;

import app.ui3.ClickHandler;

import contract.PhoneCodeView;

import app.login2.AccountManager;

import app.databinding.ActivityBindMailBinding;

import app.session.UserSession;

import app.view.ViewExtensionsKt;

import app.livedata.BaseRequestLiveData;

import app.presenter.Presenter;

import account.presenter.BindMailPresenter;

import app.dispatch.ServiceLocator;

import com.qualeria.aippt.widget.CountDownTimerUtils;

import app.account.UserInfo;

import android.content.Intent;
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
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.events.ClickEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.ThrottledClickListener;

/**
 * A type of 2 selects email. Every other type is treated as mobile for labels and API choice, but
 * the mobile format check in onClick runs only for exactly 1.
 */
public final class AccountBindMailActivity extends BaseActivity<BindMailPresenter, ActivityBindMailBinding> implements View.OnClickListener, PhoneCodeView, View.OnFocusChangeListener {
    public static final int DEFAULT_TYPE_VALUE = 0;
    public int bindType;
    /**
     * Set only in initView, and only when a user is signed in. Until then it stays false, so
     * getTitleName reports the "bind" names.
     */
    public boolean isBound;

    @Override
    public final String getTitleName() {
        // Page name built from two flags. For example, isBound false with bindType 2 gives
        // "email_bind", and isBound true with bindType 1 gives "mobile_change".
        return !this.isBound ? this.bindType == 2 ? "email_bind" : "mobile_bind" : this.bindType == 2 ? "email_change" : "mobile_change";
    }

    @Override
    public final BindMailPresenter createPresenter() {
        return new BindMailPresenter(this);
    }

    @Override
    public final ActivityBindMailBinding createViewBinding() {
        // Each required child is looked up in turn, and i always holds the id of the lookup in
        // progress. When a lookup returns null, the exception at the end names that first missing
        // view. The flow, ll_code and placeholder views are only checked for presence and are not
        // kept in the binding.
        View view = getLayoutInflater().inflate(com.qualeria.aippt.R.layout.activity_bind_mail, null, false);
        int i = com.qualeria.aippt.R.id.tvAgreement;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.tvAgreement);
        if (button != null) {
            i = com.qualeria.aippt.R.id.et_input;
            EditText inputText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qualeria.aippt.R.id.et_input);
            if (inputText != null) {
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
                                                return new ActivityBindMailBinding((ConstraintLayout) view, button, inputText, codeText, backView,
                                                        tipView, sendCodeView, titleView);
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
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        // A missing intent or a missing "type" extra both fall back to 1, so the screen defaults
        // to mobile.
        this.bindType = intent != null ? intent.getIntExtra("type", 1) : 1;
        if (this.bindType == 2) {
            ActivityBindMailBinding activityBindMailBinding = getBinding();
            String string = getString(com.qualeria.aippt.R.string.bind_email);
            activityBindMailBinding.titleView.setText(string);
            getBinding().tipView.setHint(getString(com.qualeria.aippt.R.string.change_new_bind_email));
            getBinding().inputText.setHint(getString(com.qualeria.aippt.R.string.input_email));
            getBinding().button.setText(getString(com.qualeria.aippt.R.string.account_bind_mail));
        } else {
            ActivityBindMailBinding activityBindMailBinding2 = getBinding();
            String string2 = getString(com.qualeria.aippt.R.string.bind_mobile);
            activityBindMailBinding2.titleView.setText(string2);
            getBinding().tipView.setHint(getString(com.qualeria.aippt.R.string.change_new_bind_mobile));
            getBinding().inputText.setHint(getString(com.qualeria.aippt.R.string.input_mobile));
            // Input type 3 is the Android phone input class, so the keyboard shows a dialler-style
            // layout for the number.
            getBinding().inputText.setInputType(3);
            getBinding().button.setText(getString(com.qualeria.aippt.R.string.account_bind_mail));
        }
        // isBound is only updated when a user exists; without a user the labels set above remain
        // and isBound keeps its value.
        if (AccountManager.getUser() != null) {
            UserInfo user = AccountManager.getUser();
            boolean z = false;
            if (user != null) {
                if (this.bindType == 2) {
                    z = user.hasEmail();
                } else {
                    z = user.hasMobile();
                }
            }
            this.isBound = z;
            // When the account lacks this contact kind, the button text becomes the "complete"
            // string and the title switches to the unbind_email or unbind_mobile string.
            if (!this.isBound) {
                getBinding().button.setText(getString(com.qualeria.aippt.R.string.complete));
                if (this.bindType == 2) {
                    getBinding().titleView.setText(getString(com.qualeria.aippt.R.string.unbind_email));
                } else {
                    getBinding().titleView.setText(getString(com.qualeria.aippt.R.string.unbind_mobile));
                }
            }
        }
    }

    @Override
    public final void initData() {
        getBinding().backView.setOnClickListener(new ClickHandler(18, this));
        // The send-code and submit buttons both route back to onClick through the same wrapper.
        // Both edit fields report focus changes to onFocusChange for tracking.
        getBinding().sendCodeView.setOnClickListener(new ThrottledClickListener(this));
        getBinding().button.setOnClickListener(new ThrottledClickListener(this));
        getBinding().inputText.setOnFocusChangeListener(this);
        getBinding().codeText.setOnFocusChangeListener(this);
    }

    @Override
    public final int getToolbarColor() {
        return com.qualeria.aippt.R.color.gray_formal_fafafa;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i;
        // Whether the account already holds this contact kind. It stays false when no user is
        // signed in, which leads to the plain bind calls and code type 3.
        boolean z = false;
        if (v != null) {
            i = v.getId();
        } else {
            i = 0;
        }
        // tvAgreement is the id of the binding's main button, so this branch is the submit action.
        if (i == com.qualeria.aippt.R.id.tvAgreement) {
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "complete_binding_app");
            // Both values are read exactly as typed; they are not trimmed, so stray spaces make
            // the format checks fail.
            String contact = getBinding().inputText.getText().toString();
            String code = getBinding().codeText.getText().toString();
            if (this.bindType == 2) {
                Pattern compile = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
                Matcher matcher = compile.matcher(contact);
                if (!matcher.matches()) {
                    String string = getString(com.qualeria.aippt.R.string.hint_current_mail);
                    showToast(string, null, 0);
                    // Each early return records the click itself, because the shared tracking call
                    // at the end of the method is skipped.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            if (this.bindType == 1) {
                // The number must be exactly 11 digits starting with 1. For example, "13800000000"
                // passes, while "+8613800000000" or a 10-digit entry is rejected.
                Pattern compile2 = Pattern.compile("^1[0-9]{10}$");
                if (!compile2.matcher(contact).matches()) {
                    String string2 = getString(com.qualeria.aippt.R.string.hint_current_mobile);
                    showToast(string2, null, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Only emptiness is checked here; the code's length and content are left to the
            // server.
            if (code.length() == 0) {
                String string3 = getString(com.qualeria.aippt.R.string.hint_mail);
                showToast(string3, null, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            UserInfo user = AccountManager.getUser();
            String oldContact = null;
            if (user != null) {
                if (this.bindType == 2) {
                    z = user.hasEmail();
                } else {
                    z = user.hasMobile();
                }
            }
            // The stored old contact is fetched only when one exists. Only changeEmail sends it;
            // changeBindMobile takes just the new number and the code.
            if (z) {
                UserInfo user2 = AccountManager.getUser();
                if (user2 != null) {
                    if (this.bindType == 2) {
                        oldContact = user2.getEmail();
                    } else {
                        oldContact = user2.getMobile();
                    }
                }
            }
            BindMailPresenter bindMailPresenter = presenter;
            if (bindMailPresenter != null) {
                int type = this.bindType;
                BaseActivity activity = bindMailPresenter.activity;
                activity.setPageIndex(null);
                BaseRequestLiveData<BaseModel<String>> request;
                // Four cases are possible. Email with an existing address calls changeEmail, and
                // email without one calls bindEmail. Mobile with an existing number calls
                // changeBindMobile, and mobile without one calls bindMobile. The new contact is
                // encrypted with the public key before sending, and a null encryption result is
                // sent as an empty string.
                if (type == 2) {
                    if (z) {
                        AccountBindApi accountBindApi = (AccountBindApi) ServiceLocator.get(AccountBindApi.class);
                        String encrypt = Utils.Companion.encryptWithPublicKey(contact);
                        request = accountBindApi.changeEmail(encrypt == null ? "" : encrypt, oldContact == null ? "" : oldContact, code);
                    } else {
                        AccountBindApi accountBindApi2 = (AccountBindApi) ServiceLocator.get(AccountBindApi.class);
                        String encrypt2 = Utils.Companion.encryptWithPublicKey(contact);
                        request = accountBindApi2.bindEmail(encrypt2 != null ? encrypt2 : "", code);
                    }
                } else if (z) {
                    AccountBindApi accountBindApi3 = (AccountBindApi) ServiceLocator.get(AccountBindApi.class);
                    String encrypt3 = Utils.Companion.encryptWithPublicKey(contact);
                    request = accountBindApi3.changeBindMobile(encrypt3 != null ? encrypt3 : "", code);
                } else {
                    AccountBindApi accountBindApi4 = (AccountBindApi) ServiceLocator.get(AccountBindApi.class);
                    String encrypt4 = Utils.Companion.encryptWithPublicKey(contact);
                    request = accountBindApi4.bindMobile(encrypt4 != null ? encrypt4 : "", code);
                }
                // The request is observed with the presenter's activity as lifecycle owner, so the
                // result callback only fires while that activity is active. The outcome is handled
                // by the callback built around the presenter, not in this class.
                request.observe(activity, new ServiceResultCallback(2, bindMailPresenter));
            }
        } else if (i == com.qualeria.aippt.R.id.mTvSendCode) {
            // The send-code path runs the same format checks as submit but does not require a
            // code.
            String contact = getBinding().inputText.getText().toString();
            if (this.bindType == 2) {
                Pattern compile3 = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
                Matcher matcher2 = compile3.matcher(contact);
                if (!matcher2.matches()) {
                    String string4 = getString(com.qualeria.aippt.R.string.hint_current_mail);
                    showToast(string4, null, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            if (this.bindType == 1) {
                Pattern compile4 = Pattern.compile("^1[0-9]{10}$");
                if (!compile4.matcher(contact).matches()) {
                    String string5 = getString(com.qualeria.aippt.R.string.hint_current_mobile);
                    showToast(string5, null, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            UserInfo user3 = AccountManager.getUser();
            if (user3 != null) {
                if (this.bindType == 2) {
                    z = user3.hasEmail();
                } else {
                    z = user3.hasMobile();
                }
            }
            // Code type 2 when the account already has this contact, otherwise 3
            int codeType = 2;
            if (!z) {
                codeType = 3;
            }
            BindMailPresenter bindMailPresenter2 = presenter;
            if (bindMailPresenter2 != null) {
                // The contact is passed to the presenter as typed, without the public-key
                // encryption used on submit.
                bindMailPresenter2.sendCode(codeType, contact);
            }
        }
        // Click tracking for every path that does not return early, including clicks on views that
        // match neither id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onLoginEvent(UserSession event) {
        // Any login session event closes the screen.
        finish();
    }

    @Override
    public final void onClickEvent(ClickEvent event) {
        // Other click event types are ignored.
        if (event.type == ClickEvent.Type.UPDATE_USER_INFO) {
            finish();
        }
    }

    @Override
    public final void onSendSuccess() {
        // The countdown runs 60000 ms in 1000 ms steps, giving 60 one-second ticks on the
        // send-code label. The success toast follows.
        new CountDownTimerUtils(getBinding().sendCodeView, 60000, 1000).start();
        String string = getString(com.qualeria.aippt.R.string.hint_send_code_success);
        showToast(string, null, 0);
    }

    /**
     * Nothing happens here, because this screen submits through AccountBindApi rather than a
     * presenter verify step.
     */
    @Override
    public final void onVerifySuccess() {}

    @Override
    public final void onFocusChange(View v, boolean z) {
        String eventName;
        // Only gaining focus is tracked. The input field logs "EnterEmailAddress" or
        // "EnterPhoneNumber" by bindType, and the code field logs "EnterVerificationCode", each
        // with an empty property map.
        if (z) {
            int id = v.getId();
            if (id == com.qualeria.aippt.R.id.et_input) {
                LinkedHashMap map = new LinkedHashMap();
                if (this.bindType == 2) {
                    eventName = "EnterEmailAddress";
                } else {
                    eventName = "EnterPhoneNumber";
                }
                ViewExtensionsKt.trackButtonClick(v, eventName, map);
            } else if (id == com.qualeria.aippt.R.id.et_code2) {
                ViewExtensionsKt.trackButtonClick(v, "EnterVerificationCode", new LinkedHashMap());
            }
        }
    }
}
