/*
 * Runs app start-up set-up in two stages. initSDKs works only in the main process: it sets up
 * MMKV, a persisted device UUID, the API environment, Gson, UTM, routing and the payment SDK.
 * initSensitiveSDKs does nothing until the user has agreed to the protocol, then starts crash
 * reporting, push, analytics, channel and OAID reading, attribution and speech. It reads MMKV, so
 * initSDKs must have run first in the same process. Both stages write the shared DevicesInfo
 * fields that other code reads.
 */
package com.qualeria.aippt.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.AlipayApi
import com.baidu.appwalle.ChannelReader
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.ads.convert.depend.CustomOaidCallback
import com.google.gson.Gson
import com.qualeria.aippt.App
import com.qualeria.aippt.crash.CrashInit
import com.qualeria.aippt.debug.DebugActivity
import com.qualeria.aippt.manager.AgreeProtocolManager
import com.qualeria.aippt.manager.SpeechEngineManager
import com.qualeria.aippt.net.UTM
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.report.SensorsAnalytics
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.aippt.utils.GlobalHandler
import com.qualeria.aippt.utils.UMApi
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.tools.GsonUtils
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import java.util.UUID

object AppInit {

    fun initSDKs() {
        // In any secondary process this returns early, so none of these SDKs, MMKV included, are
        // set up there.
        if (!isMainProcess()) return
        //初始化MMKV
        MMKV.initialize(App.context)
        // 初始化UUID
        val uuid = MMKVHelper.instance.getString("key_uuid", "")
        // A UUID is generated only when none is stored under key_uuid. Later launches reuse the
        // saved value, so it stays the same until app data is cleared.
        if (TextUtils.isEmpty(uuid)) {
            DevicesInfo.UUID = UUID.randomUUID().toString()
            MMKVHelper.instance.save("key_uuid", DevicesInfo.UUID)
        } else {
            DevicesInfo.UUID = uuid
        }
        //初始化环境
        DebugActivity.initApiEvn()
        //初始化Gson
        GsonUtils.setGsonDelegate(Gson())
        // 初始化UTM
        UTM.init()
        // Logging and debug mode are switched on before ARouter.init so they apply to that
        // initialisation.
        if (App.DEBUG) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式
        }
        ARouter.init(App.context as Application)
        AlipayApi.registerApp(App.context, "YOUR_ALIPAY_APP_ID")
    }

    fun initSensitiveSDKs() {
        if (!AgreeProtocolManager.isAgree()) return
        // The stored OAID is used as the device id. It is an empty string until an OAID has been
        // saved.
        CrashInit.Builder(App.context, "YOUR_CRASH_APP_ID", App.DEBUG).builder().apply {
            setAppReportDelay(2 * 1000L)
            setVersion("V3.3.0")
            setDeviceId(MMKVHelper.instance.getString("key_oaid", ""))
        }.create()
        //极光推送的 debug 模式跟随 DEBUG
        JPushInterface.setDebugMode(App.DEBUG)
        JPushInterface.init(App.context)
        // 开启极光数据采集授权
        JCollectionAuth.setAuth(App.context, true)
        //设置角标数为0
        JPushInterface.setBadgeNumber(App.context, 0)

        UMApi.init(App.context)

        //从渠道包信息中读取百度 bd_vid
        val baiduvid = ChannelReader.get(App.context)
        // Channel data is parsed as JSON. Malformed content is swallowed and BDVID keeps its
        // previous value.
        if (baiduvid != null && baiduvid.isNotEmpty()) {
            try {
                DevicesInfo.BDVID = JSONObject(baiduvid).optString("bd_vid")
            } catch (e: Exception) {
            }
        }

        val oaid = MMKVHelper.instance.getString("key_oaid", "")
        // With no stored OAID, OAIDHelper is asked for the device ids with an empty callback. Only
        // an already stored OAID leads to the activation report, posted 2 seconds later.
        if (TextUtils.isEmpty(oaid)) {
            val oaidHelper = OAIDHelper { }
            oaidHelper.getDeviceIds()
        } else {
            DevicesInfo.OAID = oaid
            // 激活上报
            GlobalHandler.postDelayed({ ReportHelper.uploadActivate() }, 2000L)
        }

        // 巨量初始化
        val bdConfig = BDConvertConfig().apply {
            enableLog = App.DEBUG
        }
        // The callback reads DevicesInfo.OAID each time it is called, so it sees a value set after
        // init.
        bdConfig.customOaidCallback = object : CustomOaidCallback {
            override fun get(): String = DevicesInfo.OAID
        }
        BDConvert.init(App.context as App, bdConfig)
        //初始化离线语音库
        SpeechEngineManager.init()

        //初始化神策数据
        SensorsAnalytics.initSensorsAnalyticsSDK()
    }


    // 是否为主进程
    private fun isMainProcess(): Boolean {
        // Only the main process is named after the package, so an unmatched pid counts as
        // non-main.
        return App.context.packageName == getCurrentProcessName()
    }

    // 获取当前进程名
    private fun getCurrentProcessName(): String {
        val pid = Process.myPid()
        val mActivityManager = App.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName = ""
        // Scans every running process. The last entry whose pid matches wins, and the result stays
        // empty when none matches.
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName
            }
        }
        return processName
    }
}
