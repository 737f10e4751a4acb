/*
 * Runs the login screen: a verification-code or password form for an email address or mobile
 * number, plus WeChat and QQ sign-in behind an agreement checkbox. initView reads the stored
 * LoginModel, marks the last used login way and calls switchLoginMode(defaultMode), which swaps
 * the form between code mode and password mode and refills the address field. initData then routes
 * clicks to onClick and focus changes to onFocusChange. onClick dispatches by view id: sending a
 * code and the two third-party buttons go through the presenter once the agreement is ticked, and
 * the agreement_check_box click calls submitLogin, which validates the input, encrypts it and
 * sends a LoginApi request with the presenter's loginView as subscriber. The LoginView callbacks
 * close the loop: onSendSuccess starts the resend countdown, and onLoginSuccess posts EventBus
 * events and finishes, while finish posts login_cancel when no user is logged in and cancels the
 * countdown.
 */
package com.qualeria.aippt.modules.account.activity;

import com.qualeria.basemodule.tools.Utils;
import kotlin.collections.MapsKt;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import app.analytics.ActionRunnable;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.analytics.DispatchRunnable;

import app.api2.LoginApi;

import app.adapter.TaskDispatcher;
import auth.WechatAuthCallback;

import ui.ThrottledClickListener;

import contract.LoginView;

import databinding.ActivityLoginBinding;
import app.databinding.ConstraintFourTextBinding;

import app.ui.dialog.AgreementDialog2;

import app.view.ViewExtensionsKt;

import app.attach.BaseDialogFragment;

import mirora.MiroRaFunction;

import app.json.GsonUtils;

import app.dispatch.ServiceLocator;

import app.login2.AccountManager;
import app.login2.AppRouter;

import app.presenter.Presenter;

import app.net.download.NetworkClients;
import app.net.download.SharedCache;
import com.qualeria.aippt.utils.DevicesInfo;
import androidx.activity.OnBackPressedDispatcherKt;

import account.presenter.AccountLoginPresenter;
import account.presenter.LoginCallback2;
import account.presenter.PhoneCodePresenter;

import app.share.ShareAuthHelper;

import app.storage.KeyValueStore;

import app.ui3.UiTask;

import com.qualeria.aippt.widget.CountDownTimerUtils;

import com.qualeria.basemodule.message.MessageHelper;

import androidx.viewbinding.ViewBindings;

import app.session.UserSession;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.LoginModel;
import com.qualeria.aippt.modules.account.activity.pass.FindPassWordActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/account/login")
public final class LoginActivity extends BaseActivity<AccountLoginPresenter, ActivityLoginBinding> implements View.OnClickListener, LoginView, View.OnFocusChangeListener {
    /**
     * Mode value for code login, set to 0 in the static block. Any other loginMode value means
     * password login, and the sendcodeBt click selects 1.
     */
    public static final int defaultMode;
    /**
     * When true, tapping agreement_check_box ticks the agreement box itself and submits without
     * showing the agreement dialog, and registerTv shows all_register instead of all_register2.
     */
    @Autowired(name = "agree_privacy")
    public boolean agreePrivacy;
    /**
     * LoginModel read from AccountManager in initView. switchLoginMode uses its login way and
     * account to refill bgBtn.
     */
    public LoginModel loginRecord;
    /**
     * Whether the password in auter_judge_title is shown. It selects input type 128 when true and
     * 129 when false, both in switchLoginMode and in the password_container toggle.
     */
    public boolean passwordVisible;
    /**
     * Timer started by onSendSuccess on sendcodeBt and kept so that finish can cancel it; null
     * until the first code is sent.
     */
    public CountDownTimerUtils countDownTimer;
    /**
     * The value "splash" adds skipView, a back-press callback and a route to the main screen after
     * login or skip. Any other value only shows closeView.
     */
    @Autowired(name = "source_page")
    public String sourcePage = "";
    /**
     * Starts at -1, a value no caller here passes, so the first switchLoginMode call from initView
     * never takes the early return and always sets up the form.
     */
    public int loginMode = -1;

    static {
        defaultMode = 0;
    }

    /**
     * Posts UserSession(true) and then a login_success ISJEvent on the default EventBus, and opens
     * the main screen only for the splash source before closing. finish runs its own isLoggedIn
     * check, so it also posts login_cancel if AccountManager does not yet report a logged-in user
     * at that moment.
     */
    @Override
    public final void onLoginSuccess() {
        EventBus.getDefault().post(new UserSession(true));
        // An ISJEvent carries only a key. Subscribers tell login_success apart from the
        // login_cancel posted by finish by that key.
        MessageHelper.ISJEvent loginEvent = new MessageHelper.ISJEvent();
        loginEvent.setKey("login_success");
        EventBus.getDefault().post(loginEvent);
        // Only the splash source goes on to the main screen; from any other source the page just
        // closes.
        if (Intrinsics.areEqual(this.sourcePage, "splash")) {
            AppRouter.openMain(7, null);
        }
        finish();
    }

    /**
     * Inflates activity_login without a parent, looks up every required child in turn and builds
     * the binding on the root ConstraintLayout. i always holds the id being checked, so the first
     * lookup that returns null ends the chain and the exception names that view. For example, if
     * closeView is absent, the message is "Missing required view with ID: " followed by
     * closeView's full resource name.
     */
    @Override
    public final ActivityLoginBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        int i = R.id.agreement_check_box;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.agreement_check_box);
        if (button != null) {
            i = R.id.agreement_checkbox_layout;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.agreement_checkbox_layout);
            if (checkBox != null) {
                i = R.id.auter_judge_title;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.auter_judge_title);
                if (editText != null) {
                    i = R.id.bgBtn;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.bgBtn);
                    if (editText2 != null) {
                        i = R.id.bubble_menu;
                        Flow flow = (Flow) ViewBindings.findChildViewById(inflate, R.id.bubble_menu);
                        if (flow != null) {
                            i = R.id.card_view;
                            // card_view, phone_container, platform_container and platform_title
                            // are only checked for presence; they are not passed to the
                            // ActivityLoginBinding constructor.
                            if (((Flow) ViewBindings.findChildViewById(inflate, R.id.card_view)) != null) {
                                i = R.id.phone_container;
                                if (((Flow) ViewBindings.findChildViewById(inflate, R.id.phone_container)) != null) {
                                    i = R.id.platform_container;
                                    if (((Flow) ViewBindings.findChildViewById(inflate, R.id.platform_container)) != null) {
                                        i = R.id.platform_title;
                                        if (((Flow) ViewBindings.findChildViewById(inflate, R.id.platform_title)) != null) {
                                            i = R.id.closeView;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeView);
                                            if (imageView != null) {
                                                i = R.id.contentView;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.contentView);
                                                if (imageView2 != null) {
                                                    i = R.id.effect_line;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.effect_line);
                                                    if (imageView3 != null) {
                                                        i = R.id.p1;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.p1);
                                                        if (imageView4 != null) {
                                                            i = R.id.password_container;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.password_container);
                                                            if (imageView5 != null) {
                                                                i = R.id.iv_go_back;
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_go_back);
                                                                if (imageView6 != null) {
                                                                    i = R.id.configView;
                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.configView);
                                                                    if (imageView7 != null) {
                                                                        i = R.id.iv_search;
                                                                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.iv_search)) != null) {
                                                                            i = R.id.linear_mind_map;
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_mind_map)) != null) {
                                                                                i = R.id.cTuCamera;
                                                                                if (((Placeholder) ViewBindings.findChildViewById(inflate, R.id.cTuCamera)) != null) {
                                                                                    i = R.id.lleMask;
                                                                                    if (((Placeholder) ViewBindings.findChildViewById(inflate, R.id.lleMask)) != null) {
                                                                                        i = R.id.privacy_checkbox_layout;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_checkbox_layout);
                                                                                        if (textView != null) {
                                                                                            i = R.id.pwd_title;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pwd_title);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.question_list_title;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_list_title);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.registerTv;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.registerTv);
                                                                                                    if (textView4 != null) {
                                                                                                        i = R.id.result_list_title;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.result_list_title);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.return_main_view;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.return_main_view);
                                                                                                            if (textView6 != null) {
                                                                                                                i = R.id.return_mine_view;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.return_mine_view)) != null) {
                                                                                                                    i = R.id.sendcodeBt;
                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sendcodeBt);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = R.id.submit_title;
                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.submit_title);
                                                                                                                        if (textView8 != null) {
                                                                                                                            i = R.id.text23;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text23)) != null) {
                                                                                                                                // Reached only when every lookup above found its
                                                                                                                                // view. The root is cast to ConstraintLayout, so a
                                                                                                                                // layout with a different root type would throw
                                                                                                                                // ClassCastException.
                                                                                                                                return new ActivityLoginBinding((ConstraintLayout) inflate, button, checkBox, editText, editText2, flow, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
        // Reached from whichever check failed, with i still set to that view's id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void initView() {
        // Both getClass calls discard their results. Their only effect is to throw
        // NullPointerException if accountStore or instance is null, before getLoginWay runs.
        AccountManager.accountStore.getClass();
        AccountManager.instance.getClass();
        LoginModel loginWay = AccountManager.getLoginWay();
        // loginRecord must be stored before switchLoginMode runs below, because switchLoginMode
        // reads it to refill bgBtn.
        this.loginRecord = loginWay;
        // The null guard below keeps a null value out of the String switch, which would otherwise
        // throw NullPointerException.
        String loginWay2 = loginWay.getLoginWay();
        // marks the way the user logged in last time
        if (loginWay2 != null) {
            // account, mobile and email all share accountLastLoginTag, while wechat and qq each
            // have their own tag. Any other string marks nothing.
            switch (loginWay2) {
                case "account":
                    ViewExtensionsKt.setVisible(getBinding().accountLastLoginTag);
                    break;
                case "mobile":
                    ViewExtensionsKt.setVisible(getBinding().accountLastLoginTag);
                    break;
                case "wechat":
                    ViewExtensionsKt.setVisible(getBinding().wechatLastLoginTag);
                    break;
                case "qq":
                    ViewExtensionsKt.setVisible(getBinding().qqLastLoginTag);
                    break;
                case "email":
                    ViewExtensionsKt.setVisible(getBinding().accountLastLoginTag);
                    break;
                default:
                    break;
            }
        }
        // This first call sets up code mode and fills bgBtn with the saved account from
        // loginRecord.
        switchLoginMode(defaultMode);
        if (Intrinsics.areEqual(this.sourcePage, "splash")) {
            ViewExtensionsKt.setVisible(getBinding().skipView);
            // Registers an enabled back-press callback with no lifecycle owner, so it stays for
            // the activity's whole life and system back presses go to MiroRaFunction(14) instead
            // of the default back handling.
            OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new MiroRaFunction(14));
            // This event is logged only in the splash flow, once per initView.
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "LoginPageFirstStartupAccountShow");
        } else {
            // Outside the splash flow, the close button is shown instead of skipView.
            ViewExtensionsKt.setVisible(getBinding().closeView);
        }
        ActivityLoginBinding activityLoginBinding = getBinding();
        // registerTv's label is chosen once here from agreePrivacy; later changes to the field do
        // not update it.
        activityLoginBinding.registerTv.setText(this.agreePrivacy ? getString(R.string.all_register) : getString(R.string.all_register2));
    }

    @Override
    public final void initData() {
        // Six views report clicks directly to onClick, and the other six go through a
        // ThrottledClickListener built around this activity. bgBtn and auter_judge_title report
        // focus changes to onFocusChange.
        getBinding().closeView.setOnClickListener(this);
        getBinding().codeLoginTab.setOnClickListener(this);
        getBinding().passwordLoginTab.setOnClickListener(this);
        getBinding().sendcodeBt.setOnClickListener(this);
        getBinding().contentView.setOnClickListener(this);
        getBinding().skipView.setOnClickListener(this);
        getBinding().bgBtn.setOnFocusChangeListener(this);
        getBinding().auter_judge_title.setOnFocusChangeListener(this);
        ActivityLoginBinding activityLoginBinding = getBinding();
        activityLoginBinding.pwd_title.setOnClickListener(new ThrottledClickListener(this));
        ActivityLoginBinding activityLoginBinding2 = getBinding();
        activityLoginBinding2.registerTv.setOnClickListener(new ThrottledClickListener(this));
        ActivityLoginBinding activityLoginBinding3 = getBinding();
        activityLoginBinding3.privacy_checkbox_layout.setOnClickListener(new ThrottledClickListener(this));
        ActivityLoginBinding activityLoginBinding4 = getBinding();
        activityLoginBinding4.user_agreement_checkbox_layout.setOnClickListener(new ThrottledClickListener(this));
        ActivityLoginBinding activityLoginBinding5 = getBinding();
        activityLoginBinding5.configView.setOnClickListener(new ThrottledClickListener(this));
        ActivityLoginBinding activityLoginBinding6 = getBinding();
        activityLoginBinding6.iv_go_back.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public final int getStatusBarColor() {
        // Returns a color resource id, not a color value.
        return R.color.color_F7F9FE;
    }

    @Override
    public final void onVerifySuccess() {
    }

    @Override
    public final int getToolbarColor() {
        return R.color.white;
    }

    /**
     * Validates the address in bgBtn and the code or password in auter_judge_title, then sends one
     * of four LoginApi requests, chosen by address type and loginMode. Each error is reported
     * through the presenter's loginView.updateProgress with a string id, and no request is sent.
     * Whatever the outcome, including a null presenter, the bgBtn text is then saved as the
     * account in the stored login_way JSON.
     */
    public final void submitLogin() {
        AccountLoginPresenter accountLoginPresenter = this.presenter;
        if (accountLoginPresenter != null) {
            // loginMode is read once here: it means code mode when it equals defaultMode and
            // password mode otherwise.
            int i = this.loginMode;
            String address = getBinding().bgBtn.getText().toString();
            String codeOrPassword = getBinding().auter_judge_title.getText().toString();
            Intrinsics.checkNotNullParameter(address, "number");
            Intrinsics.checkNotNullParameter(codeOrPassword, "value");
            // The empty address is checked first, so when both fields are empty only
            // error_phone_number is shown.
            if (address.length() == 0) {
                accountLoginPresenter.loginView.updateProgress(R.string.error_phone_number);
            } else {
                if (codeOrPassword.length() == 0) {
                    // The message for an empty value follows the mode: error_empty_code in code
                    // mode and error_empty_password otherwise.
                    accountLoginPresenter.loginView.updateProgress(i == defaultMode ? R.string.error_empty_code : R.string.error_empty_password);
                } else if (Utils.Companion.isEmail(address)) {
                    // setPageIndex is called with null and then, on each route, with
                    // R.string.all_loging just before its request.
                    accountLoginPresenter.loginView.setPageIndex(null);
                    // Each route gives LoginCallback2 its own integer: 0 for email code, 1 for
                    // email password, 3 for mobile code and 4 for mobile password.
                    if (i == defaultMode) {
                        accountLoginPresenter.loginView.setPageIndex(R.string.all_loging);
                        Object obj3 = NetworkClients.serializerLazy;
                        // The address is encrypted with encryptWithPublicKey, and a null result is
                        // sent as an empty string. The code routes send the code itself
                        // unencrypted, while the password routes encrypt the password the same
                        // way.
                        String number = Utils.Companion.encryptWithPublicKey(address);
                        ((LoginApi) ServiceLocator.get(LoginApi.class)).loginByEmailCode(number == null ? "" : number, codeOrPassword, 1, DevicesInfo.INSTANCE.getUUID(), DevicesInfo.INSTANCE.getOAID(), SharedCache.cache).subscribe(accountLoginPresenter.loginView, new LoginCallback2(accountLoginPresenter, 0));
                    } else {
                        accountLoginPresenter.loginView.setPageIndex(R.string.all_loging);
                        Object obj4 = NetworkClients.serializerLazy;
                        String number = Utils.Companion.encryptWithPublicKey(address);
                        String account = number == null ? "" : number;
                        String password = Utils.Companion.encryptWithPublicKey(codeOrPassword);
                        ((LoginApi) ServiceLocator.get(LoginApi.class)).loginByEmailPassword(account, password == null ? "" : password, 1, DevicesInfo.INSTANCE.getUUID(), DevicesInfo.INSTANCE.getOAID(), SharedCache.cache).subscribe(accountLoginPresenter.loginView, new LoginCallback2(accountLoginPresenter, 1));
                    }
                } else if (Utils.Companion.isPhoneNumberValid(address)) {
                    accountLoginPresenter.loginView.setPageIndex(null);
                    if (i == defaultMode) {
                        accountLoginPresenter.loginView.setPageIndex(R.string.all_loging);
                        Object obj5 = NetworkClients.serializerLazy;
                        String number = Utils.Companion.encryptWithPublicKey(address);
                        ((LoginApi) ServiceLocator.get(LoginApi.class)).loginByMobileCode(number == null ? "" : number, codeOrPassword, 1, DevicesInfo.INSTANCE.getUUID(), DevicesInfo.INSTANCE.getOAID(), SharedCache.cache).subscribe(accountLoginPresenter.loginView, new LoginCallback2(accountLoginPresenter, 3));
                    } else {
                        accountLoginPresenter.loginView.setPageIndex(R.string.all_loging);
                        Object obj6 = NetworkClients.serializerLazy;
                        String number = Utils.Companion.encryptWithPublicKey(address);
                        String account = number == null ? "" : number;
                        String password = Utils.Companion.encryptWithPublicKey(codeOrPassword);
                        ((LoginApi) ServiceLocator.get(LoginApi.class)).loginByMobilePassword(account, password == null ? "" : password, 1, DevicesInfo.INSTANCE.getUUID(), DevicesInfo.INSTANCE.getOAID(), SharedCache.cache).subscribe(accountLoginPresenter.loginView, new LoginCallback2(accountLoginPresenter, 4));
                    }
                } else {
                    // Handles non-empty text that passes neither isEmail nor isPhoneNumberValid;
                    // it gets the same message as an empty address.
                    accountLoginPresenter.loginView.updateProgress(R.string.error_phone_number);
                }
            }
        }
        // remember the entered account for the next visit
        KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
        // Reads a fresh LoginModel from AccountManager rather than using loginRecord and sets only
        // its account, so every other field is written back exactly as it was stored.
        AccountManager.accountStore.getClass();
        AccountManager.instance.getClass();
        LoginModel loginWay = AccountManager.getLoginWay();
        // bgBtn is read again here, after any request has started, so the saved account is the raw
        // typed text rather than the encrypted form.
        loginWay.setAccount(getBinding().bgBtn.getText().toString());
        String json = GsonUtils.toJson(loginWay);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        keyValueStore.putString("login_way", json);
    }

    /**
     * Switches the form between code mode (defaultMode) and password mode. It returns early when i
     * already equals loginMode, so tapping the current tab again keeps the typed code or password.
     * Each real switch clears auter_judge_title. Mode 0 shows sendcodeBt and hides bubble_menu and
     * contentView; any other value does the opposite.
     */
    public final void switchLoginMode(int i) {
        if (this.loginMode == i) {
            return;
        }
        this.loginMode = i;
        // Both tabs are deselected first, so exactly one tab is selected after the branch below.
        getBinding().codeLoginTab.setSelected(false);
        getBinding().passwordLoginTab.setSelected(false);
        getBinding().auter_judge_title.setText("");
        if (this.loginMode == defaultMode) {
            ViewExtensionsKt.setGone(getBinding().bubble_menu);
            ViewExtensionsKt.setGone(getBinding().contentView);
            ViewExtensionsKt.setVisible(getBinding().sendcodeBt);
            getBinding().codeLoginTab.setSelected(true);
            ActivityLoginBinding activityLoginBinding = getBinding();
            activityLoginBinding.submit_title.setText(getString(R.string.accout_yzm_login));
            getBinding().auter_judge_title.setHint(R.string.error_empty_code);
            // Code mode uses input type 2. Password mode instead uses 128 or 129 from
            // passwordVisible, so the visibility choice survives switching away and back.
            getBinding().auter_judge_title.setInputType(2);
        } else {
            ViewExtensionsKt.setGone(getBinding().sendcodeBt);
            ViewExtensionsKt.setVisible(getBinding().contentView);
            ViewExtensionsKt.setVisible(getBinding().bubble_menu);
            getBinding().passwordLoginTab.setSelected(true);
            ActivityLoginBinding activityLoginBinding2 = getBinding();
            activityLoginBinding2.submit_title.setText(getString(R.string.accout_pwd_login));
            getBinding().auter_judge_title.setHint(R.string.error_empty_password);
            getBinding().auter_judge_title.setInputType(this.passwordVisible ? 128 : 129);
        }
        LoginModel loginModel = this.loginRecord;
        String str = null;
        // bgBtn is refilled from the saved account only for the mobile, email or account login
        // ways. After wechat, qq or no record, the field keeps its text. With a null loginRecord,
        // every comparison is against null and fails.
        if (Intrinsics.areEqual(loginModel != null ? loginModel.getLoginWay() : null, "mobile") || Intrinsics.areEqual(loginModel != null ? loginModel.getLoginWay() : null, "email") || Intrinsics.areEqual(loginModel != null ? loginModel.getLoginWay() : null, "account")) {
            ActivityLoginBinding activityLoginBinding3 = getBinding();
            LoginModel loginModel2 = this.loginRecord;
            if (loginModel2 != null) {
                str = loginModel2.getAccount();
            }
            // This runs on every real mode switch, so text typed into bgBtn is replaced by the
            // saved account. A null account is passed to setText as it is.
            activityLoginBinding3.bgBtn.setText(str);
        }
    }

    @Override
    public final void setLoginEnabled(boolean z) {
    }

    /**
     * The close and skip clicks and onLoginSuccess all end here.
     */
    @Override
    public final void finish() {
        AccountManager.accountStore.getClass();
        AccountManager.instance.getClass();
        // login_cancel is posted only while AccountManager reports no logged-in user, so leaving
        // without signing in is announced to EventBus subscribers.
        if (!AccountManager.isLoggedIn()) {
            MessageHelper.ISJEvent loginEvent = new MessageHelper.ISJEvent();
            loginEvent.setKey("login_cancel");
            EventBus.getDefault().post(loginEvent);
        }
        CountDownTimer countDownTimer2 = this.countDownTimer;
        // Cancels the resend countdown so that it stops ticking on sendcodeBt once the activity is
        // gone. The timer is null if no code was sent.
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        super.finish();
    }

    @Override
    public final void onSendSuccess() {
        // Each successful send builds a new timer for sendcodeBt with 60000 and 1000 and stores it
        // over the previous reference, so finish cancels only the latest timer.
        CountDownTimerUtils codeCountdownTimer = new CountDownTimerUtils(getBinding().sendcodeBt, 60000, 1000);
        this.countDownTimer = codeCountdownTimer;
        codeCountdownTimer.start();
        String string = getString(R.string.success_resend_code);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showToast(string, null, 0);
    }

    /**
     * Dispatches by view id through a chain of checks: closeView finishes, pwd_title selects code
     * mode, sendcodeBt selects mode 1, password_container toggles visibility, registerTv opens
     * FindPassWordActivity, privacy_checkbox_layout opens the privacy policy, submit_title opens
     * the user agreement, result_list_title skips to the main screen, and agreement_check_box
     * submits the login. Any other id falls to the last branch, which requires the agreement box
     * to be ticked and then handles return_main_view (send code), configView (WeChat) and
     * iv_go_back (QQ).
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Integer checkedId = null;
        // valueOf stays null for a null view. Every id test below then fails, so a null view
        // reaches the agreement-gated branch and, when the box is ticked, matches none of its ids.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.closeView) {
            if (valueOf == null || valueOf.intValue() != R.id.pwd_title) {
                if (valueOf == null || valueOf.intValue() != R.id.sendcodeBt) {
                    if (valueOf == null || valueOf.intValue() != R.id.password_container) {
                        AppRouter appRouter = AppRouter.instance;
                        if (valueOf == null || valueOf.intValue() != R.id.registerTv) {
                            if (valueOf == null || valueOf.intValue() != R.id.privacy_checkbox_layout) {
                                if (valueOf == null || valueOf.intValue() != R.id.submit_title) {
                                    if (valueOf == null || valueOf.intValue() != R.id.result_list_title) {
                                        if (valueOf == null || valueOf.intValue() != R.id.agreement_check_box) {
                                            // sending a code and third-party login need the accepted agreement
                                            if (!getBinding().agreementCheckBox.isChecked()) {
                                                // The dialog receives the clicked view through
                                                // DispatchRunnable. The click is tracked here
                                                // because the early return skips the
                                                // trackViewOnClick call at the end.
                                                DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 24, view);
                                                ActionRunnable actionRunnable = new ActionRunnable(13);
                                                BaseDialogFragment<Presenter, ConstraintFourTextBinding> agreementDialog = new AgreementDialog2(dispatchRunnable, actionRunnable);
                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                                agreementDialog.showDialog(fragmentManager, "agreement_privacy_dialog");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                return;
                                            }
                                            if (view != null) {
                                                // checkedId re-reads the same id as valueOf, so for
                                                // a non-null view the two are equal.
                                                checkedId = Integer.valueOf(view.getId());
                                            }
                                            if (checkedId == null || checkedId.intValue() != R.id.return_main_view) {
                                                if (checkedId == null || checkedId.intValue() != R.id.configView) {
                                                    if (checkedId != null && checkedId.intValue() == R.id.iv_go_back) {
                                                        // QQ login is tracked with button_name qq and
                                                        // page_name qqLogin, then started through
                                                        // ShareAuthHelper with a TaskDispatcher bound to the
                                                        // presenter. Nothing starts if the presenter is
                                                        // null.
                                                        ViewExtensionsKt.trackButtonClick(view, "LoginProcessButtonClick", (java.util.HashMap) MapsKt.mutableMapOf(new kotlin.Pair("button_name", "qq"), new kotlin.Pair("page_name", "qqLogin")));
                                                        AccountLoginPresenter accountLoginPresenter = this.presenter;
                                                        if (accountLoginPresenter != null) {
                                                            ShareAuthHelper shareAuthHelper = ShareAuthHelper.instance;
                                                            ShareAuthHelper.login(SHARE_MEDIA.QQ, new TaskDispatcher(3, accountLoginPresenter));
                                                        }
                                                    }
                                                } else {
                                                    // WeChat login follows the same pattern: it is
                                                    // tracked as wechat and wechatLogin, then
                                                    // ShareAuthHelper.login is called with a
                                                    // WechatAuthCallback bound to the presenter.
                                                    ViewExtensionsKt.trackButtonClick(view, "LoginProcessButtonClick", (java.util.HashMap) MapsKt.mutableMapOf(new kotlin.Pair("button_name", "wechat"), new kotlin.Pair("page_name", "wechatLogin")));
                                                    AccountLoginPresenter accountLoginPresenter = this.presenter;
                                                    if (accountLoginPresenter != null) {
                                                        ShareAuthHelper shareAuthHelper = ShareAuthHelper.instance;
                                                        ShareAuthHelper.login(SHARE_MEDIA.WEIXIN, new WechatAuthCallback(3, accountLoginPresenter));
                                                    }
                                                }
                                            } else {
                                                AccountLoginPresenter accountLoginPresenter = this.presenter;
                                                if (accountLoginPresenter != null) {
                                                    // Sends a code for the raw bgBtn text, which is not
                                                    // encrypted here, unlike in submitLogin. An email
                                                    // match and a phone match make the same sendCode(1,
                                                    // address) call. Anything else, including empty
                                                    // text, shows error_phone_number.
                                                    String address = getBinding().bgBtn.getText().toString();
                                                    Intrinsics.checkNotNullParameter(address, "number");
                                                    Pattern compile = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
                                                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                                    boolean matches = compile.matcher(address).matches();
                                                    PhoneCodePresenter phoneCodePresenter = accountLoginPresenter.phonePresenter;
                                                    if (matches) {
                                                        phoneCodePresenter.sendCode(1, address);
                                                    } else {
                                                        // This pattern requires a 1 followed by exactly ten
                                                        // digits, eleven in all. For example, 10000000000
                                                        // matches, while a ten-digit number fails.
                                                        Pattern compile2 = Pattern.compile("^1[0-9]{10}$");
                                                        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                                                        if (compile2.matcher(address).matches()) {
                                                            phoneCodePresenter.sendCode(1, address);
                                                        } else {
                                                            accountLoginPresenter.loginView.updateProgress(R.string.error_phone_number);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (this.agreePrivacy) {
                                            // With agreePrivacy set, this click ticks the
                                            // agreement box itself and submits at once, tracking
                                            // the click with an empty property map.
                                            getBinding().agreementCheckBox.setChecked(true);
                                            ViewExtensionsKt.trackButtonClick(view, "LoginProcessButtonClick", new LinkedHashMap<>());
                                            submitLogin();
                                        } else {
                                            // Without agreePrivacy, an unticked box opens the
                                            // agreement dialog with a UiTask bound to this
                                            // activity and returns before submitLogin; a ticked
                                            // box submits directly.
                                            if (!getBinding().agreementCheckBox.isChecked()) {
                                                UiTask uiTask = new UiTask(24, this);
                                                ActionRunnable actionRunnable = new ActionRunnable(13);
                                                BaseDialogFragment<Presenter, ConstraintFourTextBinding> agreementDialog = new AgreementDialog2(uiTask, actionRunnable);
                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                                agreementDialog.showDialog(fragmentManager, "agreement_privacy_dialog");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                return;
                                            }
                                            submitLogin();
                                        }
                                    } else {
                                        // On the skip path, the click is tracked as
                                        // FirstStartupLoginPagesKipButtonClick, then the main
                                        // screen opens and the page finishes, which posts
                                        // login_cancel when nobody is logged in.
                                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "FirstStartupLoginPagesKipButtonClick");
                                        AppRouter.openMain(7, null);
                                        finish();
                                    }
                                } else {
                                    appRouter.openUserAgreement();
                                }
                            } else {
                                appRouter.openPrivacyPolicy();
                            }
                        } else {
                            // The registerTv click opens FindPassWordActivity through
                            // AppRouter.launchActivity.
                            AppRouter.launchActivity(appRouter, FindPassWordActivity.class, null, 0, 0, null, 30);
                        }
                    } else {
                        // The view's selected state is set to the new visibility before the flag
                        // flips, so the selection and passwordVisible stay equal. The input type
                        // then follows the flag: 128 when passwordVisible is true and 129
                        // otherwise.
                        view.setSelected(!this.passwordVisible);
                        this.passwordVisible = !this.passwordVisible;
                        int inputType = this.passwordVisible ? 128 : 129;
                        getBinding().auter_judge_title.setInputType(inputType);
                        ActivityLoginBinding activityLoginBinding = getBinding();
                        // Moves the cursor to the end of the existing text after the input type
                        // change.
                        activityLoginBinding.auter_judge_title.setSelection(getBinding().auter_judge_title.getText().length());
                    }
                } else {
                    // In this chain, sendcodeBt selects mode 1, which is password mode because it
                    // is not defaultMode, and pwd_title selects code mode.
                    switchLoginMode(1);
                }
            } else {
                switchLoginMode(defaultMode);
            }
        } else {
            finish();
        }
        // Reached by every branch that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only loss of focus is handled; gaining focus logs nothing.
        if (!z) {
            int id = view.getId();
            // Leaving bgBtn logs the address type from bgBtn's current text. Any text
            // that fails the email pattern, including empty text, counts as a phone number.
            if (id == R.id.bgBtn) {
                String address = getBinding().bgBtn.getText().toString();
                Pattern compile = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Matcher matcher = compile.matcher(address);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                String trackName;
                if (matcher.matches()) {
                    trackName = "EnterEmailAddress";
                } else {
                    trackName = "EnterPhoneNumber";
                }
                ViewExtensionsKt.trackButtonClick(view, trackName, new LinkedHashMap<>());
            } else if (id == R.id.auter_judge_title) {
                // Leaving auter_judge_title logs "EnterVerificationCode". Event names follow the field that
                // lost focus, not the field's content.
                ViewExtensionsKt.trackButtonClick(view, "EnterVerificationCode", new LinkedHashMap<>());
            }
        }
    }

    @Override
    public final void onResume() {
        // ShareAuthHelper's loading is dismissed both here and in onStop, so it is cleared whether
        // the page comes back into view or leaves it.
        super.onResume();
        ShareAuthHelper shareAuthHelper = ShareAuthHelper.instance;
        ShareAuthHelper.dismissLoading();
    }

    @Override
    public final void onStop() {
        ShareAuthHelper shareAuthHelper = ShareAuthHelper.instance;
        ShareAuthHelper.dismissLoading();
        super.onStop();
    }

    @Override
    public final AccountLoginPresenter createPresenter() {
        // The presenter is created with this activity. submitLogin and onClick use it only when
        // the presenter field is non-null.
        return new AccountLoginPresenter(this);
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    public final String getTitleName() {
        return "login";
    }
}
