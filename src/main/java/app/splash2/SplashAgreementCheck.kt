package app.splash2

import android.support.v4.media.session.a_2
import app.event.RefreshUserEvent
import app.router.AppRouter
import app.storage.KeyValueStore
import app.ui.dialog.AgreementDialog
import com.qualeria.aippt.modules.SplashActivity
import kotlinx.coroutines.delay

private suspend fun checkAgreement(activity: SplashActivity) {
    // 延迟800ms后继续流程
    delay(800)

    val mmkv = KeyValueStore.mmkv
    // A missing flag reads as false, so a fresh install always gets the dialog.
    if (mmkv.getBoolean("is_agree_pro", false)) {
        // 已经同意过隐私协议 → 直接跳转主界面
        a_2.g().a(RefreshUserEvent)
        AppRouter.getInstance().build("/main/activity")
            .withString("source_page", "splash")
            .navigation()
        activity.finish()
    } else {
        // 未同意 → 弹出隐私协议对话框
        val onAgreed = { activity.onAgreementConfirm() }
        // Declining calls finishAffinity, which closes every activity in this task, not only the
        // splash screen.
        AgreementDialog(
            { onAgreed() },
            { it.requireActivity().finishAffinity() }
        ).showDialog(activity.supportFragmentManager, "agree_protocol_dialog")
    }
}
