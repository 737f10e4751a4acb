/*
 * Handles the phone-number pre-fetch step of one-tap login: on success it asks the quick-login SDK
 * for a one-pass token, passing a QuickLoginTokenCallback bound to the same helper; on failure it
 * falls back to the regular "/account/login" route. Both paths record the same button-click
 * analytics event.
 */
package app.login2;

import com.alibaba.android.arouter.facade.Postcard;
import com.qualeria.aippt.base.BaseActivity;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.logging.AppLogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeria.aippt.utils.DevicesInfo;
import kotlin.Pair;

public final class QuickLoginPreMobileCallback implements com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener {
    public final app.login2.QuickLoginHelper presenter;

    public QuickLoginPreMobileCallback(app.login2.QuickLoginHelper quickLoginHelper) {
        this.presenter = quickLoginHelper;
    }

    @Override
    public final void onGetMobileNumberError(java.lang.String str, java.lang.String str2) {
        app.analytics.AnalyticsTracker analyticsTracker = app.analytics.AppGlobals.analytics;
        app.analytics.AnalyticsTracker.track("LoginProcessButtonClick", MapsKt.mutableMapOf(new Pair("button_name", "本机号码一键登录"), new Pair("page_name", "quickLogin")));
        app.login2.QuickLoginHelper quickLoginHelper = this.presenter;
        AppLogger logger = quickLoginHelper.getLogger();
        String message = "onGetMobileNumberError " + str + " " + str2;
        logger.getClass();
        AppLogger.error(message);
        // On failure the loading state is hidden first, then the regular log-in page opens
        // carrying source_page (only when non-empty) and whether the privacy terms were already
        // agreed.
        quickLoginHelper.hideLoading();
        Postcard postcard = ARouter.getInstance().build("/account/login");
        if (quickLoginHelper.sourcePage.length() > 0) {
            postcard.withString("source_page", quickLoginHelper.sourcePage);
        }
        postcard.withBoolean("agree_privacy", quickLoginHelper.agreePrivacy);
        postcard.navigation();
        // When the flow began from the splash screen the helper's activity is finished as well;
        // mActivity must be set by then or Kotlin's uninitialized-property error is thrown.
        if (Intrinsics.areEqual(quickLoginHelper.sourcePage, "splash")) {
            BaseActivity baseActivity = quickLoginHelper.mActivity;
            if (baseActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
            baseActivity.finish();
        }
        // Finally closes the quick-login SDK's own page.
        app.login2.QuickLoginHelper.quickLogin.quitActivity();
    }

    @Override
    public final void onGetMobileNumberSuccess(java.lang.String str, java.lang.String str2) {
        com.netease.nis.quicklogin.QuickLogin quickLogin = app.login2.QuickLoginHelper.quickLogin;
        // The token request runs only when the shared QuickLogin instance exists, while the
        // analytics calls below run either way.
        if (quickLogin != null) {
            quickLogin.onePass(new QuickLoginTokenCallback(this.presenter));
        }
        app.analytics.AnalyticsTracker analyticsTracker = app.analytics.AppGlobals.analytics;
        app.analytics.AnalyticsTracker.track("LoginProcessButtonClick", MapsKt.mutableMapOf(new Pair("button_name", "本机号码一键登录"), new Pair("page_name", "quickLogin")));
        analyticsTracker.trackOpenLogin();
    }
}
