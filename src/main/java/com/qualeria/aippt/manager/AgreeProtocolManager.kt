/*
 * Tracks whether the user has agreed to the protocol using a boolean kept in MMKV that defaults to
 * false. checkAgree shows the agreement dialog. Confirming saves the flag, starts the sensitive
 * SDKs, checks the version and runs the optional runnable. Cancelling exits the app. handleAgreed
 * dispatches a router action only for some build flavors.
 */
package com.qualeria.aippt.manager

import androidx.fragment.app.FragmentActivity
import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.app.AppInit
import com.qualeria.aippt.dialog.AgreeProtocolDialog
import com.qualeria.aippt.router.RouterAction
import com.qualeria.basemodule.database.mmkv.MMKVHelper

class AgreeProtocolManager {

    companion object {

        private const val KEY_IS_AGREE_PRO = "is_agree_pro"

        /**
         * Stays false until the confirm path of checkAgree saves true, and nothing in this class
         * ever writes false.
         */
        fun isAgree(): Boolean {
            return MMKVHelper.getInstance().getBool(KEY_IS_AGREE_PRO, false)
        }

        val INSTANCE = AgreeProtocolManager()
    }

    fun checkAgree(activity: FragmentActivity, agreeRunnable: Runnable? = null) {
        // Cancelling exits the whole app through ActivityStack, so the caller's agreeRunnable runs
        // only after the user has agreed.
        val dialog = AgreeProtocolDialog.newInstance(
            confirmRun = {
                MMKVHelper.getInstance().save(KEY_IS_AGREE_PRO, true)
                AppInit.initSensitiveSDKs()
                // 检查版本更新
                VersionManager.INSTANCE.checkVersion()
                agreeRunnable?.run()
            },
            cancelRun = {
                ActivityStack.exitApp()
            }
        )

        dialog.show(
            activity.supportFragmentManager,
            "agree_protocol_dialog"
        )
    }

    /**
     * 已经同意了协议，我们做些一些逻辑
     */
    fun handleAgreed() {
        // The JPushRequestPermission action fires only for China builds that are not Huawei
        // builds; every other flavor does nothing.
        if (Channel.isChinaFlavor() && !Channel.isHuaweiFlavor()) {
            Postcard.execute(RouterAction.JPushRequestPermission)
        }
    }
}
