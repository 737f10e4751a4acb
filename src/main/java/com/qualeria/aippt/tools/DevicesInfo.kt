/*
 * Reads the OS version, model, brand and manufacturer from Build, and holds two global string
 * values.
 */
package com.qualeria.aippt.tools

import android.os.Build

object DevicesInfo {
    /**
     * 获取操作系统版本号
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取设备型号
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * 获取手机品牌
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * 获取手机制造商
     */
    fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    /**
     * Mutable process-wide values that stay empty until other code assigns them.
     */
    var BDVID: String = ""

    var OAID: String = ""
}
