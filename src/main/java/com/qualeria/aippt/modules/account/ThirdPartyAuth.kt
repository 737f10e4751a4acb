/*
 * Runs a third-party login through the UMeng share SDK, with this single object acting as the
 * listener. auth stores the caller's callback and asks the SDK for platform info on the current
 * activity, and the SDK then calls onStart, onComplete, onError or onCancel here. The loading
 * dialog is shown on start and dismissed on every outcome. Only a QQ result with openid and
 * access_token, or a WeChat error while wechatAuthCode is set, reaches the callback; other
 * outcomes show a toast or, on cancel, nothing.
 */
package com.qualeria.aippt.modules.account

import androidx.fragment.app.FragmentActivity
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.dialog.LoadingDialog
import com.qualeria.basemodule.hint.ISJToast
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

object ThirdPartyAuth : UMAuthListener {
    private val mLoadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Each auth call replaces this and nothing clears it, so only the latest caller is notified.
     */
    private var mCallBack: ICallBack? = null
    var wechatAuthCode: String? = null

    interface ICallBack {
        fun onComplete(openId: String, switch: String? = null)
    }

    fun auth(media: SHARE_MEDIA, callback: ICallBack) {
        mCallBack = callback
        // With no current activity the callback is still stored, but no request starts.
        ActivityStack.currentActivity()?.let {
            val shareAPI = UMShareAPI.get(it)
            var config = UMShareConfig()
            config.isNeedAuthOnGetUserInfo(true)
            shareAPI.setShareConfig(config)
            UMShareAPI.get(it).getPlatformInfo(it, media, this)
        }
    }

    fun showLoading() {
        ActivityStack.currentActivity()?.let {
            if (it is FragmentActivity) {
                val mFragmentManager = it.supportFragmentManager
                mLoadingDialog.showLoading(mFragmentManager, it.getString(R.string.loading_default)) {}
            }
        }
    }

    fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun onStart(platform: SHARE_MEDIA) {
        showLoading()
    }

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
        hideLoading()
        when (platform) {
            SHARE_MEDIA.QQ -> {
                data.apply {
                    if (this.containsKey("openid") && this.containsKey("access_token")) {
                        val token = data["access_token"] ?: ""
                        val openId = data["openid"] ?: ""
                        // The access token goes in the first argument and the openid in the
                        // second.
                        mCallBack?.onComplete(token, openId)
                        return
                    }
                }
            }

            else -> {}
        }

        ActivityStack.currentActivity()?.let {
            ISJToast.showCenterToast(it, it.getString(R.string.login_other_error))
        }
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        hideLoading()
        // A WeChat result arrives here when a code is already stored; the code is delivered once
        // and then cleared.
        wechatAuthCode?.apply {
            if (platform == SHARE_MEDIA.WEIXIN) {
                mCallBack?.onComplete(this)
                wechatAuthCode = null
                return
            }
        }

        ActivityStack.currentActivity()?.let {
            ISJToast.showCenterToast(it, t.message.toString())
        }
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        hideLoading()
    }

}
