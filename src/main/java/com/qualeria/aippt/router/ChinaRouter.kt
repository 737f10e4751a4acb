/*
 * Connects router actions and event objects to the China-channel SDKs (JPush, Bugly, Sensors,
 * UMeng share, Alipay) and to app screens and dialogs. Most RouterContract overrides wrap their
 * action in an event object and pass it to handleAction, which picks the work with a `when` on the
 * event's type. Two pieces of state are shared between calls. The "key_sequence" integer in the
 * MMKV store is written at login and read back at logout. DeepLinkActivity.pendingDeepLink is read
 * and then cleared by the deep-link branch. Logout can only delete the alias set by an earlier
 * login in the same store, so login must come first.
 */
package com.qualeria.aippt.router

import app.activity2.ActivityStack
import app.analytics.ActionRunnable
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.api5.OcpcApi
import app.event.ResultCreator
import app.event.EventQuery
import app.event.payResultCoroutine
import com.qualeria.aippt.App
import com.qualeria.aippt.constant.Url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.qualeria.aippt.anew.modules.web.WebUtils
import app.config.UrlConfig
import app.ui.dialog.ContentSettings
import app.ui.dialog.DownloadSuccessFragment
import app.ui.dialog.ImageStyleDialog
import app.dispatch.ServiceLocator
import app.event.AccountLogin
import app.event.Alipay
import app.event.ApiConfig
import app.event.BindMailEvent
import app.event.DeepLinkEvent
import app.event.DownloadComplete
import app.event.EventHandler
import app.event.ImageGenerateTask
import app.event.LogoutEvent
import app.event.MemberVipDialog
import app.event.NotificationPermissionEvent
import app.event.ShareResultEvent
import app.event.ShowExchangeSuccess
import app.event.SmartImageSettingsEvent
import app.login2.AppRouter
import app.storage.KeyValueStore
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.modules.account.activity.bind.AccountBindMailActivity
import com.qualeria.aippt.modules.deeplink.DeepLinkActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.socialize.UMShareAPI
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.util.UUID

class ChinaRouter : BaseRouter(), EventHandler {
    // The channel router's RouterContract side (Postcard, RouterFactory): each action goes to the
    // event it stands for below, or to the screen it opens.
    override fun getMemberVipFragment(): androidx.fragment.app.Fragment? =
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/member").navigation() as? androidx.fragment.app.Fragment

    /**
     * Only the userId is carried over; the JPush alias, crash-report and analytics binding happen
     * in the AccountLogin branch of handleAction.
     */
    override fun handleAccountLogin(action: RouterAction.AccountLogin) = handleAction(AccountLogin(action.userId))

    override fun handleAccountLogout() = handleAction(LogoutEvent)

    override fun handleMemberVipDialog(action: RouterAction.MemberVipDialog) = handleAction(
        MemberVipDialog(true, action.vipOrderType, action.sourceLocation, action.skuType, action.eventSource, null, null)
    )

    /**
     * Nothing is preloaded by this router.
     */
    override fun handlePreloadData() {}

    override fun handleDeepLinkJump() = handleAction(DeepLinkEvent)

    /**
     * With no paymentSceneConfig the order type falls back to 0 and the source location to null.
     */
    override fun handleTemplateSelect(action: RouterAction.TemplateSelect) =
        com.qualeria.aippt.manager.RouterManager.toSelectTemplateWeb(
            action.taskId, false, action.generatorType,
            action.paymentSceneConfig?.orderType ?: 0, action.paymentSceneConfig?.sourceLocation
        )

    /**
     * Actions not listed here are ignored, so a new action type does nothing until it gets a
     * branch.
     */
    override fun handleVersionSpecificAction(action: RouterAction) {
        when (action) {
            is RouterAction.JPushRequestPermission -> handleAction(NotificationPermissionEvent)
            is RouterAction.DownloadComplete -> handleAction(DownloadComplete(action.fragmentManager, action.path))
            is RouterAction.UMShare -> UMShareAPI.get(action.context).onActivityResult(action.requestCode, action.resultCode, action.data)
            // Pays off the main thread and hands the reported status to the page's payResult, as
            // the member page's payment does.
            is RouterAction.Alipay -> action.webFragment.mMainScope.launch {
                val result = withContext(Dispatchers.IO) {
                    com.alipay.sdk.app.PayTask(action.webFragment.requireActivity()).payV2(action.payInfo, true)
                }
                // When the returned map has no "resultStatus" entry, the page's payResult is never
                // called.
                result["resultStatus"]?.let { WebUtils.evaluateJavascript(action.webFragment.getWebView(), "payResult", it) }
            }
            else -> Unit
        }
    }

    /**
     * For JPushID the caller's T is taken to match the registration ID's type; any other query
     * returns null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> handleVersionSpecificQuery(query: RouterQuery<T>): T? =
        if (query is RouterQuery.JPushID) JPushInterface.getRegistrationID(App.context) as T else null

    /**
     * No version-specific feature is reported as supported, whatever the name.
     */
    override fun isVersionSpecificFeatureSupported(feature: String): Boolean = false

    /**
     * The `when` has no else branch, so event types not matched below are dropped silently.
     */
    override fun handleAction(result: ResultCreator) {
        when {
            result is AccountLogin -> {
                // 登录成功后，绑定别名
                val userId = result.userId
                CrashReport.setUserId(userId)
                SensorsDataAPI.sharedInstance().login(userId)
                // Masking with 0x7fffffff clears the sign bit so the sequence is never negative,
                // e.g. a hash of -5 (0xFFFFFFFB) becomes 0x7FFFFFFB = 2147483643.
                val sequence = UUID.randomUUID().hashCode() and 0x7fffffff
                // Stored so that the logout branch can pass the same sequence to deleteAlias.
                KeyValueStore.INSTANCE.mmkv.encode("key_sequence", sequence)
                JPushInterface.setAlias(App.context, sequence, userId)
            }

            result is LogoutEvent -> {
                // 注销后解绑别名
                val lastSequence = KeyValueStore.INSTANCE.mmkv.decodeInt("key_sequence", -1)
                JPushInterface.deleteAlias(App.context, lastSequence)
            }

            result is MemberVipDialog -> {
                // 构建 H5 Web URL
                var url = Url.getH5Url(
                    String.format(
                        UrlConfig.urlTemplate, result.half,
                        result.sourceLocation, result.vipOrderType,
                        AnalyticsTracker.getCurrentPageName(),
                        result.eventSource, result.sourceLocation
                    )
                )

                // 追加其他业务参数
                val params = result.params
                // Each extra pair is appended verbatim as "&key=value" in the map's iteration
                // order, e.g. {from=home} adds "&from=home".
                if (!params.isNullOrEmpty()) {
                    val builder = StringBuilder(url)
                    params.forEach { (key, value) ->
                        builder.append("&").append(key).append("=").append(value)
                    }
                    url = builder.toString()
                }

                AppRouter.openUrl(AppRouter.instance, url, null, 0, true, 6)

                // 清空渠道
                AppGlobals.channel = ""
            }

            result is DeepLinkEvent -> {
                // 处理深度链接事件
                val pendingUri = DeepLinkActivity.pendingDeepLink
                // The pending link is handled at most once: it is cleared even when no main
                // activity exists, and then it is not opened.
                if (pendingUri != null) {
                    val mainActivity = ActivityStack.getMainActivity()
                    if (mainActivity != null) {
                        val intent = Intent(mainActivity, DeepLinkActivity::class.java)
                        intent.data = pendingUri
                        // NEW_TASK is added along with the main activity as context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainActivity.startActivity(intent)
                    }
                    DeepLinkActivity.pendingDeepLink = null
                }
            }

            // The order type is fixed at 0 and the source location at null here, unlike the
            // template path in handleTemplateSelect.
            result is ImageGenerateTask -> {
                AppRouter.openTemplatePage(
                    result.taskId, false, result.generatorType, 0, null,
                    result.smartImageModel, 26
                )
            }

            result is ShareResultEvent -> {
                UMShareAPI.get(result.activity)
                    .onActivityResult(result.requestCode, result.resultCode, result.data)
            }

            result is BindMailEvent -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                AppRouter.launchActivity(AppRouter.instance, AccountBindMailActivity::class.java, bundle, 0, 0, null, 28)
            }

            result is NotificationPermissionEvent -> {
                // 通知权限未开启，权限弹窗
                val mainActivity = ActivityStack.getMainActivity() ?: return
                // Any value other than 1 from isNotificationEnabled leads to the permission
                // prompt.
                if (JPushInterface.isNotificationEnabled(mainActivity) != 1) {
                    val activityRef = WeakReference(mainActivity)
                    // The main activity must be a BaseActivity, or this cast throws.
                    val activity = activityRef.get() as BaseActivity<*, *>
                    activity.checkPermissionsWithTip(
                        listOf("android.permission.POST_NOTIFICATIONS"),
                        ActionRunnable(7)
                    )
                }
            }

            result is DownloadComplete -> {
                val dialog = DownloadSuccessFragment()
                val args = Bundle()
                // The dialog reads the file path from its arguments under "key_download_path".
                args.putString("key_download_path", result.path)
                dialog.arguments = args
                dialog.showDialog(result.fragmentManager, "download_path_dialog")
            }

            result is ShowExchangeSuccess -> {
                val dialog = ContentSettings(result.model)
                dialog.popupCallback = result.onPrimaryClick
                dialog.priceCallback = result.onSecondaryClick
                dialog.showDialog(result.fragmentManager, "ExchangeSuccessDialog")
            }

            // Unlike RouterAction.Alipay above, this event hands the whole payment to the
            // fragment's payResultCoroutine on its own scope.
            result is Alipay -> {
                result.webFragment.scope.launch {
                    result.webFragment.payResultCoroutine(result.payInfo)
                }
            }

            result is SmartImageSettingsEvent -> {
                // 智能生图设置弹窗
                val dialog = ImageStyleDialog()
                val args = Bundle()
                args.putString(
                    "models", Gson().toJson(result.models)
                )
                args.putInt("source", result.source)
                // When model is null the "model" key is left out of the arguments.
                result.model?.toInt()?.let { args.putInt("model", it) }
                dialog.arguments = args
                dialog.styleListener = result.styleListener
                dialog.showDialog(result.fragmentManager, "smart_image_settings_dialog")
            }
        }
    }

    override fun handleQuery(c: EventQuery): Any? {
        // Only ApiConfig is answered, with the JPush registration ID; every other query gets null.
        return if (c is ApiConfig) {
            JPushInterface.getRegistrationID(App.context)
        } else null
    }
}
