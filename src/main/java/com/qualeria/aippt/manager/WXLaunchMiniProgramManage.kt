/*
 * Opens a WeChat mini program page through the WeChat OpenSDK. Building the class creates the
 * IWXAPI and registers the app id. jumpToWeChatMiniProgram first checks that WeChat is installed,
 * then sends a WXLaunchMiniProgram request. destroy() detaches the API.
 */
package com.qualeria.aippt.manager

import android.content.Context
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.basemodule.hint.ISJToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXLaunchMiniProgramManage(private val appContext: Context) {

    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID", true)

    init {
        // 注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 直接打开微信小程序的固定页面
     *
     * @param miniProgramAppId 小程序原始ID
     * @param pagePath 小程序页面路径
     * @param isRelease true为正式版
     */
    fun jumpToWeChatMiniProgram(
        miniProgramAppId: String,
        pagePath: String,
        isRelease: Boolean = true
    ) {
        // When WeChat is not installed, a toast is shown if there is a current activity, and no
        // request is sent.
        if (!wxApi.isWXAppInstalled) {
            ActivityStack.currentActivity()?.let { activity ->
                ISJToast.showToast(
                    activity,
                    activity.getString(R.string.create_import_word_uninstalled_app)
                )
            }
            return
        }
        val req = WXLaunchMiniProgram.Req().apply {
            userName = miniProgramAppId           // 小程序原始ID
            path = pagePath                       // 小程序页面路径
            // isRelease=true maps to type 0 and false maps to 2; no other type is produced.
            miniprogramType = if (isRelease)      // 小程序版本类型
                0
            else
                2
        }

        wxApi.sendReq(req)
    }

    fun destroy() {
        wxApi.detach()
    }
}
