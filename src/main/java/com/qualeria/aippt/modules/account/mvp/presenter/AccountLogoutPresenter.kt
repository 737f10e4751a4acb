/*
 * Sends the logout request for the cached user, confirmed by the entered verification code. It
 * uses the mobile number if a phone is bound and the e-mail otherwise, encrypts it, and sends it
 * with the matching type and a true flag. On success it calls onLogoutSuccess. Errors go to
 * ISJError.handlerError, not view.onFailure.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.R
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.account.mvp.LogoutServer
import com.qualeria.aippt.modules.account.mvp.contract.AccountLogoutView
import com.qualeria.aippt.net.ISJError
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.tools.Utils

class AccountLogoutPresenter<T>(val view: AccountLogoutView) : VerifyCodePresenter<AccountLogoutView>(view) {
    fun logout(code: String) {
        // An empty code is stopped here with a toast, before any loading or request.
        if (code.isEmpty()) {
            view.toast(R.string.number_please_input_obtain_code)
            return
        }
        val userModel = AccountManager.INSTANCE.getUserInfo()
        // With no cached user the method does nothing: no request, no loading and no message.
        userModel?.let { user ->
            // 当前是否登录手机账号
            val loginType = if (user.isBindPhone) {
                "mobile"
            } else {
                "email"
            }
            var number = if (user.isBindPhone) {
                user.mobile
            } else {
                user.email
            }
            // toString turns a null mobile or email into the text "null" before encryption. A null
            // encryption result likewise becomes "null".
            number = Utils.encryptWithPublicKey(number.toString()).toString()
            view.startLoading(R.string.now_loading_logout)
            request(LogoutServer::class.java)
                .logout(
                    number, code,
                    loginType, true
                )
                .enqueue(
                    view,
                    object : LiveDataCallback<BaseModel<String>>() {
                        override fun onSuccess(result: BaseModel<String>?) {
                            view.stopLoading()
                            view.onLogoutSuccess()
                        }

                        override fun onFailure(error: String) {
                            view.stopLoading()
                            ISJError.handlerError(error)
                        }
                    }
                )
        }
    }
}
