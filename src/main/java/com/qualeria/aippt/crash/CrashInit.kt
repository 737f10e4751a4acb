/*
 * Wraps the Bugly CrashReport SDK. A UserStrategy built from the context collects the device ID,
 * app version and report delay. initCrashReport then passes that strategy to CrashReport along
 * with appId and the debug flag. Builder creates the instance in builder(), forwards each setter
 * to it, and create() runs initialization.
 */
package com.qualeria.aippt.crash

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

class CrashInit(
        var cx: Context,
        var appId: String,
        private val isDebug: Boolean
    ): ICrashInit {

    fun initCrashReport() = CrashReport.initCrashReport(cx, appId, isDebug, strategy)


    fun test() = CrashReport.testJavaCrash()

    private val strategy = CrashReport.UserStrategy(cx)

    override fun setDeviceId(deviceId: String?) { strategy.setDeviceID(deviceId) }

    override fun setVersion(version: String?) { strategy.setAppVersion(version) }

    override fun setAppReportDelay(duration: Long) { strategy.setAppReportDelay(duration) }

    class Builder(var cx: Context, var appId: String, val isDebug: Boolean) : ICrashInit {

        private lateinit var crashInit: CrashInit

        /**
         * This must be called first, because the setters and create() read the lateinit crashInit
         * and throw if it is still unset.
         */
        fun builder(): Builder { crashInit = CrashInit(cx, appId, isDebug); return this }

        fun create(): CrashInit { crashInit.initCrashReport(); return crashInit }

        override fun setDeviceId(deviceId: String?) = crashInit.setDeviceId(deviceId)

        override fun setVersion(version: String?) = crashInit.setVersion(version)

        override fun setAppReportDelay(duration: Long) = crashInit.setAppReportDelay(duration)

    }

    companion object {}

}
