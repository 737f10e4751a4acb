/*
 * Binds or changes the account's e-mail or phone, and binds or changes the e-mail during sign-up,
 * encrypting the new address with the public key before it is sent. The first bindMail picks one
 * of four BindMailServer calls from the account type and isBinding, then toasts and refreshes the
 * cached user. The sign-up bindMail and changeMail go through EmailServer and share mailCallback,
 * which reports the plain address back to the view. Each path calls startLoading before the
 * request and stopLoading in both callbacks.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.enums.AccountType
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.enums.SMSType
import com.qualeria.aippt.modules.account.mvp.BindMailServer
import com.qualeria.aippt.modules.account.mvp.EmailServer
import com.qualeria.aippt.modules.account.mvp.contract.AccountBindMailView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.tools.Utils

class AccountBindMailPresenter<T>(val view: AccountBindMailView) : VerifyCodePresenter<AccountBindMailView>(view) {

    fun bindMail(
        @AccountType type: Int,
        isBinding: Boolean,
        oldNumber: String?,
        newNumber: String,
        code: String,
    ) {
        view.startLoading()
        // Type 2 with isBinding true calls changeByEmail and also sends oldNumber as plain text,
        // empty if null. Any other type uses the phone endpoints, which take no old value. For
        // example, type 5 with isBinding false ends in bindByPhone(encrypted newNumber, code).
        val call = when (type) {
            // 2: e-mail account
            2 -> {
                if (isBinding) {
                    // If encryption returns null, an empty string is sent in place of the address.
                    request(BindMailServer::class.java).changeByEmail(
                        Utils.encryptWithPublicKey(newNumber) ?: "",
                        oldNumber ?: "",
                        code,
                    )
                } else {
                    request(BindMailServer::class.java).bindByEmail(
                        Utils.encryptWithPublicKey(newNumber) ?: "",
                        code,
                    )
                }
            }

            else -> {
                if (isBinding) {
                    request(BindMailServer::class.java).changeByPhone(
                        Utils.encryptWithPublicKey(newNumber) ?: "",
                        code,
                    )
                } else {
                    request(BindMailServer::class.java).bindByPhone(
                        Utils.encryptWithPublicKey(newNumber) ?: "",
                        code,
                    )
                }
            }
        }
        call.enqueue(
            view,
            object : LiveDataCallback<BaseModel<String>>() {
                override fun onSuccess(result: BaseModel<String>?) {
                    // Falls back to the literal "success" when the body or its msg is null.
                    view.toast(result?.msg ?: "success")
                    view.stopLoading()
                    // Loading stops before the refresh starts, so the view does not wait for the
                    // updated profile.
                    AccountManager.INSTANCE.refreshUserInfo()
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            },
        )
    }

    /**
     * Sign-up flow: binds a new e-mail (type 3) with its code.
     */
    fun bindMail(email: String, code: String, @SMSType type: Int) {
        view.startLoading()
        request(EmailServer::class.java).bindEmail(Utils.encryptWithPublicKey(email) ?: "", code, type)
            .enqueue(view, mailCallback(email))
    }

    /**
     * Sign-up flow: replaces the bound e-mail (type 2); the old address goes along.
     */
    fun changeMail(email: String, code: String, oldEmail: String, @SMSType type: Int) {
        view.startLoading()
        request(EmailServer::class.java).changeEmail(Utils.encryptWithPublicKey(email) ?: "", code, oldEmail, type)
            .enqueue(view, mailCallback(email))
    }

    /**
     * The response body is ignored. onBindSuccess gets the unencrypted email passed in by the
     * caller, not anything from the server.
     */
    private fun mailCallback(email: String) = object : LiveDataCallback<Any>() {
        override fun onSuccess(result: Any?) {
            view.stopLoading()
            view.onBindSuccess(email)
        }

        override fun onFailure(error: String) {
            view.stopLoading()
            view.onFailure(error)
        }
    }
}
