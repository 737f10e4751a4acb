/*
 * Checks a password-reset form and sends the reset request for either an e-mail address or a phone
 * number. savePassWord runs every input check first, and only when all of them pass does it pick
 * the e-mail or phone path from the number's format. Both paths show loading and send the number
 * and both passwords through Utils.encryptWithPublicKey, while the code is sent as typed. Each
 * closes loading in either callback before reporting success or the error text to the view.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.R
import app.account.LoginSession as AccountModel
import com.qualeria.aippt.modules.account.mvp.FindPassWordServer
import com.qualeria.aippt.modules.account.mvp.contract.FindPassWordView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.tools.Utils

/**
 * 找回密码
 *
 */
class FindPassWordPresenter<T>(val view: FindPassWordView) : VerifyCodePresenter<FindPassWordView>(view) {

    /**
     * The checks run in a fixed order and the first failure ends the call, so with an empty code
     * and empty passwords only the code prompt is shown; the number's format is checked last of
     * all.
     */
    fun savePassWord(number: String, code: String, pw1: String, pw2: String) {
        if (code.isEmpty()) {
            view.toast(R.string.number_please_input_obtain_code)
            return
        }
        if (pw1.isEmpty()) {
            view.toast(R.string.number_please_input_password)
            return
        }
        if (pw2.isEmpty()) {
            view.toast(R.string.number_please_input_password_confirm)
            return
        }
        // The mismatch test comes before the format test, so "abcdefgh" against "abcdefgi" reports
        // the disagreement rather than the format hint.
        if (pw1 != pw2) {
            view.onPassWordError(R.string.password_error_disagree)
            return
        }
        // Only lengths from 8 to 24 characters pass: a 7-character or a 25-character password both
        // get the hint.
        if (!Utils.isValid(pw1) || !Utils.isValid(pw2) || pw1.length < 8 || pw1.length >= 25) {
            view.onPassWordError(R.string.password_hint)
            return
        }
        if (Utils.isEmail(number)) {
            savePassWordByEmail(number, code, pw1, pw2)
        } else if (Utils.isPhoneNumberValid(number)) {
            savePassWordByPhone(number, code, pw1, pw2)
        } else {
            view.toast(R.string.error_number)
        }
    }

    private fun savePassWordByPhone(phone: String, code: String, pw1: String, pw2: String) {
        view.startLoading()
        // A null from encryptWithPublicKey is sent as an empty string, and the returned session
        // body is not read, so only success or failure matters.
        request(FindPassWordServer::class.java).forgetPhonePasswordLogin(Utils.encryptWithPublicKey(phone)
            ?: "", code, Utils.encryptWithPublicKey(pw1) ?: "", Utils.encryptWithPublicKey(pw2) ?: "").enqueue(view,
            object : LiveDataCallback<AccountModel>() {
                override fun onSuccess(result: AccountModel?) {
                    view.stopLoading()
                    view.onSaveSuccess()
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    private fun savePassWordByEmail(email: String, code: String, pw1: String, pw2: String) {
        view.startLoading()
        request(FindPassWordServer::class.java).forgetEmailPasswordLogin(Utils.encryptWithPublicKey(email)
            ?: "", code, Utils.encryptWithPublicKey(pw1) ?: "", Utils.encryptWithPublicKey(pw2) ?: "").enqueue(view,
            object : LiveDataCallback<AccountModel>() {
                override fun onSuccess(result: AccountModel?) {
                    view.stopLoading()
                    view.onSaveSuccess()
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }
}
