/*
 * Binds and unbinds WeChat and QQ for the logged-in account. A bind runs ThirdPartyAuth.auth
 * first, and only its onComplete shows loading and posts to BindServer. A non-null reply is
 * toasted and reported, and the user info is refreshed; loading stays up until that refresh ends.
 * A null reply counts as "Service error". An unbind posts a fixed platform key, "wx" or "qq",
 * stops loading as soon as the reply arrives, and refreshes the user without waiting for it.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.account.ThirdPartyAuth
import com.qualeria.aippt.modules.account.mvp.BindServer
import com.qualeria.aippt.modules.account.mvp.contract.AccountBindView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.report.ReportHelper
import com.umeng.socialize.bean.SHARE_MEDIA

class AccountBindPresenter<T>(val view: AccountBindView) : BasePresenter<AccountBindView>(view) {

    fun bindByWeChat() {
        // Only onComplete is overridden here. Nothing in this method starts loading or sends a
        // request unless the auth reaches onComplete.
        ThirdPartyAuth.auth(
            SHARE_MEDIA.WEIXIN,
            object : ThirdPartyAuth.ICallBack {
                override fun onComplete(platForm: String, result: String?) {
                    view.startLoading(R.string.loading_binding)
                    // For WeChat only platForm is sent; the auth result string is not passed on.
                    request(BindServer::class.java)
                        .bindByWeChat(platForm)
                        .enqueue(
                            view,
                            object : LiveDataCallback<BaseModel<String>>() {
                                override fun onSuccess(result: BaseModel<String>?) {
                                    if (result != null) {
                                        view.toast(result.msg.toString())
                                        ReportHelper.completeBindApp()
                                        // stopLoading is passed as both the success and the
                                        // failure callback of refreshUserInfo, so the spinner ends
                                        // whichever way the refresh goes.
                                        AccountManager.INSTANCE.refreshUserInfo(
                                            { view.stopLoading() },
                                            { view.stopLoading() },
                                        )
                                    } else {
                                        view.stopLoading()
                                        view.onFailure("Service error")
                                    }
                                }

                                override fun onFailure(error: String) {
                                    view.stopLoading()
                                    view.onFailure(error)
                                }
                            },
                        )
                }
            },
        )
    }

    fun bindByQQ() {
        ThirdPartyAuth.auth(
            SHARE_MEDIA.QQ,
            object : ThirdPartyAuth.ICallBack {
                override fun onComplete(platForm: String, result: String?) {
                    view.startLoading(R.string.loading_binding)
                    // Unlike WeChat, QQ also forwards the auth result, with an empty string when
                    // it is null.
                    request(BindServer::class.java)
                        .bindByQQ(platForm, result ?: "")
                        .enqueue(
                            view,
                            object : LiveDataCallback<BaseModel<String>>() {
                                override fun onSuccess(result: BaseModel<String>?) {
                                    if (result != null) {
                                        view.toast(result.msg.toString())
                                        ReportHelper.completeBindApp()
                                        // This is the same refresh-then-stop order as the WeChat
                                        // bind, so both bind flows end loading only after the
                                        // profile refresh.
                                        AccountManager.INSTANCE.refreshUserInfo(
                                            { view.stopLoading() },
                                            { view.stopLoading() },
                                        )
                                    } else {
                                        view.stopLoading()
                                        view.onFailure("Service error")
                                    }
                                }

                                override fun onFailure(error: String) {
                                    view.stopLoading()
                                    view.onFailure(error)
                                }
                            },
                        )
                }
            },
        )
    }

    /**
     * For a null body loading stops with no toast, no error and no refresh. For a non-null body
     * the refresh is not waited on.
     */
    fun unBindByWeChat() {
        view.startLoading()
        request(BindServer::class.java)
            .unbind("wx")
            .enqueue(
                view,
                object : LiveDataCallback<BaseModel<String>>() {
                    override fun onSuccess(result: BaseModel<String>?) {
                        view.stopLoading()
                        if (result != null) {
                            view.toast(result.msg.toString())
                            AccountManager.INSTANCE.refreshUserInfo()
                        }
                    }

                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }
                },
            )
    }

    /**
     * Mirrors unBindByWeChat with the "qq" key, including the silent handling of a null body.
     */
    fun unBindByQQ() {
        view.startLoading()
        request(BindServer::class.java)
            .unbind("qq")
            .enqueue(
                view,
                object : LiveDataCallback<BaseModel<String>>() {
                    override fun onSuccess(result: BaseModel<String>?) {
                        view.stopLoading()
                        if (result != null) {
                            view.toast(result.msg.toString())
                            AccountManager.INSTANCE.refreshUserInfo()
                        }
                    }

                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }
                },
            )
    }
}
