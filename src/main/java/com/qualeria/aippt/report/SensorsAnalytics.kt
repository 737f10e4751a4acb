/*
 * Starts the Sensors Analytics SDK and then forwards named events to it. initSensorsAnalyticsSDK
 * starts the SDK with auto-tracking, registers fixed and per-event common properties, and records
 * the install event. trackEvent uses the shared instance created there, so initialization must run
 * first.
 */
package com.qualeria.aippt.report

import com.qualeria.aippt.App
import com.qualeria.aippt.Channel
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.net.UTM
import com.qualeria.aippt.utils.DevicesInfo
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * 神策sdk
 */
class SensorsAnalytics {

    companion object {


        /**
         * The server URL depends on the flavor: the China endpoint when Channel.isChinaFlavor() is
         * true, otherwise the global one.
         */
        fun initSensorsAnalyticsSDK(
            serverUrl: String = if (Channel.isChinaFlavor()) {
                "https://analytics-cn.example/sa?project=production&token=SENSORS_TOKEN_CN"
            } else {
                "https://analytics-global.example/sa?project=production&token=SENSORS_TOKEN_GLOBAL"
            }
        ) {
            // 初始化 SDK
            SensorsDataAPI.startWithConfigOptions(
                App.context,
                SAConfigOptions(serverUrl).apply {
                    // 设置自动采集事件类型：启动、退出、点击
                    setAutoTrackEventType(
                        SensorsAnalyticsAutoTrackEventType.APP_START or
                                SensorsAnalyticsAutoTrackEventType.APP_END or
                                SensorsAnalyticsAutoTrackEventType.APP_CLICK)

                    // 关闭默认开启的 SDK 打印
                    enableLog(false)
                    // 关闭 JSBridge 功能
                    enableJavaScriptBridge(false)
                    // 开启采集页面关闭事件
                    enableTrackPageLeave(true, true)
                    //开启SDK 的 Crash 捕获功能
                    enableTrackAppCrash()
                }
            )

            // Property registration and install tracking have their own try block, so a failure
            // there is printed and swallowed after the SDK has already started.
            try {
                // 2. 注册公共属性 (通常在 SDK 初始化后立即进行)
                val api = SensorsDataAPI.sharedInstance()
                // 静态公共属性：设置渠道、版本号等固定值
                api.registerSuperProperties(JSONObject().apply {
                    put("platform_type", "4")
                    put("equipment_type", "android")
                    put("phone_brand", DevicesInfo.deviceManufacturer) // 设备品牌
                })
                // 动态公共属性：每次上报事件时动态获取最新值
                api.registerDynamicSuperProperties {
                    // This block runs again each time an event is tracked, so login state, VIP
                    // level and UTM values reflect the moment of the event, not of initialization.
                    JSONObject().apply {
                        put("is_login", AccountManager.INSTANCE.isLogin())
                        // Without user info the level is sent as "0"; the value is always sent as
                        // a string.
                        put(
                            "vip_level",
                            (AccountManager.INSTANCE.getUserInfo()?.vip_level ?: 0).toString()
                        ) // 动态获取VIP等级
                        // JSONObject.put replaces existing keys, so a UTM entry named is_login or
                        // vip_level would overwrite the values set above.
                        UTM.getUTMParams().forEach { entry ->
                            put(entry.key, entry.value) // 动态获取广告渠道
                        }
                    }
                }
                // 3. 采集应用安装事件
                api.trackAppInstall()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        fun trackEvent(eventName: String, params: Map<String, Any?>) {
            // 上报事件
            val api = SensorsDataAPI.sharedInstance()
            val properties = JSONObject()
            // 事件属性：描述事件的具体细节
            params.forEach {
                // In org.json, putting a null value removes the key, so null entries in params are
                // left out of the event instead of being sent as null.
                properties.put(it.key, it.value)
            }
            api.track(eventName, properties)
        }
    }
}
