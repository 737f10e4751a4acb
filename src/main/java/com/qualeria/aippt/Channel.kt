/*
 * Classifies the build flavor by name prefix; any non-google flavor counts as China.
 */
package com.qualeria.aippt

object Channel {
    fun isGoogleFlavor() = BuildConfig.FLAVOR.startsWith("google")

    fun isHuaweiFlavor() = BuildConfig.FLAVOR.startsWith("huawei")

    fun isTouTiaoFlavor() = BuildConfig.FLAVOR.startsWith("toutiao")

    fun isChinaFlavor() = !isGoogleFlavor()
}
