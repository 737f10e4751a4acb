/*
 * Picks the splash screen's next step from a stored "is_agree_pro" flag, after a delay: go to
 * "/main/activity" or show the consent dialog. SplashAgreementCheck is a suspend function type
 * whose invoke only runs checkAgreement for the activity it holds.
 */
package app.splash2

import org.greenrobot.eventbus.EventBus
import app.event.RefreshUserEvent
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import app.storage.KeyValueStore
import app.ui.dialog.AgreementDialog
import com.qualeria.aippt.modules.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

private suspend fun checkAgreement(activity: SplashActivity) {
    // 延迟800ms后继续流程
    delay(800)

    val mmkv = KeyValueStore.INSTANCE.mmkv
    // A missing key reads as false, so a fresh install always gets the dialog.
    if (mmkv.getBoolean("is_agree_pro", false)) {
        // 已经同意过隐私协议 → 直接跳转主界面
        app.event.EventRouter.router.handleAction(RefreshUserEvent)
        AppRouter.getInstance().build("/main/activity")
            .withString("source_page", "splash")
            .navigation()
        // Closing the splash after navigation keeps Back from returning to it.
        activity.finish()
    } else {
        // 未同意 → 弹出隐私协议对话框
        val onAgreed = { activity.onAgreementConfirm() }
        // The first callback runs onAgreementConfirm. The second calls finishAffinity, closing
        // every activity in the task.
        AgreementDialog(
            { onAgreed() },
            { it.requireActivity().finishAffinity() }
        ).showDialog(activity.supportFragmentManager, "agree_protocol_dialog")
    }
}

/**
 * The splash screen's start-up step, launched in the activity's scope: waits 800 ms, then opens
 * the main screen or asks for consent (checkAgreement).
 */
class SplashAgreementCheck(private val activity: SplashActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkAgreement(activity)
    }
}
