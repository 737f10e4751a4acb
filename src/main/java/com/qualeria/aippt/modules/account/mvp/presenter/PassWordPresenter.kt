/*
 * Checks two password entries on the device, then either sets a new password for the current
 * session or resets a forgotten one with an email code. Every value sent, except the code, goes
 * through Utils.encryptWithPublicKey first. The view has to be a LifecycleOwner, since each
 * request is enqueued against it.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.R
import app.account.LoginSession as AccountModel
import com.qualeria.aippt.modules.account.mvp.EmailServer
import com.qualeria.aippt.modules.account.mvp.contract.PassWordView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.tools.Utils

class PassWordPresenter<T> constructor(val view: PassWordView) : BaseLoginPresenter<PassWordView>(view) {

    /**
     * The checks run in order, so the first rule that fails picks the toast. Length has to be 8 to
     * 24, so 25 characters fail on ">= 25". Only pw1's length is checked, but pw2 must equal pw1,
     * so it falls under the same bound.
     */
    fun setPassword(pw1: String, pw2: String) {
        if (pw1.isEmpty() || pw2.isEmpty()) {
            view.toast(R.string.wrong_password)
            return
        } else if (!Utils.isValid(pw1) || !Utils.isValid(pw2) || pw1.length < 8 || pw1.length >= 25) {
            view.toast(R.string.wrong_password)
            return
        } else if (pw1 != pw2) {
            view.toast(R.string.wrong_password_not_match)
            return
        } else {
            view.startLoading()
            // Each password is encrypted on its own before it is sent.
            request(EmailServer::class.java).setEmailPassword(
                    Utils.encryptWithPublicKey(pw1).toString(),
                    Utils.encryptWithPublicKey(pw2).toString())
                    .enqueue(view as LifecycleOwner, object : LiveDataCallback<Any>() {
                        override fun onSuccess(result: Any?) {

                            view.stopLoading()
                            view.toast(R.string.find_password_success)
                            view.onSetPasswordSuccess()
                        }

                        override fun onFailure(error: String) {
                            view.stopLoading()
                            // Errors go to the superclass's baseLoginView. If that is null, the
                            // user sees only the loading indicator stop.
                            super@PassWordPresenter.baseLoginView?.onFailure(error)
                        }
                    })
        }
    }

    /**
     * Same password rules as setPassword, but the email format is checked first.
     */
    fun setPasswordByForGet(email: String, code: String, pw1: String, pw2: String) {
        if (!Utils.isEmail(email)) {
            view.toast(R.string.not_valid_email)
            return
        } else if (pw1.isEmpty() || pw2.isEmpty()) {
            view.toast(R.string.wrong_password)
            return
        } else if (!Utils.isValid(pw1) || !Utils.isValid(pw2) || pw1.length < 8 || pw1.length >= 25) {
            view.toast(R.string.wrong_password)
            return
        } else if (pw1 != pw2) {
            view.toast(R.string.wrong_password_not_match)
            return
        } else {
            view.startLoading()
            request(EmailServer::class.java)
                    .forgetEmailPasswordLogin(Utils.encryptWithPublicKey(email).toString(),
                            code,
                            Utils.encryptWithPublicKey(pw1).toString(),
                            Utils.encryptWithPublicKey(pw2).toString()
                    ).enqueue(view as LifecycleOwner, object : LiveDataCallback<AccountModel>() {
                        override fun onSuccess(result: AccountModel?) {
                            // Loading is not stopped here. The returned session and the "email"
                            // login type go to realLogin.
                            realLogin(result, "email")
                        }

                        override fun onFailure(error: String) {
                            view.stopLoading()
                            super@PassWordPresenter.baseLoginView?.onFailure(error)
                        }
                    })
        }
    }
}
