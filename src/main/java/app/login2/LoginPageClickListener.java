/*
 * Handles clicks on the quick-login page, with the action code picking the path. 0 skips login and
 * opens the main screen, and any other value opens the /account/login route with the helper's
 * source page and privacy flag. Both paths close the quick-login activity and pass the view to the
 * auto-track helper.
 */
package app.login2;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPageClickListener implements View.OnClickListener {
    public final int action;
    public final QuickLoginHelper owner;

    public LoginPageClickListener(QuickLoginHelper quickLoginHelper, int i) {
        this.action = i;
        this.owner = quickLoginHelper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                QuickLoginHelper helper = this.owner;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                helper.loginStarted = true;
                AppRouter.openMainActivity(7, null);
                QuickLoginHelper.quickLogin.quitActivity();
                // Only the skip path records this named analytics event.
                AnalyticsTracker.trackEventName(AppGlobals.analytics, "FirstStartupLoginPagesKipButtonClick");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                QuickLoginHelper loginHelper = this.owner;
                Intrinsics.checkNotNullParameter(loginHelper, "this$0");
                Postcard postcard = ARouter.getInstance().build("/account/login");
                // An empty sourcePage is left out of the route rather than sent as an empty extra,
                // while agree_privacy is sent every time.
                if (loginHelper.sourcePage.length() > 0) {
                    postcard.withString("source_page", loginHelper.sourcePage);
                }
                postcard.withBoolean("agree_privacy", loginHelper.agreePrivacy);
                postcard.navigation();
                QuickLoginHelper.quickLogin.quitActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
