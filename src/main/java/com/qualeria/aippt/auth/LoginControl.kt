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
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import org.json.JSONObject

/**
 * Entry of the legacy log-in: requestQuickLogin tries the carrier's one-tap login and otherwise
 * opens the log-in page (page url "login", see PageUtil.matchPage), whose buttons come back through
 * loginMode. WeChat (1) and QQ (2) get a code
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
        private const val URL_ONE_CLICK_LOGIN = "users/v1_0_0/app/oneclick"
        private const val QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID"

        @JvmField
        val instance: LoginControl = LoginControl()

        @JvmStatic
        fun getInstance(): LoginControl = instance
    }

    /** The quick-login page while it is open (set by its lifecycle callbacks in UiConfigs). */
    var mYidunActivity: Activity? = null

    private val processors = HashMap<Int, ILoginProcessor>()

    /**
     * One-tap login: the carrier's page is offered once the phone number is prefetched (UiConfigs
     * is not set: it casts layout_quick_login to RelativeLayout, whose root LayoutQuickLoginBinding
     * makes a ConstraintLayout); its token is exchanged for the app's login on the server. When the
     * number or the token can't be had, the log-in page opens instead.
     */
    fun requestQuickLogin(cx: Activity) {
        ISJLog.d(TAG, "requestQuickLogin")
        val quickLogin = QuickLogin.getInstance()
        quickLogin.init(cx.applicationContext, QUICK_LOGIN_BUSINESS_ID)
        quickLogin.setPrefetchNumberTimeout(2)
        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(ydToken: String?, mobileNumber: String?) {
                quickLogin.onePass(object : QuickLoginTokenListener {
                    override fun onGetTokenSuccess(ydToken: String, accessCode: String) {
                        oneClickLogin(cx, ydToken, accessCode)
                    }

                    override fun onGetTokenError(ydToken: String?, code: Int, msg: String?) {
                        ISJLog.d(TAG, "onGetTokenError $code $msg")
                        PageUtil.launchPage(cx, LOGIN_PAGE)
                        quickLogin.quitActivity()
                    }
                })
            }

            override fun onGetMobileNumberError(ydToken: String?, msg: String?) {
                ISJLog.d(TAG, "onGetMobileNumberError $msg")
                PageUtil.launchPage(cx, LOGIN_PAGE)
            }
        })
    }

    private fun oneClickLogin(cx: Activity, token: String, accessCode: String) {
        val params = HashMap<String, String>()
        params["token"] = token
        params["access_token"] = accessCode
        HttpHelper.obtain()?.post(URL_ONE_CLICK_LOGIN, params, object : HttpCallback<LoginRepsBean>() {
            override fun onSuccess(objResult: LoginRepsBean) {
                AuthControl.getInstance().updateData(objResult, "oneclick")
                clearQuick()
                QuickLogin.getInstance().quitActivity()
            }

            override fun onFailure(e: String?) {
                ISJLog.d(TAG, "one click login failed $e")
                PageUtil.launchPage(cx, LOGIN_PAGE)
            }
        })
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

                    override fun onFailure(e: String?) {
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
