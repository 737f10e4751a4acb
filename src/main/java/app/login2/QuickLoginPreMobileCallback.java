package app.login2;

import com.alibaba.android.arouter.facade.Postcard;
import com.qualeria.aippt.base.BaseActivity;

import app.collections.MapUtils;
import app.internal.Checks;
import app.logging.AppLogger;
import app.routing.RouterClient;
import app.tuples.KeyValuePair;

/**
 * Handles the first quick-login step. Success requests the one-pass token; failure routes to the
 * regular login page exactly as a token error does.
 */
public final class QuickLoginPreMobileCallback implements com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener {
    public final app.login2.QuickLoginHelper presenter;

    public QuickLoginPreMobileCallback(app.login2.QuickLoginHelper quickLoginHelper) {
        this.presenter = quickLoginHelper;
    }

    @Override
    public final void onGetMobileNumberError(java.lang.String str, java.lang.String str2) {
        app.analytics.AnalyticsTracker analyticsTracker = app.analytics.AppGlobals.analytics;
        app.analytics.AnalyticsTracker.track("LoginProcessButtonClick", MapUtils.mutableMapOf(new KeyValuePair("button_name", "本机号码一键登录"), new KeyValuePair("page_name", "quickLogin")));
        app.login2.QuickLoginHelper quickLoginHelper = this.presenter;
        AppLogger logger = quickLoginHelper.getLogger();
        String message = "onGetMobileNumberError " + str + " " + str2;
        logger.getClass();
        AppLogger.error(message);
        quickLoginHelper.hideLoading();
        RouterClient.getInstance().getClass();
        Postcard postcard = RouterClient.build("/account/login");
        if (quickLoginHelper.sourcePage.length() > 0) {
            postcard.withString("source_page", quickLoginHelper.sourcePage);
        }
        postcard.withBoolean("agree_privacy", quickLoginHelper.agreePrivacy);
        postcard.navigation();
        if (Checks.areEqual(quickLoginHelper.sourcePage, "splash")) {
            BaseActivity baseActivity = quickLoginHelper.baseActivity;
            if (baseActivity == null) {
                Checks.throwUninitialized("mActivity");
                throw null;
            }
            baseActivity.finish();
        }
        app.login2.QuickLoginHelper.quickLogin.quitActivity();
    }

    @Override
    public final void onGetMobileNumberSuccess(java.lang.String str, java.lang.String str2) {
        com.netease.nis.quicklogin.QuickLogin quickLogin = app.login2.QuickLoginHelper.quickLogin;
        // With no SDK instance, the token request is skipped and no fallback route is opened, but
        // the click is still tracked.
        if (quickLogin != null) {
            quickLogin.onePass(new QuickLoginTokenCallback(this.presenter));
        }
        app.analytics.AnalyticsTracker analyticsTracker = app.analytics.AppGlobals.analytics;
        app.analytics.AnalyticsTracker.track("LoginProcessButtonClick", MapUtils.mutableMapOf(new KeyValuePair("button_name", "本机号码一键登录"), new KeyValuePair("page_name", "quickLogin")));
        // The open-login event is sent only on the success path.
        analyticsTracker.trackOpenLogin();
    }
}
