/*
 * Singleton that fills a WeChat PayReq and sends it through the IWXAPI held by the Umeng WEIXIN
 * share handler.
 */
package com.qualeria.aippt.modules.pay

import com.qualeria.aippt.App
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.handler.UMWXHandler

class WeChatPay private constructor() {

    companion object {
        /**
         * Created eagerly; the private constructor makes this the only instance.
         */
        val INSTANCE = WeChatPay()
    }

    fun start() {
        val request = PayReq()
        request.appId = "appid"
        request.partnerId = "partnerid"
        request.prepayId = "prepayid"
        request.nonceStr = "noncestr"
        request.timeStamp = "timestamp"
        request.packageValue = "packageX"
        request.sign = "sign"
        getAPI().sendReq(request);
    }

    /**
     * The unchecked cast throws if the WEIXIN handler is not a UMWXHandler, including when it is
     * null.
     */
    private fun getAPI(): IWXAPI {
        val handler =
            UMShareAPI.get(App.context).getHandler(SHARE_MEDIA.WEIXIN) as UMWXHandler
        return handler.wxApi
    }
}
