/*
 * Drives the sign-in routes of the login screen: one-click, code or password for phone and e-mail,
 * Google, WeChat, QQ and e-mail sign-up, plus code sending and a server switch query. Each request
 * goes through request(LoginServer) and the view's enqueue. On success the returned session goes
 * to the inherited realLogin with a label naming the route, and on failure loading is closed and
 * the error text goes to the view. Phone numbers, e-mail addresses and passwords pass through
 * Utils.encryptWithPublicKey before sending. Code sending is delegated to a separate
 * VerifyCodePresenter bound to the same view.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.R
import app.account.LoginSession as AccountModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.account.GoogleAuth
import com.qualeria.aippt.modules.account.ThirdPartyAuth
import com.qualeria.aippt.modules.account.mvp.EmailServer
import com.qualeria.aippt.modules.account.mvp.LoginServer
import com.qualeria.aippt.modules.account.mvp.contract.LoginView
import com.qualeria.aippt.modules.account.mvp.contract.VerifyCodeView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.tools.Utils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 登录
 *
 */
open class LoginPresenter<T>(open val view: LoginView) : BaseLoginPresenter<LoginView>(view) {

    /**
     * Built the first time sendCode needs it, and shares this presenter's view, which here serves
     * as its VerifyCodeView.
     */
    private val mVerifyCodePresenter by lazy { VerifyCodePresenter<VerifyCodeView>(view) }

    /**
     * 一键登录
     */
    fun loginByOneClick(token: String, accessCode: String) {
        // No stopLoading is called on the success path here. On failure the view first gets
        // onLoginByOneClickFailure, then the general error text.
        view.startLoading(R.string.loading_login)
        request(LoginServer::class.java)
            .loginByOneClick(token, accessCode)
            .enqueue(view, object : LiveDataCallback<AccountModel>() {
                override fun onSuccess(result: AccountModel?) {
                    realLogin(result, "Own_Number")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onLoginByOneClickFailure()
                    view.onFailure(error)
                }
            })
    }

    /**
     * 发送验证码
     *
     * @param number: 邮箱/手机号
     */
    fun sendCode(number: String) {
        // Both recognised formats send the same request with type 1, so this check only rejects
        // input that is neither an e-mail address nor a valid phone number.
        if (Utils.isEmail(number)) {
            mVerifyCodePresenter.sendCode(number, 1)
        } else if (Utils.isPhoneNumberValid(number)) {
            mVerifyCodePresenter.sendCode(number, 1)
        } else {
            view.toast(R.string.error_number)
        }
    }

    /**
     * 快速登录
     *
     * @param tabType: 0 验证码 1 密码
     * @param number: 邮箱/手机号
     * @param value: 验证码/密码
     */
    fun loginByNumber(tabType: Int, number: String, value: String) {
        // The branches are tried in order, so an empty number is reported before an empty value.
        // The empty-value prompt depends on tabType: 0 asks for the code and any other value asks
        // for the password. The format check comes last and picks the e-mail or phone request.
        if (number.isEmpty()) {
            view.toast(R.string.error_number)
        } else if (value.isEmpty()) {
            view.toast(if (tabType == 0) R.string.number_please_input_obtain_code else R.string.number_please_input_password)
        } else if (Utils.isEmail(number)) {
            view.startLoading()
            if (tabType == 0) loginByEmailCode(number, value) else loginByEmailPassWord(number, value)
        } else if (Utils.isPhoneNumberValid(number)) {
            view.startLoading()
            if (tabType == 0) loginByPhoneCode(number, value) else loginByPhonePassWord(number, value)
        } else {
            view.toast(R.string.error_number)
        }
    }

    /**
     * 快速登录：验证码登录 - 手机号
     *
     * @param phone: 手机号
     * @param code: 验证码
     */
    private fun loginByPhoneCode(phone: String, code: String) {
        view.startLoading(R.string.loading_login)
        // The phone number is encrypted but the code is sent as typed, and a null encryption
        // result becomes an empty string.
        request(LoginServer::class.java)
            .loginByPhoneCode(Utils.encryptWithPublicKey(phone) ?: "", code)
            .enqueue(view, object : LiveDataCallback<AccountModel>() {
                override fun onSuccess(result: AccountModel?) {
                    realLogin(result, "mobile")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * 快速登录：验证码登录 - 邮箱
     *
     * @param email: 邮箱
     * @param code: 验证码
     */
    private fun loginByEmailCode(email: String, code: String) {
        view.startLoading(R.string.loading_login)
        request(LoginServer::class.java)
            .loginByEmailCode(Utils.encryptWithPublicKey(email) ?: "", code)
            .enqueue(view, object : LiveDataCallback<AccountModel>() {
                override fun onSuccess(result: AccountModel?) {
                    realLogin(result, "email")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * 快速登录：密码登录 - 手机号
     *
     * @param phone: 手机号
     * @param password: 密码
     */
    private fun loginByPhonePassWord(phone: String, password: String) {
        view.startLoading(R.string.loading_login)
        request(LoginServer::class.java)
            .loginByPhonePassWord(Utils.encryptWithPublicKey(phone) ?: "", Utils.encryptWithPublicKey(password) ?: "")
            .enqueue(view, object : LiveDataCallback<AccountModel>() {
                override fun onSuccess(result: AccountModel?) {
                    // Both password routes, phone and e-mail, pass the same "account" label to
                    // realLogin.
                    realLogin(result, "account")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * 快速登录：密码登录 - 邮箱
     *
     * @param email: 邮箱
     * @param password: 密码
     */
    private fun loginByEmailPassWord(email: String, password: String) {
        view.startLoading(R.string.loading_login)
        request(LoginServer::class.java)
            .loginByEmailPassWord(Utils.encryptWithPublicKey(email) ?: "", Utils.encryptWithPublicKey(password)
                ?: "")
            .enqueue(view, object : LiveDataCallback<AccountModel>() {
                override fun onSuccess(result: AccountModel?) {
                    realLogin(result, "account")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * Google 登录 (overseas flavor): GoogleAuth's ID token logs in (or registers) the account.
     */
    fun loginByGoogle() {
        // A failure from GoogleAuth only reports the error, because loading in this method starts
        // only once an ID token arrives.
        GoogleAuth.auth(object : GoogleAuth.ICallBack {
            override fun onFailure(error: String) {
                view.onFailure(error)
            }

            override fun onComplete(idToken: String) {
                view.startLoading(R.string.loading_login)
                // The Google ID token is sent as received, without encryption.
                request(LoginServer::class.java).loginByGoogle(idToken)
                    .enqueue(view, object : LiveDataCallback<AccountModel>() {
                        override fun onSuccess(result: AccountModel?) {
                            realLogin(result, "google")
                        }

                        override fun onFailure(error: String) {
                            view.stopLoading()
                            view.onFailure(error)
                        }
                    })
            }
        })
    }

    /**
     * Sign-up (overseas flavor): the e-mail code logs in and registers the account (register_type 1),
     * then the chosen password is set on it.
     */
    fun loginBySignUp(email: String, password: String, code: String) {
        view.startLoading(R.string.loading_login)
        request(LoginServer::class.java)
            .loginByEmailCode(Utils.encryptWithPublicKey(email) ?: "", code)
            .enqueue(view, object : LiveDataCallback<AccountModel>() {
                override fun onSuccess(result: AccountModel?) {
                    // realLogin runs before the password request is sent, and that request goes
                    // out only when the server returned a non-null session.
                    realLogin(result, "email")
                    if (result != null) {
                        // The same encrypted password fills both fields. A failure here reports
                        // the error but does not undo the login already done, and success needs no
                        // action.
                        request(EmailServer::class.java).setEmailPassword(
                            Utils.encryptWithPublicKey(password).toString(),
                            Utils.encryptWithPublicKey(password).toString()
                        ).enqueue(view, object : LiveDataCallback<Any>() {
                            override fun onSuccess(result: Any?) {}

                            override fun onFailure(error: String) {
                                view.onFailure(error)
                            }
                        })
                    }
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * 快速登录：微信登录
     */
    fun loginByWeChat() {
        // Only WeChat's first value is used, passed as the code to realLoginByWeChat, and the
        // second value is ignored.
        ThirdPartyAuth.auth(SHARE_MEDIA.WEIXIN, object : ThirdPartyAuth.ICallBack {
            override fun onComplete(v1: String, v2: String?) {
                realLoginByWeChat(v1)
            }
        })
    }

    /**
     * 快速登录：QQ登录
     */
    fun loginByQQ() {
        ThirdPartyAuth.auth(SHARE_MEDIA.QQ, object : ThirdPartyAuth.ICallBack {
            override fun onComplete(v1: String, v2: String?) {
                // QQ's first value becomes the access token and the second the openid, and a
                // missing second value is sent as an empty string.
                realLoginByQQ(v1, v2 ?: "")
            }
        })
    }

    /**
     * 快速登录：微信登录
     */
    fun realLoginByWeChat(code: String) {
        view.startLoading(R.string.loading_login)
        request(LoginServer::class.java).loginByWeChat(code).enqueue(view, object : LiveDataCallback<AccountModel>() {
            override fun onSuccess(result: AccountModel?) {
                realLogin(result, "wechat")
            }

            override fun onFailure(error: String) {
                view.stopLoading()
                view.onFailure(error)
            }
        })
    }

    /**
     * 快速登录：QQ登录
     */
    fun realLoginByQQ(accessToken: String, openid: String) {
        view.startLoading(R.string.loading_login)
        // The access token and openid are sent unencrypted, unlike the phone and e-mail routes.
        request(LoginServer::class.java).loginByQQ(accessToken, openid).enqueue(view, object : LiveDataCallback<AccountModel>() {
            override fun onSuccess(result: AccountModel?) {
                realLogin(result, "qq")
            }

            override fun onFailure(error: String) {
                view.stopLoading()
                view.onFailure(error)
            }
        })
    }

    /**
     * The switch is reported on only when the response has data whose "status" is not 0. A status
     * of 0, missing data or a failed request all report it off.
     */
    fun querySwitchStatus() {
        request(LoginServer::class.java).querySwitchStatus().enqueue(view, object : LiveDataCallback<BaseModel<HashMap<String, Int>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, Int>>?) {
                val data = result?.data
                if (data != null) {
                    // A data map without a "status" key yields null, which is not equal to 0, so
                    // that case reports on.
                    view.onLoginSwitchStatus(data["status"] != 0)
                    return
                }
                view.onLoginSwitchStatus(false)
            }

            override fun onFailure(error: String) {
                view.onLoginSwitchStatus(false)
            }
        })
    }
}
