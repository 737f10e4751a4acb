package app.login2

import android.app.Activity
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
import com.qualeria.aippt.modules.account.ThirdPartyAuth
import com.qualeria.aippt.report.ReportHelper

/**
 * Lifecycle of the one-tap login page (the SDK's own activity) for QuickLoginHelper. kind is the callback role the
 * helper passes (1: the one-tap page).
 */
class ActivityLifecycleListener(
    private val kind: Int,
    private val helper: QuickLoginHelper
) : ActivityLifecycleCallbacks {

    // The page is visible: the loading started on the caller goes, the page becomes the dialogs' host, and Skip
    // shows only in the splash flow.
    override fun onCreate(activity: Activity?) {
        helper.hideLoading()
        helper.activity = activity
        helper.footerBinding.tvJump.visibility =
            if (helper.sourcePage == "splash") android.view.View.VISIBLE else android.view.View.GONE
        if (helper.sourcePage == "splash") {
            ReportHelper.trackEvent("LoginPageFirstStartupShow")
        }
    }

    override fun onStart(activity: Activity?) {}

    // Back from WeChat or QQ: the third-party auth loading goes.
    override fun onResume(activity: Activity?) {
        ReportHelper.trackPageViewEvent()
        ThirdPartyAuth.hideLoading()
    }

    override fun onPause(activity: Activity?) {}

    override fun onStop(activity: Activity?) {}

    // In the splash flow the splash screen is always finished; a user still logged out who did not press Skip is
    // taken to the main screen, so the app is not left without one.
    override fun onDestroy(activity: Activity?) {
        helper.activity = null
        if (helper.sourcePage == "splash") {
            if (!AccountManager.isLoggedIn()) {
                if (helper.loginStarted) {
                    helper.loginStarted = false
                } else {
                    AppRouter.openMain(1, null)
                }
            }
            helper.mActivity.finish()
        }
    }
}
