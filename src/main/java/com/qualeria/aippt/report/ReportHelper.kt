/*
 * Sends app analytics events through up to three outputs: trackEvent passes a named event to
 * SensorsAnalytics, reportData merges event fields with account, device and UTM fields,
 * Base64-encodes the JSON and uploads it through ReportServer, and some events also go out as
 * router actions through Postcard. Most public methods are thin wrappers that fix an event name
 * and a few fields, and they read page names from the activity stack at call time. The companion
 * object holds the shared state: a main-thread Handler for uploads, a UTM map built once, and
 * mutable source fields that callers set. Activation and retention uploads depend on a persisted
 * "key_activate" entry: while it is absent, uploadActivate reports activation and passes a
 * runnable that stores the time; once it is present, the same call reports retention instead.
 */
package com.qualeria.aippt.report

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.enums.GenerateType
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.router.RouterAction
import com.qualeria.aippt.utils.DateTimeUtils
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.log.Log
import com.qualeria.basemodule.tools.GsonUtils

/**
 * Holds no instance state; every member is in the companion object, so callers use
 * ReportHelper.name without creating an instance.
 */
class ReportHelper {


    companion object {
        internal val log = Log("ReportHelper")
        /**
         * Bound to the main looper, so the requests built in reportData and uploadRetention are
         * enqueued on the main thread whatever thread the caller is on, and only after the main
         * thread's current work finishes.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Sent as user_label by the editor-tip, notify-popup and message-panel events further
         * down.
         */
        private const val CHINA_APP = 4

         var vipSourceLocation: String? = null

        // 事件来源
        var eventSource = ""

        // 登录来源
        var loginSourceLocation = ""

        /**
         * Goes to trackEvent only. Success is derived from failCause: a null cause gives
         * is_success true and an empty failed_cause, while any non-null cause, even an empty one,
         * gives false. A null ext is sent as "free".
         */
        fun traceImportEvent(
            method: String = "import_file",
            url: String = "",
            ext: String? = null,
            failCause: String? = null
        ) {
            val params = mutableMapOf<String, Any>(
                "page_name" to getPageName(),
                "import_method" to method,
                "file_type" to (ext ?: "free"),
                "file_address" to url,
                "is_success" to (failCause == null),
                "failed_cause" to (failCause ?: "")
            )
            trackEvent("Generate_ImportFileResult", params)
        }

        /**
         * Goes to trackEvent only and records the start of outline generation.
         */
        fun traceOutlineStartEvent(
            @GenerateType type: Int,
            pptTheme: String,
            inputContent: String,
            url: String? = null,
            ext: String? = null,
            isRegeneration: Boolean = false,
            model: String? = null,
            isThink: Int = 0
        ) {
            // Only the first 100 characters of the input are sent, so a 250-character prompt is
            // cut to 100.
            val params = mutableMapOf<String, Any>(
                "generate_type" to type,
                "input_content" to inputContent.take(100),
                "file_address" to (url ?: ""),
                "file_type" to (ext ?: "free"),
                "is_regeneration" to isRegeneration
            )

            // model and is_think are added together: with a null model both are left out, so
            // isThink has no effect unless a model is given.
            if (model != null) {
                params["model"] = model
                params["is_think"] = isThink
            }
            // ppt_theme is left out when the theme equals this fixed literal, so only other themes
            // reach the event.
            if (pptTheme != "自由输入文案") {
                params["ppt_theme"] = pptTheme
            }
            trackEvent("Generate_OutlineGenerateStart", params)
        }

        /**
         * Result counterpart of traceOutlineStartEvent. It uses the same 100-character cut and the
         * same theme rule, and it derives success from failCause the same way traceImportEvent
         * does.
         */
        fun trackGenerateResultEvent(
            pptTheme: String,
            inputContent: String,
            failCause: String? = null,
            triggerLocation: String = ""
        ) {
            val params = mutableMapOf<String, Any>(
                "input_content" to inputContent.take(100),
                "is_success" to (failCause == null),
                "failed_cause" to (failCause ?: ""),
                "trigger_location" to triggerLocation
            )
            if (pptTheme != "自由输入文案") {
                params["ppt_theme"] = pptTheme
            }
            trackEvent("Generate_OutlineGenerateResult", params)
        }


        /**
         * Reads the title of the current app activity, or "" when there is none. Because it runs
         * when the event fires, it names whichever screen is on top at that moment.
         */
        fun getPageName(): String {
            val activity = ActivityStack.currentAppActivity()
            return activity?.getTitleName() ?: ""
        }

        /**
         * Same lookup for the previous activity in the stack. Events send it as source_page.
         */
        private fun getSourcePage(): String {
            val activity = ActivityStack.preAppActivity()
            return activity?.getTitleName() ?: ""
        }

        /**
         * 页面浏览事件
         */
        fun trackPageViewEvent(other: Map<String, Any>? = null) {
            // Unlike getPageName, this reads currentActivity, which may be an activity that is not
            // a BaseActivity.
            val currentActivity = ActivityStack.currentActivity()
            // The page name is chosen in this order: a BaseActivity gives its title, an activity
            // whose simple class name is YDQuickLoginActivity gives "one_click", and anything
            // else, including no activity at all, gives "home".
            val pageName =
                if (currentActivity is BaseActivity<*, *>) {
                    getPageName()
                } else {
                    val javaClassName = currentActivity?.javaClass?.simpleName ?: ""
                    if (javaClassName == "YDQuickLoginActivity") {
                        "one_click"
                    } else {
                        "home"
                    }
                }
            // On the Google flavor, only these 20 names may produce a PageView. "one_click" is not
            // among them, so the quick-login screen is never sent there.
            val allowPages = setOf(
                "home",
                "login",
                "sign_up",
                "password_forget",
                "template_center",
                "works",
                "mine",
                "outline",
                "template_detail",
                "setting",
                "nickname",
                "password",
                "email_bind",
                "email_change",
                "logoff",
                "email_logoff",
                "privacy",
                "agreement",
                "support",
                "feedback"
            )

            // Other flavors skip this filter and send every page name.
            if (Channel.isGoogleFlavor() && !allowPages.contains(pageName)) {
                return
            }

            val params = mutableMapOf<String, Any>()
            params["page_name"] = pageName
            // An empty previous-page title leaves source_page out instead of sending it empty.
            val sourcePage = getSourcePage().takeIf { it.isNotEmpty() }
            if (sourcePage != null) {
                params["source_page"] = sourcePage
            }
            // Extra fields are applied last, so an entry in other can replace page_name or
            // source_page.
            other?.forEach {
                params[it.key] = it.value
            }
            trackEvent("PageView", params)
        }

        /**
         * Adds no common fields, unlike reportData. The params map goes to SensorsAnalytics
         * exactly as given.
         */
        fun trackEvent(eventName: String, params: Map<String, Any> = mutableMapOf()) {
            SensorsAnalytics.trackEvent(eventName, params)
        }

        /**
         * Built fresh on each reportData call that relies on the default, so event_time is the
         * millisecond clock when the call is made.
         */
        private fun getCommonParams(): Map<String, Any> {
            val userInfo = AccountManager.INSTANCE.getUserInfo()
            // With no user info, the safe call gives null and toString turns it into the text
            // "null". vip_level falls back to 0, and is_login is 1 or 0.
            val commonParams: MutableMap<String, Any> = mutableMapOf(
                "user_id" to AccountManager.INSTANCE.getUserInfo()?.userId.toString(),
                "is_login" to if (AccountManager.INSTANCE.isLogin()) 1 else 0,
                "vip_level" to (userInfo?.vip_level ?: 0),
                "event_time" to System.currentTimeMillis(),
                "equipment_type" to "android",
                "uuid" to DevicesInfo.getUUID(),
                "oaid" to DevicesInfo.getOAID(),
                "bd_vid" to DevicesInfo.getBDVID(),
                "model" to "${DevicesInfo.deviceBrand} ${DevicesInfo.systemModel}",
                "phone_brand" to DevicesInfo.deviceManufacturer,
                "system_version" to DevicesInfo.systemVersion
            )
            // Builds the UTM map on first use. UTM keys are merged after the device fields, so a
            // UTM key with the same name would replace a device value.
            createUTMParamsMap()
            utmParams?.forEach {
                commonParams[it.key] = it.value
            }
            return commonParams
        }

        /**
         * Stays null until the first createUTMParamsMap call and is then kept in the companion for
         * the life of the process.
         */
        private var utmParams: MutableMap<String, String>? = null

        /**
         * Parses a fixed query-style literal by splitting on "&" and then "=", so
         * "utm_type=AppAds" becomes key utm_type with value AppAds. Each pair must contain "=",
         * because a pair without it would make kv[1] throw.
         */
        private fun createUTMParamsMap() {
            // Only the first call fills the map; later calls keep the existing one.
            if (utmParams == null){
                utmParams = mutableMapOf()
                val encrypte_utm_params = "utm_type=AppAds&utm_source=huawei&utm_page=aippt&utm_plan=ppt&utm_unit=store&utm_keyword=37304473"
                if (!TextUtils.isEmpty(encrypte_utm_params)) {
                    val utm_params: String = encrypte_utm_params
                    for (param in utm_params.split("&")) {
                        val kv = param.split("=")
                        utmParams?.put(kv[0], kv[1])
                    }
                }
            }
        }

        /**
         * Sends the same event name to both outputs. The tracked copy has no fields, and the
         * uploaded copy has event_name plus the common fields.
         */
        fun trackWaringDialogShow(eventName: String) {
            reportData(
                defineParams = mutableMapOf("event_name" to eventName)
            )
            trackEvent(
                eventName,
                mutableMapOf()
            )
        }

        /**
         * Goes to the upload path only.
         */
        fun trackAgreeProtocolClick(eventName: String, buttonText: String) {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to eventName,
                    "button_name" to buttonText
                )
            )
        }


        /**
         * The main upload path. The commonParams default is evaluated on each call, so callers
         * that omit it get fresh account, device and UTM fields, and passing null sends only
         * defineParams.
         */
        fun reportData(
            defineParams: Map<String, Any>?,
            commonParams: Map<String, Any>? = getCommonParams(),
            success: Runnable? = null
        ) {
            val params: MutableMap<String, Any> = mutableMapOf()
            defineParams?.forEach {
                params[it.key] = it.value
            }
            // Common fields are copied after the event fields, so the common value wins when both
            // use the same key.
            commonParams?.forEach {
                params[it.key] = it.value
            }
            var jsonStr = ""
            // With the default common fields the map is never empty. An empty map keeps the
            // payload as the empty text, which is then encoded unchanged.
            if (params.isNotEmpty()) {
                jsonStr = GsonUtils.toJson(params)
            }
            log.d("report point： $jsonStr")
            // Base64.DEFAULT breaks the output into lines and ends it with a newline, so the
            // server receives the encoded text in that wrapped form.
            jsonStr = Base64.encodeToString(jsonStr.toByteArray(), Base64.DEFAULT)
            // The runnable given as success is handed to ReportDataCallback and is null when the
            // caller gives none.
            handler.post {
                NetTask.request(ReportServer::class.java).upload(jsonStr).enqueue(
                    ReportDataCallback(success)
                )
            }
        }

        /**
         * Reports a successful login to three outputs: the upload path, RegisterLoginSucceed on
         * trackEvent, and the af_login router event.
         */
        fun loginSucc(loginType: String) {
            reportData(
                defineParams = mutableMapOf(
                    "login_type" to loginType,
                    "source" to getPageName(),
                    "event_name" to "login_succeeded_app"
                ),
            )
            // source_page here is the previous screen, while the uploaded "source" above and
            // af_source below are the current screen.
            val params = mutableMapOf<String, Any>(
                "type" to loginType,
                "source_page" to getSourcePage(),
                "action_type" to "登录"
            )
            // loginSourceLocation is only read here and never cleared, so a value set once is sent
            // again on later logins and registrations until a caller changes it.
            if (loginSourceLocation.isNotEmpty()){
                params["source_location"] = loginSourceLocation
            }
            trackEvent("RegisterLoginSucceed", params)
            val afParams: HashMap<String, Any?> = HashMap()
            afParams["af_login_method"] = loginType
            afParams["af_source"] = getPageName()
            // Sent through the Postcard router as an event name plus a parameter map.
            Postcard.execute(
                RouterAction.AFLogEvent(
                    "af_login", afParams
                )
            )

        }
        /**
         * The current page name is sent both as source and as source_location.
         */
        fun openLoginApp() {
            val pageName = getPageName()
            reportData(
                defineParams = mutableMapOf(
                    "source" to pageName,
                    "source_location" to pageName,
                    "event_name" to "open_login_app"
                ),
            )
        }

        /**
         * This and the two verification-code methods below take their source from the caller
         * instead of the activity stack.
         */
        fun obtainVerificationCodeApp(source: String) {
            reportData(
                defineParams = mutableMapOf(
                    "source_location" to source,
                    "event_name" to "obtain_verification_code_app"
                ),
            )
        }

        fun resendVerificationCodeApp(source: String) {
            reportData(
                defineParams = mutableMapOf(
                    "source_location" to source,
                    "event_name" to "resend_verification_code_app"
                ),
            )
        }

        fun enterVerificationCodeApp(source: String) {
            reportData(
                defineParams = mutableMapOf(
                    "source_location" to source,
                    "event_name" to "enter_verification_code_app"
                ),
            )
        }

        fun completeBindApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "complete_binding_app"
                ),
            )
        }

        /**
         * Falls back to "mobile" when AccountManager has no stored login way.
         */
        fun loggedOutApp() {
            val loginWay = AccountManager.INSTANCE.getLoginWay()
            reportData(
                defineParams = mutableMapOf(
                    "login_type" to (loginWay ?: "mobile"),
                    "event_name" to "logged_out_app"
                ),
            )
        }

        fun clickLoginApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "click_login_app"
                ),
            )
        }

        fun startUsingApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "start_using_app"
                ),
            )
        }

        /**
         * Registration counterpart of loginSucc. It uses the same RegisterLoginSucceed event,
         * which differs from the login one only in its action_type literal, and its upload field
         * is named regist_type.
         */
        fun registerSuccessFullyApp(loginType: String = "") {
            reportData(
                defineParams = mutableMapOf(
                    "source" to getPageName(),
                    "regist_type" to loginType,
                    "event_name" to "register_successfully_app"
                ),
            )
            val params = mutableMapOf<String, Any>(
                "type" to loginType,
                "source_page" to getSourcePage(),
                "action_type" to "注册"
            )
            if (loginSourceLocation.isNotEmpty()){
                params["source_location"] = loginSourceLocation
            }
            trackEvent("RegisterLoginSucceed", params)

            val afParams: HashMap<String, Any?> = HashMap()
            afParams["af_registration_method"] = loginType
            afParams["af_source"] = getPageName()
            Postcard.execute(
                RouterAction.AFLogEvent(
                    "af_complete_registration", afParams
                )
            )
        }

        /**
         * The presence of a template decides source: "template" when one is given, "home"
         * otherwise.
         */
        fun generatePageViewApp(template: TemplateModel? = null) {
            val params = mutableMapOf<String, Any>(
                "event_name" to "generate_page_view_app",
                "source" to if (template != null) "template" else "home",
            )
            if (template != null) {
                // The id is formatted through a string template, so it is always sent as text.
                params["template"] = "${template.id}"
            }
            reportData(
                defineParams = params
            )
        }

        fun homePageViewApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "home_page_view_app"
                )
            )
        }

        fun startGenerationApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "start_generation_app"
                )
            )
        }

        fun generateGeneratingApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "generate_generating_app"
                )
            )
        }

        fun generateRegenerateApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "generate_regenerate_app"
                )
            )
        }

        /**
         * Unlike the trace methods above, the theme is sent unchanged here, with no check against
         * the free-input literal.
         */
        fun generateOutlineSuccessfullyApp(pptTheme: String) {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "generate_outline_successfully_app",
                    "ppt_theme" to pptTheme
                )
            )
        }

        /**
         * Failure counterpart, with the same field set as the success event.
         */
        fun generateOutlineFailedApp(pptTheme: String) {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "generate_outline_failed_app",
                    "ppt_theme" to pptTheme
                )
            )
        }
        fun generateNextApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "generate_next_app"
                )
            )
        }

        /**
         * This and mobileOutlineCountVipApp send only an event name plus the common fields.
         */
        fun mobileOutlineExhaustedVipApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "mobile_outline_exhausted_VIP_app"
                )
            )
        }
        fun mobileOutlineCountVipApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "mobile_outline_count_VIP_app"
                )
            )
        }

        fun workspaceGeneratePPTApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "workspace_generatePPT_app"
                )
            )
        }

        /**
         * The work id is sent as given, without any check.
         */
        fun clickViewWorks(worksId: String) {
            reportData(
                defineParams = mutableMapOf(
                    "work_id" to worksId,
                    "event_name" to "click_view_works"
                )
            )
        }

        fun worksEditPPTApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "works_edit_ppt_app"
                )
            )
        }

        fun deleteWorkApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "delete_work_app"
                )
            )
        }

        fun deleteWorkCompleteApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "delete_work_complete_app"
                )
            )
        }

        /**
         * 激活上报，只上报一次
         */
        private fun appActivationRetention(success: Runnable) {
            // Called only from uploadActivate, and only while "key_activate" is absent. The
            // runnable it receives there saves the time, which is what keeps later calls out of
            // this path.
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "app_activation_retention"
                ),
                success = success
            )
        }

        /**
         * Public counterpart that forwards the caller's runnable to ReportDataCallback the same
         * way.
         */
        fun appLaunchRetention(success: Runnable) {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "app_launch_retention"
                ),
                success = success
            )
        }

        /**
         * sharing_mode and permission_type in the next method are free text supplied by the
         * caller.
         */
        fun shareMethodClickApp(sharingMode: String) {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "share_method_click_app",
                    "sharing_mode" to sharingMode,
                )
            )
        }

        fun sharePermissionApp(permissionType: String) {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "share_permission_app",
                    "permission_type" to permissionType
                )
            )
        }

        /**
         * Download start, failure and finish are three separate events; each sends only its name
         * plus the common fields.
         */
        fun worksDownloadApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "works_download_app"
                )
            )
        }

        fun worksDownloadLoseApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "works_download_lose_app"
                )
            )
        }

        fun worksDownloadFinishApp() {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "works_download_finish_app"
                )
            )
        }

        /**
         * Reports a payment popup being shown to three outputs with the same values. The
         * sourcePageName default is read at call time, and a null location is sent as "".
         */
        fun orderPayExposeApp(skuLevel: Int, sourceLocation: String?, sourcePageName: String = getPageName()) {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "order_pay_expose_app",
                    "source" to sourcePageName,
                    "sku_level" to skuLevel,
                    "source_location" to (sourceLocation ?: "")
                ),
            )
            trackEvent(
                "Order_PayPopExposure",
                mutableMapOf(
                    "source_page" to sourcePageName,
                    "sku_level" to skuLevel,
                    "source_location" to (sourceLocation ?: "")
                ),
            )

            // Router event fields use the af_ prefix, with the same values as the two calls above.
            val event_params: HashMap<String, Any?> = HashMap()
            event_params["af_source"] = (sourcePageName)
            event_params["af_source_location"] = (sourceLocation ?: "")
            event_params["af_sku_level"] = (skuLevel)
            Postcard.execute(
                RouterAction.AFLogEvent(
                    "af_pageview_order_pay", event_params
                )
            )
        }

        /**
         * Goes to trackEvent only. retry tells a repeated attempt apart from the first one for the
         * same order.
         */
        fun orderAckBefore(tradeNo: String, orderId: String, retry: Boolean = false) {
            trackEvent(
                "Order_AckBefore",
                mutableMapOf(
                    "order_no" to tradeNo,
                    "order_store" to orderId,
                    "retry" to retry
                ),
            )
        }

        /**
         * Reports a payment result to the upload path and trackEvent, and on success also to one
         * or two router events.
         */
        fun orderPayActionApp(
            tradeNo: String,
            orderId: String? = null,
            error: String? = null,
            productId: String,
            payAmount: Float? = null,
            currency: String? = null,
            usdAmount: Float? = null,
            sourceLocation: String?,
            sourcePageName: String = getPageName()
        ) {
            // Falls back to "none" when there is no user info or getUserVip returns null.
            val vipInfo = AccountManager.INSTANCE.getUserInfo()?.getUserVip() ?: "none"
            // Any non-null error, even an empty one, counts as failure: status 0 and is_success
            // false.
            val payStatus = if (error != null) 0 else 1
            val params = mutableMapOf<String, Any>(
                "event_name" to "order_pay_action_app",
                "action_type" to "pay",
                "order_no" to tradeNo,
                "status" to payStatus,
                "sku" to productId,
                "source" to sourcePageName,
                "user_vip" to vipInfo,
                "source_location" to (sourceLocation ?: "")
            )
            // Currency and amount are added only when given, so the server never sees null
            // entries.
            currency?.let { params["currency"] = it }
            payAmount?.let { params["pay_amount"] = it }

            reportData(
                defineParams = params
            )

            // order_store becomes "Undefined" when the store order id is null. usdAmount is sent
            // only in this tracked event.
            val trackingParams = mutableMapOf<String, Any>(
                "action_type" to "pay",
                "source_page" to sourcePageName,
                "order_no" to tradeNo,
                "order_store" to (orderId ?: "Undefined"),
                "is_success" to (payStatus == 1),
                "order_sku" to productId,
                "user_vip" to vipInfo,
                "source_location" to (sourceLocation ?: "")
            )
            error?.let { trackingParams["error"] = it }
            payAmount?.let { trackingParams["order_amount"] = it }
            currency?.let { trackingParams["currency"] = it }
            usdAmount?.let { trackingParams["usd_amount"] = it }

            trackEvent(
                "Order_PayAction",
                trackingParams
            )

            // A failed payment ends after the two calls above, with no router events.
            if (payStatus == 1) {
                val afParams: HashMap<String, Any?> = HashMap()
                if (payAmount != null) {
                    afParams["af_revenue"] = payAmount
                }
                if (currency != null) {
                    afParams["af_currency"] = currency
                }
                afParams["af_subscription_id"] = productId
                afParams["af_order_id"] = tradeNo
                afParams["af_success"] = payStatus
                afParams["af_source"] = sourcePageName
                afParams["af_user_vip"] = vipInfo
                afParams["af_source_location"] = sourceLocation ?: ""
                Postcard.execute(
                    RouterAction.AFLogEvent(
                        "af_subscribe", afParams
                    )
                )

                // The purchase event needs an amount. A null currency is sent as "USD".
                if (payAmount != null) {
                    Postcard.execute(
                        RouterAction.FBPurchaseEvent(
                            payAmount,
                            currency ?: "USD"
                        )
                    )
                }

            }
        }

        /**
         * The same reason goes to both outputs, named reason in the upload and failed_cause in the
         * tracked event.
         */
        fun nonsupportOaidApp(reason: String) {
            reportData(
                defineParams = mutableMapOf(
                    "event_name" to "nonsupport_oaid_app",
                    "reason" to reason
                )
            )
            trackEvent(
                "NonsupportOaid",
                mutableMapOf(
                    "failed_cause" to reason
                ),
            )
        }

        /**
         * Call order matters. While "key_activate" is absent this sends the activation events;
         * once it is present it delegates to uploadRetention.
         */
        fun uploadActivate() {
            // Only the presence of the key is checked here; its stored time is compared later in
            // uploadRetention.
            if (MMKVHelper.getInstance().contains("key_activate") == true) {
                uploadRetention()
                return
            }

            // The runnable travels through reportData to ReportDataCallback and saves the current
            // time under "key_activate".
            appActivationRetention {
                MMKVHelper.getInstance().save("key_activate", DateTimeUtils.getCurrentTime())
            }
            // The activate request is enqueued directly on the caller's thread instead of through
            // handler, and its result goes to UploadActivateCallback.
            NetTask.request(ReportServer::class.java).activate().enqueue(
                UploadActivateCallback()
            )
        }

        /**
         * This and the methods below each send one event to both outputs with the same fields,
         * adding event_name only for the upload.
         */
        fun trackEditorDialogShow() {
            val userLabel = CHINA_APP
            trackEvent("editor_tip_popup_view_app", mutableMapOf("user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "editor_tip_popup_view_app", "user_label" to userLabel))
        }

        fun trackEditorDialogDismiss() {
            val userLabel = CHINA_APP
            trackEvent("editor_tip_popup_close_click_app", mutableMapOf("user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "editor_tip_popup_close_click_app", "user_label" to userLabel))
        }

        fun trackEditorBtnClick(buttonText: String) {
            val userLabel = CHINA_APP
            trackEvent("editor_tip_popup_btn_click_app", mutableMapOf("source_location" to buttonText, "user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "editor_tip_popup_btn_click_app", "source_location" to buttonText, "user_label" to userLabel))
        }

        fun trackBenefitShow() {
            val userLabel = CHINA_APP
            // The tracked copy names the page source_page, while the uploaded copy names it
            // source. getPageName is called separately for each.
            trackEvent("notify_popup_view_app", mutableMapOf("source_page" to getPageName(), "user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "notify_popup_view_app", "source" to getPageName(), "user_label" to userLabel))
        }

        fun trackBenefitCloseClick() {
            val userLabel = CHINA_APP
            trackEvent("notify_popup_close_click_app", mutableMapOf("source_page" to getPageName(),"user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "notify_popup_close_click_app", "source" to getPageName(), "user_label" to userLabel))
        }

        fun trackBenefitBtnClick(btnText: String) {
            val userLabel = CHINA_APP
            // Unlike the other popup events, this event name has no _app suffix.
            trackEvent("notify_popup_btn_click", mutableMapOf("source_page" to getPageName(), "source_location" to btnText, "user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "notify_popup_btn_click", "source" to getPageName(), "source_location" to btnText, "user_label" to userLabel))
        }

        fun trackMessageActivityClose() {
            val userLabel = CHINA_APP
            trackEvent("msg_panel_close_click_app", mutableMapOf("user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "msg_panel_close_click_app", "user_label" to userLabel))
        }

        fun trackNotificationBtnClick(btnText: String) {
            val userLabel = CHINA_APP
            trackEvent("msg_panel_btn_click_app", mutableMapOf("source_location" to btnText, "user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "msg_panel_btn_click_app", "source_location" to btnText, "user_label" to userLabel))
        }

        /**
         * The tracked PageView takes its page_name from trackPageViewEvent's own activity lookup,
         * while the upload uses the pageName argument. On the Google flavor the tracked copy may
         * be dropped by the page filter even though the upload is still sent.
         */
        fun trackMessagePageView(pageName: String) {
            val userLabel = CHINA_APP
            trackPageViewEvent(mutableMapOf("user_label" to userLabel))
            reportData(defineParams = mutableMapOf("event_name" to "PageView", "page_name" to pageName, "user_label" to userLabel))
        }

        /**
         * 上报留存数据
         */
        private fun uploadRetention() {
            // Retention is reported only for logged-in users; otherwise the method returns without
            // any request.
            if (!AccountManager.INSTANCE.isLogin()) {
                return
            }
            val currentTime = DateTimeUtils.getCurrentTime()
            // Compares the current time text with the stored activation text and skips the upload
            // unless the current value sorts after it.
            if (currentTime <= MMKVHelper.getInstance().getString("key_activate", "")) {
                log.d("激活时间不到一天，屏蔽上报")
                return
            }
            // currentTime is handed to UploadRetentionCallback along with the request.
            handler.post {
                NetTask.request(ReportServer::class.java).retention().enqueue(
                    UploadRetentionCallback(currentTime)
                )
            }
        }
    }

}
