/*
 * Checks whether particular apps are installed by asking the package manager for a package's info.
 * Each public check passes one fixed package name to the private helper.
 */
package com.qualeria.aippt.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

object PlatformUtils {

    /**
     * 是否安装微信
     */
    fun isInstallWeChat(activity: Activity): Boolean {
        return isAppInstalled(activity, "com.tencent.mm")
    }

    /**
     * 是否安装QQ
     */
    fun isInstallQQ(activity: Activity): Boolean {
        return isAppInstalled(activity, "com.tencent.mobileqq")
    }

    /**
     * 是否安装支付宝
     */
    fun isInstallAliPay(activity: Activity): Boolean {
        return isAppInstalled(activity, "com.eg.android.AlipayGphone")
    }

    /**
     * 是否安装某个应用
     * @param packageName 包名
     * @return 是否安装某个应用
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo with flags 0 succeeds only if the package manager knows the package.
        // NameNotFoundException becomes false, and any other exception propagates to the caller.
        return try {
            context.packageManager.getPackageInfo(
                packageName, 0
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
