/*
 * Relays one WeChat log-in round trip. The companion keeps a single pending callback, and
 * loginWeixin sends the request from the caller's screen; the answer arrives in a new instance of
 * this activity. Callers must call addCallBack before loginWeixin, because the result goes to
 * whichever callback is stored when the answer comes back.
 */
package aippt.com.mm.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.qualeria.aippt.auth.AuthorHelper
import com.qualeria.aippt.auth.WXHelper
import com.qualeria.aippt.auth.api.LoginCallBack
import com.qualeria.aippt.auth.api.LoginType
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's answer screen (WeChat opens <package>.wxapi.WXEntryActivity). loginWeixin asks WeChat
 * for an authorisation code; the answer arrives here and goes to the callback of addCallBack as
 * onSuccess(TYPE_WECHAT_LOGIN, code), or onFail with WeChat's error code. The screen then closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        /**
         * Static, so only one caller can wait at a time; a second addCallBack replaces the first.
         */
        private var callBack: LoginCallBack? = null

        @JvmStatic
        fun addCallBack(callBack: LoginCallBack) {
            this.callBack = callBack
        }

        @JvmStatic
        fun loginWeixin(cx: Activity) {
            val api = WXHelper.registerWx(cx)
            // Without WeChat no request is sent, and the failure is reported at once; the stored
            // callback is not cleared here.
            if (!api.isWXAppInstalled) {
                callBack?.onFail(LoginType.TYPE_WECHAT_LOGIN, BaseResp.ErrCode.ERR_UNSUPPORT, "WeChat is not installed")
                return
            }
            val req = SendAuth.Req()
            req.scope = AuthorHelper.WX_SCOPE
            req.state = AuthorHelper.WX_STATE
            api.sendReq(req)
        }
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXHelper.createIWXAPI(this)
        // False means the intent is not a WeChat message, so the screen closes without calling
        // either onReq or onResp.
        if (api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that getIntent reflects the latest answer when WeChat reuses this instance.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A local copy is taken so the callback can still be called after the companion field is
        // cleared below.
        val callBack = callBack
        // Success needs all three checks: an auth response, ERR_OK and a non-null code. For
        // example, a user cancel has a non-OK errCode and goes to onFail.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.code != null) {
            callBack?.onSuccess(LoginType.TYPE_WECHAT_LOGIN, resp.code)
        } else {
            callBack?.onFail(LoginType.TYPE_WECHAT_LOGIN, resp?.errCode, resp?.errStr)
        }
        // Clearing makes each callback one-shot.
        Companion.callBack = null
        finish()
    }
}
