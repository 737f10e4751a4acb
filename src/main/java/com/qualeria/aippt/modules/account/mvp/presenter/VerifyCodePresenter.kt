/*
 * Sends and checks verification codes for a phone number or an e-mail address, choosing the
 * channel from the format of the input. sendCode and checkCode validate and classify the input,
 * then hand off to private methods that encrypt the address with a public key and call
 * SmsCodeServer; the forgot-password check uses EmailServer instead. Every call starts the view's
 * loading state and stops it in both callbacks before reporting the outcome. Views used for
 * sending must also implement SmsCodeView, because the send callbacks cast the view to that type.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.enums.SMSType
import com.qualeria.aippt.modules.account.mvp.EmailServer
import com.qualeria.aippt.modules.account.mvp.SmsCodeServer
import com.qualeria.aippt.modules.account.mvp.contract.SmsCodeView
import com.qualeria.aippt.modules.account.mvp.contract.VerifyCodeView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.tools.Utils

/**
 * Send code interface
 * The first parameter V refers to the interface that handles the subsequent steps after the SMS verification code is sent successfully. If the subsequent operations are the same, the base interface is used directly
 */
open class VerifyCodePresenter<V : VerifyCodeView>(val v: V) : BasePresenter<V>(v) {

    /**
     * The e-mail format is tested first, so an input that passes both checks is treated as an
     * e-mail; input that passes neither only shows an error toast and sends nothing.
     */
    fun sendCode(number: String, @SMSType type: Int) {
        when {
            Utils.isEmail(number) -> {
                sendCodeByEmail(number, type)
            }

            Utils.isPhoneNumberValid(number) -> {
                sendCodeByPhone(number, type)
            }

            else -> {
                v.toast(R.string.error_number)
            }
        }
    }

    /**
     * The empty-input checks come first, so their specific toasts take priority over the generic
     * invalid-number message; for example, a valid phone with an empty code shows the code prompt
     * and makes no request.
     */
    fun checkCode(number: String, code: String, @SMSType type: Int) {
        if (number.isEmpty()) {
            v.toast(R.string.number_please_input_phone_email)
            return
        }
        if (code.isEmpty()) {
            v.toast(R.string.number_please_input_obtain_code)
            return
        }
        when {
            Utils.isEmail(number) -> {
                checkCodeByEmail(number, code, type)
            }

            Utils.isPhoneNumberValid(number) -> {
                checkCodeByPhone(number, code, type)
            }

            else -> {
                v.toast(R.string.error_number)
            }
        }
    }

    private fun sendCodeByPhone(phone: String, @SMSType type: Int) {
        v.startLoading()
        // Types 1 and 4 go to sendCodeByPhone and every other type to sendCodeByPhoneLogging; both
        // get the same encrypted phone and type, so only the server endpoint differs.
        val liveData = when (type) {
            1, 4 -> {
                request(SmsCodeServer::class.java).sendCodeByPhone(Utils.encryptWithPublicKey(phone) ?: "", type)
            }

            else -> {
                request(SmsCodeServer::class.java).sendCodeByPhoneLogging(
                    Utils.encryptWithPublicKey(phone) ?: "", type
                )
            }
        }
        // The cast to SmsCodeView throws ClassCastException if the view does not implement it. On
        // failure the view gets onFailure first and then onSendCodeFailure.
        liveData.enqueue(v, object : LiveDataCallback<Any>() {
            override fun onSuccess(result: Any?) {
                v.stopLoading()
                (v as SmsCodeView).onSendCodeSuccess()
            }

            override fun onFailure(error: String) {
                v.stopLoading()
                v.onFailure(error)
                (v as SmsCodeView).onSendCodeFailure()
            }
        })
    }

    /**
     * Follows the same flow as the phone path, but with a single endpoint for all types.
     */
    private fun sendCodeByEmail(email: String, @SMSType type: Int) {
        v.startLoading()
        request(SmsCodeServer::class.java).sendCodeByEmail(Utils.encryptWithPublicKey(email) ?: "", type)
            .enqueue(v, object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    v.stopLoading()
                    (v as SmsCodeView).onSendCodeSuccess()
                }

                override fun onFailure(error: String) {
                    v.stopLoading()
                    v.onFailure(error)
                    (v as SmsCodeView).onSendCodeFailure()
                }
            })
    }

    /**
     * On success only onCheckSuccess without arguments is called, so the code itself is not passed
     * back here.
     */
    private fun checkCodeByPhone(phone: String, code: String, @SMSType type: Int) {
        v.startLoading()
        request(SmsCodeServer::class.java).checkPhoneCode(Utils.encryptWithPublicKey(phone) ?: "", code, type)
            .enqueue(v, object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    v.stopLoading()
                    v.onCheckSuccess()
                }

                override fun onFailure(error: String) {
                    v.stopLoading()
                    v.onFailure(error)
                }
            })
    }

    private fun checkCodeByEmail(email: String, code: String, @SMSType type: Int) {
        v.startLoading()
        request(SmsCodeServer::class.java).checkEmailCode(Utils.encryptWithPublicKey(email) ?: "", code, type)
            .enqueue(v, object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    v.stopLoading()
                    v.onCheckSuccess()
                }

                override fun onFailure(error: String) {
                    v.stopLoading()
                    v.onFailure(error)
                }
            })
    }

    /**
     * Forgot password by e-mail: checks the code, then hands it on to the set-password step.
     */
    fun checkCodeByForgetPassword(email: String, code: String) {
        // Unlike checkCode, this skips the empty-input and format checks and always treats the
        // address as an e-mail; on success the checked code is passed back through
        // onCheckSuccess(code).
        v.startLoading()
        request(EmailServer::class.java).checkCodeByForgetPassword(Utils.encryptWithPublicKey(email) ?: "", code)
            .enqueue(v, object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    v.stopLoading()
                    v.onCheckSuccess(code)
                }

                override fun onFailure(error: String) {
                    v.stopLoading()
                    v.onFailure(error)
                }
            })
    }
}
