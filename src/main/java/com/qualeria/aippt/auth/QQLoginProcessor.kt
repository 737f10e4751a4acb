/*
 * Runs QQ sign-in through the Tencent SDK and reports its outcome to one LoginCallBack.
 * getAccessCode always logs out and rebuilds the Tencent instance before calling login, with this
 * object as the SDK listener. The activity result must be passed to handleLoginData so that the
 * SDK can deliver its answer. Each of the four listener outcomes reports under type 2 and then
 * calls release, so an instance serves one attempt.
 */
package com.qualeria.aippt.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.qualeria.aippt.R
import com.qualeria.aippt.auth.api.ILoginProcessor
import com.qualeria.aippt.auth.api.LoginCallBack
import com.qualeria.basemodule.log.ISJLog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class QQLoginProcessor(var cx: Activity) : ILoginProcessor, IUiListener {
    private val TAG = "QQLoginProcessor"
    var mTencent: Tencent? = null
    var mCallBack: LoginCallBack? = null

    override fun initLogin(cx: Context) {
        mTencent = Tencent.createInstance(AuthorHelper.platformKey(cx, "qq"), cx)
    }

    override fun getAccessCode() {
        ISJLog.d(TAG, "qq授权登录获取token")
        mTencent?.logout(cx.applicationContext)
        mTencent = null
        initLogin(cx.applicationContext)
        // initLogin must leave mTencent set, or the !! throws. If the fresh instance already has a
        // valid session, login is skipped and no callback fires.
        if (!mTencent!!.isSessionValid) {
            ISJLog.d(TAG, "qq授权登录获取执行登录方法")
            mTencent?.login(cx, "get_user_info", this@QQLoginProcessor)
        }
    }

    override fun addCallBack(callBack: LoginCallBack?) {
        mCallBack = callBack
    }


    override fun onComplete(p0: Any?) {
        ISJLog.d(TAG, "qq login onComplete " + p0)
        mCallBack?.onSuccess(2, "$p0")
        release()
    }

    override fun onError(p0: UiError?) {
        ISJLog.d(TAG, "qq login onError " + p0)
        mCallBack?.onFail(2, p0?.errorCode, p0?.errorMessage)
        release()
    }


    override fun onCancel() {
        ISJLog.d(TAG, "qq login onCancel ")
        mCallBack?.onFail(2, -1,
                cx.getString(R.string.user_cancel_login))
        release()
    }

    override fun onWarning(p0: Int) {
        ISJLog.d(TAG, "qq login onWarning " + p0)
        mCallBack?.onFail(2, p0, "warning")
        release()
    }


    override fun handleLoginData(data: Intent?) {
        super.handleLoginData(data)
        // This is a no-op after release has nulled mTencent, so late results are dropped.
        mTencent?.handleLoginData(data, this@QQLoginProcessor)
    }

    /**
     * This logs out, drops the SDK instance and removes processor 2 from LoginControl, which ends
     * this attempt.
     */
    fun release() {
        mTencent?.logout(cx.applicationContext)
        mTencent = null
        LoginControl.getInstance().removeProcessor(2)
    }
}
