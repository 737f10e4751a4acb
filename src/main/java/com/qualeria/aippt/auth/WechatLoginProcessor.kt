/*
 * Adapts ILoginProcessor to WeChat by forwarding to WXEntryActivity's static methods. addCallBack
 * throws on a null callback, and initLogin and handleLoginData do nothing.
 */
package com.qualeria.aippt.auth

import aippt.com.mm.wxapi.WXEntryActivity
import android.app.Activity
import android.content.Context
import com.qualeria.aippt.auth.api.ILoginProcessor
import com.qualeria.aippt.auth.api.LoginCallBack

class WechatLoginProcessor(var cx: Activity) : ILoginProcessor {
    override fun addCallBack(callBack: LoginCallBack?) {
        WXEntryActivity.addCallBack(callBack!!)
    }

    override fun getAccessCode() {
        WXEntryActivity.loginWeixin(cx)
    }

    override fun initLogin(cx: Context) {

    }
}
