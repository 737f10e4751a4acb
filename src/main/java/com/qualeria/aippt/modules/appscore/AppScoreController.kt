/*
 * Decides when to show the app rating dialog. checkPopup fetches the rating config and then the
 * user's report status, one after the other on the IO dispatcher, and stops if either is missing
 * or the user has already reported. popupDialog then applies the new-user or old-user setting,
 * limiting nonzero settings with a per-user timestamp stored in MMKV. show opens the dialog
 * directly and sends logged-out users to login first in the China flavor.
 */
package com.qualeria.aippt.modules.appscore

import androidx.annotation.IntDef
import com.qualeria.aippt.Channel
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.utils.DateTimeUtils
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppScoreController {
    /**
     * Format template for the MMKV key; %d takes the user id, so each account keeps its own
     * last-popup time.
     */
    private val key = "app_score_popup_time_%d"

    companion object {
        /**
         * Shared instance; apart from the key template the class keeps no state of its own.
         */
        val INSTANCE = AppScoreController()
    }

    @IntDef(SourceType.CREATE, SourceType.MINE, SourceType.WORKS, SourceType.DOWNLOAD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SourceType {
        companion object {
            //创建页
            const val CREATE = 1

            //作品页
            const val WORKS = 2

            //个人中心页
            const val MINE = 3

            //下载页面
            const val DOWNLOAD = 4
        }
    }

    fun show() {
        val activity = ActivityStack.currentActivity()
        activity ?: return
        // Outside the China flavor the dialog opens even for users who are not logged in.
        if (!AccountManager.INSTANCE.isLogin() && Channel.isChinaFlavor()) {
            activity.toLogin()
        } else if (activity is BaseActivity<*, *>) {
            AppScoreDialog.newInstance()
                .show(activity.supportFragmentManager, "app_score_dialog")
        }
    }

    fun checkPopup(@SourceType sourceType: Int) {
        if (!AccountManager.INSTANCE.isLogin()) return
        val activity = ActivityStack.currentActivity()
        if (activity != null && activity is BaseActivity<*, *>) {
            activity.scope.launch {
                //请求配置
                val configModel = withContext(Dispatchers.IO) {
                    try {
                        val response = NetTask.request(AppScoreServer::class.java)
                            .requestConfig()
                            .execute()
                        if (response.isSuccessful) {
                            return@withContext response.body()
                        }
                    } catch (_: Exception) {
                    }
                    return@withContext null
                }
                //如果请求失败或者为空时，停止向下执行
                configModel ?: return@launch
                // The report check starts only after the config has arrived, because the two
                // requests run in sequence.
                val report = withContext(Dispatchers.IO) {
                    try {
                        val response = NetTask.request(AppScoreServer::class.java)
                            .checkReport()
                            .execute()
                        if (response.isSuccessful) {
                            return@withContext response.body()
                        }
                    } catch (_: Exception) {
                    }
                    return@withContext null
                }
                report ?: return@launch
                // Users already marked as reported never see the popup; for the rest, the new-user
                // flag picks which config value applies.
                if (!report.isReport()) {
                    if (configModel.isNewUser()) {
                        popupDialog(configModel.getConfig().getNewUserConfig(), sourceType)
                    } else {
                        popupDialog(configModel.getConfig().getOldUserConfig(), sourceType)
                    }
                }
            }
        }
    }

    private fun popupDialog(config: Int, @SourceType sourceType: Int) {
        // The current activity is read again because it may have changed while the requests were
        // suspended.
        val activity = ActivityStack.currentActivity()
        activity ?: return
        if (activity !is BaseActivity<*, *>) return
        val info = AccountManager.INSTANCE.getUserInfo()
        info ?: return
        // Example: with config 1, a stored time not earlier than now returns here; otherwise now
        // is stored and the dialog shows, whatever the source page.
        if (config != 0) {
            //当前时间不晚于该用户上次记录的弹出时间时不再弹出，否则记录本次时间
            val lastTime = MMKVHelper.getInstance().getString(String.format(key, info.userId), "")
            // The times are compared as text, so the stored and current values need the same
            // format for the ordering to hold.
            if (DateTimeUtils.getCurrentTime().compareTo(lastTime) <= 0) return
            MMKVHelper.getInstance()
                .save(String.format(key, info.userId), DateTimeUtils.getCurrentTime())
        }
        // With config 0 no timestamp is read or written, and only the create page shows the
        // dialog: config 0 with MINE returns here, while config 0 with CREATE shows it.
        if (config == 0 && sourceType != SourceType.CREATE) return
        AppScoreDialog.newInstance().show(activity.supportFragmentManager, "app_score_dialog")
    }
}
