/*
 * Holds device details. The Build-based properties are read on every access. OAID, UUID and BDVID
 * are mutable fields that start empty and are exposed to Java as static fields plus static
 * getters.
 */
package com.qualeria.aippt.utils

import android.os.Build

object DevicesInfo {

    val systemVersion: String get() = Build.VERSION.RELEASE    //系统版本号
    val systemModel: String get() = Build.MODEL               //手机型号
    val deviceBrand: String get() = Build.BRAND               //手机品牌
    val deviceManufacturer: String get() = Build.MANUFACTURER     //手机生产厂商
    @JvmField
    var OAID: String = ""       //匿名设备标识符
    @JvmField
    var UUID: String = ""       // 全局唯一标识符
    @JvmField
    var BDVID: String = ""

    @JvmStatic
    fun getOAID(): String = OAID

    @JvmStatic
    fun setOAID(oaid: String) {
        OAID = oaid
    }

    @JvmStatic
    fun getUUID(): String = UUID

    @JvmStatic
    fun getBDVID(): String = BDVID
}
