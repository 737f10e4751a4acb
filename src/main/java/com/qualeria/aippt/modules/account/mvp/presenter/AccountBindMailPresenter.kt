package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.enums.AccountType
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.account.mvp.BindMailServer
import com.qualeria.aippt.modules.account.mvp.contract.AccountBindMailView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.tools.Utils

/**
 * Presenter for binding or changing the e-mail or phone account with a verification code.
 */
class AccountBindMailPresenter<T>(val view: AccountBindMailView) : VerifyCodePresenter<AccountBindMailView>(view) {

    fun bindMail(
        @AccountType type: Int,
        isBinding: Boolean,
        oldNumber: String?,
        newNumber: String,
        code: String,
    ) {
        view.startLoading()
        // Type 2 selects the e-mail endpoints and any other value selects the phone endpoints.
        // When isBinding is true, the change call is used instead of the bind call.
        val call = when (type) {
            // 2: e-mail account
            2 -> {
                if (isBinding) {
                    // Only the e-mail change sends the old number, and it is sent unencrypted; a
                    // null old number becomes "". A null encryption result is sent as "" rather
                    // than stopping the request.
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
                    // A null body still counts as success, and the toast then falls back to
                    // "success".
                    view.toast(result?.msg ?: "success")
                    view.stopLoading()
                    AccountManager.INSTANCE.refreshUserInfo()
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            },
        )
    }
}
