/*
 * Decides whether to show the app rating dialog on the foreground activity. show() opens it on
 * demand, or starts quick login for users who are not logged in. checkPopup() first fetches the
 * rating config and then the user's rating record, both on the IO dispatcher, and stops if either
 * request fails or the user has already rated. It then passes the new-user or old-user config
 * value to popupDialog(), which applies a per-user time gate kept in MMKV or a source-type rule.
 */
package com.qualeria.aippt.anew.modules.appscore

import com.qualeria.aippt.anew.app.ActivityStack
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.model.AppScoreModel
import com.qualeria.aippt.anew.net.NetTask
import com.qualeria.aippt.anew.utils.DateTimeUtils
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 应用评分管理类
 **/
class AppScoreController {
    /**
     * Int constants naming where a popup check was triggered; the annotation marks sourceType
     * parameters, and popupDialog() treats only CREATE differently.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SourceType {
        companion object {
            const val CREATE = 1//创建
            const val WORKS = 2//作品
            const val MINE = 3//我的
            const val DOWNLOAD = 4//下载
        }
    }

    /**
     * Key template for the last popup time in MMKV, filled with user_id so each user has a
     * separate record.
     */
    private val key = "app_score_popup_time_%d"

    fun show() {
        val activity = ActivityStack.currentActivity() ?: return
        if (!AuthControl.getInstance().isLogin()) {
            LoginControl.getInstance().requestQuickLogin(activity)
            return
        }
        // The dialog needs supportFragmentManager, so on activities that are not BaseActivityV2
        // the call does nothing.
        if (activity is BaseActivityV2<*, *>) {
            AppScoreDialog.newInstance()
                .show(activity.supportFragmentManager, "app_score_dialog")
        }
    }

    /**
     * 检查弹窗
     * 进入我的、作品、使用模板、下载 触发
     */
    fun checkPopup(@SourceType sourceType: Int) {
        if (!AuthControl.getInstance().isLogin()) {//未登录不执行逻辑
            return
        }
        val activity = ActivityStack.currentActivity() ?: return
        if (activity !is BaseActivityV2<*, *>) {
            return
        }

        // The two requests run one after the other. An exception or an unsuccessful response gives
        // null, and the elvis return then ends the check silently.
        activity.mMainScope.launch {
            //1、请求配置信息
            //2、无配置信息不执行操作
            val requestConfig = withContext(Dispatchers.IO) {
                var config: AppScoreModel? = null
                try {
                    val service =
                        NetTask.request(AppScoreService::class.java)
                    val execute = service.requestConfig().execute()
                    if (execute.isSuccessful) {
                        config = execute.body()
                    }
                } catch (e: Exception) {

                }
                config
            } ?: return@launch
            //3、请求是否评分过
            //4、评分过不执行操作
            val checkReport = withContext(Dispatchers.IO) {
                var config: AppScoreModel.Report? = null
                try {
                    val service =
                        NetTask.request(AppScoreService::class.java)
                    val execute = service.checkReport().execute()
                    if (execute.isSuccessful) {
                        config = execute.body()
                    }
                } catch (e: Exception) {

                }
                config
            } ?: return@launch

            //5、未评分

            if (checkReport.isReport) {
                return@launch
            }

            if (requestConfig.isNewUser) {//新用户
                popupDialog(requestConfig.config.newUserConfig, sourceType)
            } else {//老用户
                popupDialog(requestConfig.config.oldUserConfig, sourceType)
            }

        }
    }

    private fun popupDialog(config: Int, @SourceType sourceType: Int) {
        // The activity is looked up again because the foreground activity may have changed while
        // the requests ran.
        val activity = ActivityStack.currentActivity()
        if (activity == null || activity !is BaseActivityV2<*, *>) {
            return
        }
        val userInfo = UserInfoControl.getInstance().userInfo ?: return
        // With a nonzero config the dialog shows only when the current time string sorts after the
        // stored one. The new time is saved first, so a repeat call with an unchanged time returns
        // early.
        if (config != 0) {
            //1、弹窗时间间隔
            val today = MMKVHelper.getInstance().getString(String.format(key, userInfo.user_id), "")
            if (DateTimeUtils.getCurrentTime().compareTo(today) > 0) {
                MMKVHelper.getInstance()
                    .save(
                        String.format(key, userInfo.user_id),
                        DateTimeUtils.getCurrentTime()
                    )
            } else {
                return
            }
        }

        //2、弹窗频次
        if (config == 0 && sourceType != SourceType.CREATE) {
            // With config 0 the time gate is skipped: a WORKS (2) trigger ends here, while CREATE
            // (1) shows the dialog on every call.
            return
        }

        AppScoreDialog.newInstance()
            .show(activity.supportFragmentManager, "app_score_dialog")
    }

    companion object {
        /**
         * Shared instance; the class keeps no mutable fields because its state lives in MMKV.
         */
        val INSTANCE: AppScoreController = AppScoreController()
    }
}
