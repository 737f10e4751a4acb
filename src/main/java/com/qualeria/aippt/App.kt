/*
 * Sets up the application in its main process. The constructor resets the shared log listeners,
 * and onCreate stops early in any other process. It then registers activity lifecycle callbacks,
 * prepares storage and a persistent device UUID, records fixed UTM parameters and initializes the
 * router once. It binds the Alipay cashier service when allowed, starts further SDKs and logs a
 * launch event. The companion exposes the main-process instance as the application context.
 */
package com.qualeria.aippt

import app.activity2.ActivityStack
import app.activity2.ActivityTracker
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.cashier.CashierConnection
import app.channel.UtmParams
import app.diagnostics.AppLogger
import app.dispatch.CashierHelper
import app.logformat.LogConfig
import app.logging.LogRegistry
import app.login2.LoginCallbackRegistry
import app.json.GsonUtils
import app.config.PayConfig
import app.pay.PayInitializer
import app.report.ReportScheduler
import app.router.RouterConfig
import app.router.RouterCore
import app.routes.RouteCenter
import app.sdk.SdkContext
import app.storage.KeyValueStore
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.qualeria.aippt.utils.DevicesInfo
import com.google.gson.Gson
import com.qualeria.aippt.debug.DebugActivity
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import java.util.UUID

open class App : Application() {

    val startupDiagnostics = AppLogger()

    /**
     * Runs at construction, before onCreate and in every process; clearing the listeners first
     * leaves ReportScheduler as the only one added here.
     */
    init { 
        val sharedDefaults = LogRegistry.defaultConfig
        sharedDefaults.listeners.clear()
        val key = LogConfig()
        key.enabled = false
        key.level = 0
        key.tag = "AiPPT"
        // The cache is filled only when absent, so a preset one is kept.
        if (key.cache == null) {
            key.cache = RouterConfig(8)
        }
        val reportScheduler = ReportScheduler()
        sharedDefaults.listeners.add(reportScheduler)
    }

    override fun onCreate() {
        super.onCreate()
        val packageName = packageName
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list = manager.runningAppProcesses
        val index = android.os.Process.myPid()
        var processName = ""
        // A null or empty process list leaves processName empty, so the check below returns.
        if (list != null && list.size > 0) {
            for (info in list) {
                // Only an entry with the package's own name and this pid counts, so a secondary
                // process, whose name differs, ends with an empty name.
                if (info.processName == this.packageName) {
                    if (info.pid == index) {
                        processName = info.processName
                        break
                    }
                }
            }
        }
        if (packageName != processName) {
            return
        }
        // Set only in the main process, so the companion's context is usable only there and only
        // after this point.
        instance = this
        this.registerActivityLifecycleCallbacks(ActivityTracker())
        this.registerActivityLifecycleCallbacks(
                LoginCallbackRegistry.defaultConfig.getLifecycleCallbacks()
        )
        val packageManager = this.packageName
        val appPid = android.os.Process.myPid()
        val manager2 = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName2 = ""
        // Unlike the first scan, this one keeps the last entry matching the pid, whatever its
        // name.
        for (info in manager2.runningAppProcesses) {
            if (info.pid == appPid) {
                processName2 = info.processName
            }
        }
        if (packageManager == processName2) {
            System.loadLibrary("msaoaidsec")//初始化MMKV
            MMKV.initialize(this)
            val appPid2 = KeyValueStore.INSTANCE
            // The UUID is made once and stored under key_uuid, and later launches reuse the stored
            // one; DevicesInfo.UUID is set on both paths.
            var getUserId = appPid2.getString("key_uuid")
            if (TextUtils.isEmpty(getUserId)) {
                getUserId = UUID.randomUUID().toString()
                DevicesInfo.UUID = getUserId
                appPid2.putString("key_uuid", getUserId)
            } else {
                DevicesInfo.UUID = getUserId
            }
            val serverUrls = DebugActivity.serverUrls
            val gson = Gson()
            GsonUtils.gsonCache.put("delegateGson", gson)
            val utmParams = UtmParams.params
            if (!TextUtils.isEmpty("utm_type=AppAds&utm_source=yingyongbao&utm_page=aippt&utm_plan=ppt&utm_unit=store&utm_keyword=37304475")) {
                // Each ampersand-separated pair is split on the equals sign, so
                // utm_source=yingyongbao becomes key utm_source with value yingyongbao.
                for (str in "utm_type=AppAds&utm_source=yingyongbao&utm_page=aippt&utm_plan=ppt&utm_unit=store&utm_keyword=37304475".split("&")) {
                    val strArray = str.split("=")
                    UtmParams.params.put(strArray[0], strArray[1])
                }
            }
            val app = this
            // The flag makes this run only once, and the interceptor service is fetched by
            // navigation only after RouteCenter has been initialized under the RouterCore lock.
            if (!RouterConfig.initialized) {
                val logger = RouterCore.logger
                RouterConfig.logger = logger
                logger.info("ARouter::", "ARouter init start.")
                synchronized(RouterCore::class.java) {
                    RouterCore.context = app
                    RouteCenter.init(app, RouterCore.executor)
                    logger.info("ARouter::", "ARouter init success!")
                    RouterCore.initialized = true
                    RouterCore.handler = Handler(Looper.getMainLooper())
                }
                RouterConfig.initialized = true
                if (RouterConfig.initialized) {
                    RouterConfig.getInstance()
                    RouterCore.interceptorService =
                            RouterConfig.build("/arouter/service/interceptor").navigation() as InterceptorService
                }
                logger.info("ARouter::", "ARouter init over.")
            }
            val context: Context = this
            val sdkContext = SdkContext.getInstance()
            PayInitializer.prepare()
            sdkContext.context = context.applicationContext
            val bindDisabled = PayConfig.getInstance().bindDisabled
            val bound = CashierConnection.bound
            // 未禁用且尚未绑定时，向支付宝注册收银台服务
            if (!(bindDisabled != null && bindDisabled) && !bound) {
                val intent = Intent()
                intent.setPackage("com.eg.android.AlipayGphone")
                intent.action = "com.eg.android.AlipayGphone.CashierSDKRegister"
                val bundle = Bundle()
                bundle.putString("appId", "YOUR_ALIPAY_APP_ID")
                intent.putExtras(bundle)
                CashierConnection.connection = CashierConnection()
                // Flag 1 is Context.BIND_AUTO_CREATE, and the connection is stored first so the
                // same object can be passed here.
                context.bindService(intent, CashierConnection.connection!!, 1)
                CashierConnection.contextRef = WeakReference(context)
            }
        }
        CashierHelper.initSdks()
        // The screens of the other versions (anew/, ac/, fg/) reach the server through HttpHelper, which their setup starts.
        com.qualeria.aippt.anew.app.AppInit.initSDKs()
        // The channel constant never equals google, so the app_launch event is always tracked.
        if (!"yingyongbao".equals("google", ignoreCase = false)) {
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "app_launch")
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // UI_HIDDEN arrives when all of the app's UI is hidden, and that is taken as moving to the
        // background.
        if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            val activity = ActivityStack.getTopActivity()
            ActivityTracker.inBackground = true
        }
    }

    companion object {
        /**
         * Reading it, or context, before the main-process onCreate sets it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /** The application context (the App of the main process). */
        @JvmStatic
        val context: Context
            get() = instance

        const val DEBUG: Boolean = BuildConfig.DEBUG
    }
}
