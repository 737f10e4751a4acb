/*
 * Handles the result of a login request for an AccountLoginPresenter. A failure shows the message
 * through onItemAction and then calls onRetry. A success with a non-null UserInfo stores the login
 * way and account as JSON, updates the user in AccountManager and sends registration or login
 * analytics, chosen by isNewUser. After that, whatever the argument was, the banned status of the
 * user read back from AccountManager decides between the normal login-success path and opening the
 * main screen with a warning dialog; both paths end with onRetry.
 */
package account.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.model.LoginModel;

import java.util.HashMap;
import java.util.Stack;

import app.ui.dialog.WarningDialog;

import app.account.UserInfo;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.activity2.ActivityStack;
import app.action.DeferredAction;
import app.json.GsonUtils;
import app.storage.KeyValueStore;
import app.event.AppsFlyerEvent;
import app.livedata.ResultObserver;

public final class LoginCallback extends ResultObserver {

    public final AccountLoginPresenter presenter;
    /**
     * Login method label, compared against email and mobile; it chooses the account that is stored
     * and is sent as the method in every analytics event below.
     */
    public final String loginWay;

    public LoginCallback(AccountLoginPresenter presenter, String loginWay) {
        this.presenter = presenter;
        this.loginWay = loginWay;
    }

    @Override
    public final void onError(String msg) {
        AccountLoginPresenter accountLoginPresenter = presenter;
        accountLoginPresenter.view.onItemAction(null, msg);
        accountLoginPresenter.view.onRetry();
    }

    @Override
    public final void onSuccess2(Object account) {
        UserInfo loginAccount = (UserInfo) account;
        if (loginAccount != null) {

            boolean flag = kotlin.text.StringsKt.startsWith("yingyongbao", "google", false);
            String loginWay = this.loginWay;
            if (!flag) {

                KeyValueStore keyValueStore = KeyValueStore.INSTANCE;

                // The stored account follows the login way: email saves the user's email, mobile
                // saves the mobile number, and any other way reuses the account from the login way
                // AccountManager already has.
                LoginModel loginModel = new LoginModel(loginWay, loginWay.equals("email") ? loginAccount.getEmail() : loginWay.equals("mobile") ? loginAccount.getMobile() : AccountManager.getLoginWay().getAccount());

                String json = GsonUtils.toJson(loginModel);
                keyValueStore.putString("login_way", json);

            }

            // Runs before the status check below, which reads the user from AccountManager rather
            // than from this callback's argument.
            AccountManager.updateUserInfo(loginAccount, false);


            if (loginAccount.isNewUser()) {

                AnalyticsTracker tracker = AppGlobals.analytics;
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                String source = AnalyticsTracker.getCurrentPageName();
                pairs[0] = new kotlin.Pair("source", source);
                pairs[1] = new kotlin.Pair("regist_type", loginWay);
                pairs[2] = new kotlin.Pair("event_name", "register_successfully_app");
                AnalyticsTracker.sendCommonEvent(tracker, (java.util.LinkedHashMap) kotlin.collections.MapsKt.mutableMapOf(pairs), null, 6);


                // The second argument is a fixed label that differs between the registration and
                // login branches.
                AnalyticsTracker.trackRegisterLoginSucceed(loginWay, "注册");


                HashMap hashMap = new HashMap();
                hashMap.put("af_registration_method", loginWay);
                hashMap.put("af_source", AnalyticsTracker.getCurrentPageName());
                AppsFlyerEvent event = new AppsFlyerEvent("af_complete_registration", hashMap);
                // The registration is also sent as an AppsFlyerEvent routed through EventRouter,
                // with the method and the current page name as parameters.
                app.event.EventRouter.getRouter().handleAction(event);

            } else {

                AnalyticsTracker tracker = AppGlobals.analytics;
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                pairs[0] = new kotlin.Pair("login_type", loginWay);
                String source = AnalyticsTracker.getCurrentPageName();
                pairs[1] = new kotlin.Pair("source", source);
                pairs[2] = new kotlin.Pair("event_name", "login_succeeded_app");
                AnalyticsTracker.sendCommonEvent(tracker, (java.util.LinkedHashMap) kotlin.collections.MapsKt.mutableMapOf(pairs), null, 6);


                AnalyticsTracker.trackRegisterLoginSucceed(loginWay, "登录");


                HashMap hashMap2 = new HashMap();
                hashMap2.put("af_login_method", loginWay);
                hashMap2.put("af_source", AnalyticsTracker.getCurrentPageName());
                AppsFlyerEvent event = new AppsFlyerEvent("af_login", hashMap2);
                app.event.EventRouter.getRouter().handleAction(event);

            }

        }

        // A missing user or banned detail leaves status null, which the check below treats like
        // any status other than 3 or 4.
        UserInfo userInfo = AccountManager.getUser();
        UserInfo.BannedDetail bannedDetail;
        Integer status;
        if (userInfo != null && (bannedDetail = userInfo.getBannedDetail()) != null) {
            status = bannedDetail.getStatus();
        } else {
            status = null;
        }

        AccountLoginPresenter accountLoginPresenter = presenter;
        // True unless status is 3 or 4; for example null, 1 or 2 take this branch, while 3 takes
        // the warning-dialog branch.
        if ((status == null || status.intValue() != 3) && (status == null || status.intValue() != 4)) {

            accountLoginPresenter.view.onLoginSuccess();
            if (status != null && status.intValue() == 2) {


                Looper mainLooper = Looper.getMainLooper();
                // For status 2 only, a DeferredAction carrying the status is posted to the main
                // looper with a delay of 0x1f4, that is 500 milliseconds.
                new Handler(mainLooper).postDelayed(new DeferredAction(4, status), 0x1f4L);

            }
            accountLoginPresenter.view.onRetry();

        } else {
            // Status 3 or 4: open the main screen and show the warning dialog there.
            AppRouter.openMain(7, null);

            Stack stack = ActivityStack.activities;
            FragmentActivity mainActivity = ActivityStack.getMainActivity();
            // If no main activity is found, no dialog is shown, but onRetry still runs.
            if (mainActivity != null) {


                WarningDialog warningDialog = new WarningDialog();
                warningDialog.warningType = status;
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                warningDialog.show(supportFragmentManager, "warning_dialog");

            }

            accountLoginPresenter.view.onRetry();
        }
    }
}
