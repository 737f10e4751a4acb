/*
 * Declares the three crash-reporting settings that CrashInit and its Builder both accept.
 */
package com.qualeria.aippt.crash

interface ICrashInit {

    fun setDeviceId(deviceId: String?)

    fun setVersion(version: String?)

    fun setAppReportDelay(duration: Long)

}
