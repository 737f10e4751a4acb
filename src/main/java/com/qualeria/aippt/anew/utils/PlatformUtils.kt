/*
 * Checks whether WeChat, QQ or Alipay is available. The first two ask the Umeng share SDK, while
 * Alipay is tested by asking the package manager whether any activity resolves its URI scheme.
 */
package com.qualeria.aippt.anew.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object PlatformUtils {

    /**
     * 是否安装微信
     */
    fun isInstallWeChat(activity: Activity): Boolean {
        // The SDK's own install check decides the result.
        return UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)
    }

    /**
     * 是否安装QQ
     */
    fun isInstallQQ(activity: Activity): Boolean {
        return UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)
    }

    /**
     * 是否安装支付宝
     */
    fun isInstallAliPay(activity: Activity): Boolean {

        // 支付宝跳转的目标
        val uri = Uri.parse("alipays://platformapi/startApp")
        // 创建intent
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // 判断手机中是否有可以处理的intent的应用
        return !(intent.resolveActivity(activity.packageManager) == null)

    }

}
