package com.qualeria.aippt.auth

import android.app.Activity
import android.view.View
import com.qualeria.aippt.auth.api.IClickCallBack
import com.qualeria.aippt.auth.api.ILoginProcessor
import com.qualeria.aippt.auth.api.LoginCallBack
import com.qualeria.aippt.auth.api.LoginType
import com.qualeria.aippt.bean.LoginRepsBean
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import org.json.JSONObject

/**
 * Entry of the legacy log-in: requestQuickLogin opens the log-in page (page url "login", see
 * PageUtil.matchPage), whose buttons come back through loginMode. WeChat (1) and QQ (2) get a code
 * from their processor, which is then exchanged for the app's token on the server; SMS (3), mail
 * (4) and switching account (5) use the phone/mail form of the log-in page. Processors are kept
 * per login type until removeProcessor or release.
 */
class LoginControl private constructor() : IClickCallBack {

    companion object {
        private const val TAG = "LoginControl"
        const val LOGIN_PAGE = "page://aippt.com.mm/login"
        private const val URL_WECHAT_LOGIN = "users/v1_0_0/wechat"
        private const val URL_QQ_LOGIN = "users/v1_0_0/qq"

        @JvmField
        val instance: LoginControl = LoginControl()

        @JvmStatic
        fun getInstance(): LoginControl = instance
    }

    /** The quick-login page while it is open (set by its lifecycle callbacks in UiConfigs). */
    var mYidunActivity: Activity? = null

    private val processors = HashMap<Int, ILoginProcessor>()

    fun requestQuickLogin(cx: Activity) {
        ISJLog.d(TAG, "requestQuickLogin")
        PageUtil.launchPage(cx, LOGIN_PAGE)
    }

    /** The processor of a login type (1 WeChat, 2 QQ, 3 SMS, 4 mail), made on first use. */
    fun getProcessor(cx: Activity, @LoginType.AnnotationLogin type: Int): ILoginProcessor? {
        processors[type]?.let { return it }
        val processor: ILoginProcessor = when (type) {
            LoginType.TYPE_WECHAT_LOGIN -> WechatLoginProcessor(cx)
            LoginType.TYPE_QQ_LOGIN -> QQLoginProcessor(cx)
            LoginType.TYPE_SMS_LOGIN, LoginType.TYPE_MAIL_LOGIN -> SmsMailLoginProcessor(cx)
            else -> return null
        }
        processor.initLogin(cx)
        processors[type] = processor
        return processor
    }

    fun removeProcessor(type: Int) {
        processors.remove(type)
    }

    /** Closes the quick-login page if it is open. */
    fun clearQuick() {
        mYidunActivity?.let {
            if (!it.isFinishing) it.finish()
        }
        mYidunActivity = null
    }

    fun release() {
        processors.clear()
        mYidunActivity = null
    }

    override fun loginMode(cx: Activity, mode: Int) {
        when (mode) {
            LoginType.TYPE_WECHAT_LOGIN, LoginType.TYPE_QQ_LOGIN -> thirdLogin(cx, mode)
            else -> PageUtil.launchPage(cx, LOGIN_PAGE)
        }
    }

    override fun showPricacyDialog(cx: Activity, bt: View, runnable: Runnable?) {
        ISJToast.showCenterToast(cx, "请先阅读并同意用户协议和隐私政策")
    }

    private fun thirdLogin(cx: Activity, mode: Int) {
        val processor = getProcessor(cx, mode) ?: return
        processor.addCallBack(object : LoginCallBack {
            override fun onSuccess(type: Int, msg: String) {
                val params = HashMap<String, String>()
                if (type == LoginType.TYPE_QQ_LOGIN) {
                    // The QQ processor hands over its JSON answer with openid and access_token.
                    val json = JSONObject(msg)
                    params["access_token"] = json.optString("access_token")
                    params["openid"] = json.optString("openid")
                } else {
                    params["code"] = msg
                }
                val url = if (type == LoginType.TYPE_QQ_LOGIN) URL_QQ_LOGIN else URL_WECHAT_LOGIN
                HttpHelper.obtain()?.post(url, params, object : HttpCallback<LoginRepsBean>() {
                    override fun onSuccess(objResult: LoginRepsBean) {
                        AuthControl.getInstance().updateData(objResult, if (type == LoginType.TYPE_QQ_LOGIN) "qq" else "wechat")
                        MessageHelper.instance.sendMessageOnce(MessageHelper.ISJEvent.obtain("login", "close"))
                        clearQuick()
                    }

                    override fun onFailure(e: String) {
                        ISJLog.d(TAG, "third login failed $e")
                        ISJToast.showCenterToast(cx, "登录失败")
                    }
                })
                removeProcessor(type)
            }

            override fun onFail(type: Int, code: Int?, msg: String?) {
                ISJLog.d(TAG, "third login failed type $type code $code msg $msg")
                removeProcessor(type)
            }
        })
        processor.getAccessCode()
    }
}
