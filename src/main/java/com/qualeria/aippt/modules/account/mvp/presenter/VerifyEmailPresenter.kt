/*
 * Checks the email format and, when one is given, the password, then asks the server whether the
 * email is registered. The answer sends the view to emailNotRegister or emailHasRegistered.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.R
import com.qualeria.aippt.model.EmailCheckModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.account.mvp.EmailServer
import com.qualeria.aippt.modules.account.mvp.contract.VerifyEmailView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.tools.Utils

class VerifyEmailPresenter<T> constructor(override val view: VerifyEmailView) : LoginPresenter<VerifyEmailView>(view) {

    fun verifyEmail(email: String, password: String? = null) {
        if (email.length ==0||!Utils.isEmail(email)) {
            view.toast(R.string.not_valid_email)
            return
        }
        // The password only gates the request and is never sent.
        if (password != null) {
            if(!Utils.isValid(password)||password.length<8||password.length>=25){
                view.toast(R.string.wrong_password)
                return
            }
        }
        view.startLoading(R.string.loading_default)
        request(EmailServer::class.java).verifyEmail((Utils.encryptWithPublicKey(email)).toString())
                .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<EmailCheckModel?>?>() {
                    override fun onSuccess(result: BaseModel<EmailCheckModel?>?) {
                        view.stopLoading()
                        // Only an explicit isRegister of 0 counts as not registered. A null
                        // result, null data or any other value takes the registered branch.
                        if (result != null && result.data != null && result.data!!.isRegister == 0) {
                            view.emailNotRegister()
                            return
                        } else {
                            view.emailHasRegistered()
                        }
                    }

                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)

                    }
                })
    }
}
