/*
 * Drives the forgot-password flow for a FindPwFragment in three steps: request a verification
 * code, check that code, then submit a new password. Every step picks the email route when
 * Utils.isEmail matches and the phone route when Utils.isPhoneNumberValid matches, sends the
 * account through Utils.encryptWithPublicKey, and posts a form map through HttpHelper. Results go
 * back to the view through startClock and showChangePage, or as toasts. The presenter keeps no
 * state between steps: the view passes the account and code back in on each call. A successful
 * password save updates AuthControl with the login response and sends a one-time "login"/"close"
 * message.
 */
package com.qualeria.aippt.presenter

import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.bean.LoginRepsBean
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.fg.FindPwFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.tools.Utils
import org.json.JSONObject

class FindPwPresenter(view: FindPwFragment) : FragmentPresenter<FindPwFragment>(view) {
    private val TAG = "FindPwPresenter"

    /**
     * Returns silently when the network check fails. Email is tested first, so an input that
     * matches both patterns takes the mail route.
     */
    fun fetchVerfyNo(no: String) {
        if (!Utils.checkNetValid(view.context)) return
        if (Utils.isEmail(no)) fetchVerfyByMail(no)
        else if (Utils.isPhoneNumberValid(no)) fetchVerfyByPhone(no)
        else ISJToast.showToast(view.activity, "请输入正确的手机号或邮箱")
    }

    private fun fetchVerfyByPhone(phoneNo: String) {
        // The server receives the encrypted form of the number, and the debug log shows that same
        // encrypted form, not the plain number.
        val telPhone = Utils.encryptWithPublicKey(phoneNo)
        ISJLog.d("tag_login", "fetchVerfyNo: $telPhone")
        val build = HashMap<String, String?>()
        build["mobile"] = telPhone!!
        // Both code requests and both code checks send "type" = "4". The password-save requests
        // send no type field.
        build["type"] = "4"
        // The "find" code-request event is reported before the post, so it is recorded even when
        // the request later fails.
        ReportHelper.obtainVerificationCodeApp("find")
        HttpHelper.obtain()
            ?.post(Url.URL_FETCH_VERFY_NO, build, object : ICallback {
                override fun onStreamData(result: String?) {
                    super.onStreamData(result)
                }

                override fun onSuccess(result: String?) {
                    if (result != null) {
                        val json: JSONObject = JSONObject(result)
                        // Only a JSON body whose code is 0 shows the "sent" toast and starts the
                        // view's countdown. Any other code gives the user no feedback from this
                        // branch.
                        if (json.has("code") && json.optInt("code") == 0 && view != null) {
                            ISJToast.showCenterToast(view.context, "已发送验证码")
                            view.startClock()
                        }
                    }
                }

                // Shows the server's own message when one can be read. For example,
                // {"code":1,"msg":"X"} shows "X". A body such as "timeout" has no "code", and a
                // body that fails to parse is logged; both fall through to the generic retry
                // toast.
                override fun onFailure(result: String?) {
                    if (result != null) {
                        try {
                            if (result.contains("code")) {
                                val json: JSONObject = JSONObject(result)
                                if (json.has("msg")) {
                                    ISJToast.showCenterToast(view.context, json.optString("msg"))
                                    return
                                }
                            }
                        } catch (e: Exception) {
                            ISJLog.e(TAG, "获取验证码异常 " + e.message)
                        }
                    }
                    ISJToast.showCenterToast(view.context, "获取验证码失败，请稍后重试")
                }
            })
    }

    /**
     * Mirrors the phone route, but uses the "email" field and the mail code URL.
     */
    private fun fetchVerfyByMail(mail: String) {
        val mailSec = Utils.encryptWithPublicKey(mail)
        ISJLog.d("tag_login", "fetchVerfyNo: $mailSec")
        val build = HashMap<String, String?>()
        build["email"] = mailSec!!
        build["type"] = "4"
        ReportHelper.obtainVerificationCodeApp("find")
        HttpHelper.obtain()?.post(Url.URL_FETCH_MAIL_VERFY_NO, build, object : ICallback {
            override fun onStreamData(result: String?) {
                super.onStreamData(result)
            }

            override fun onSuccess(result: String?) {
                if (result != null) {
                    val json: JSONObject = JSONObject(result)
                    if (json.has("code") && json.optInt("code") == 0 && view != null) {
                        ISJToast.showCenterToast(view.context, "已发送验证码")
                        view.startClock()
                    }
                }
            }

            override fun onFailure(result: String?) {
                if (result != null) {
                    try {
                        if (result.contains("code")) {
                            val json: JSONObject = JSONObject(result)
                            if (json.has("msg")) {
                                ISJToast.showCenterToast(view.context, json.optString("msg"))
                                return
                            }
                        }
                    } catch (e: Exception) {
                        ISJLog.e(TAG, "获取验证码异常 " + e.message)
                    }
                }
                ISJToast.showCenterToast(view.context, "获取验证码失败，请稍后重试")
            }
        })
    }


    /**
     * The checks run in a fixed order: empty account, then empty code, then format. An empty
     * account therefore hides a missing-code message.
     */
    fun goChangePW(input: String, verfyNo: String) {
        if (input.isEmpty()) {
            ISJToast.showCenterToast(view.context, "请输入账号")
            return
        }
        if (verfyNo.isEmpty()) {
            ISJToast.showCenterToast(view.context, "请输入验证码")
            return
        }
        if (Utils.isEmail(input) || Utils.isPhoneNumberValid(input)) {
            checkVerfyCode(input, verfyNo)
        } else {
            ISJToast.showCenterToast(view.context, "请输入正确的手机号或邮箱")
            return
        }
    }


    /**
     * The two routes use different URLs and different field names for the code: the mail check
     * sends "code", while the phone check sends "vercode".
     */
    private fun checkVerfyCode(input: String, verfyNo: String) {
        var url: String
        var build: MutableMap<String, String>? = null
        if (Utils.isEmail(input)) {
            url = Url.URL_FORGET_PWVERFY_MAIL
            val mailSec = Utils.encryptWithPublicKey(input)
            if (mailSec != null) {
                build = mutableMapOf(
                    "email" to mailSec,
                    "code" to verfyNo,
                    "type" to "4"
                )
            }
        } else if (Utils.isPhoneNumberValid(input)) {
            url = Url.URL_VERFY_PHONE
            val telPhone = Utils.encryptWithPublicKey(input)
            if (telPhone != null) {
                build = mutableMapOf(
                    "mobile" to telPhone,
                    "vercode" to verfyNo,
                    "type" to "4"
                )
            }
        } else {
            ISJToast.showCenterToast(view.context, "请输入正确的手机号或邮箱")
            return
        }
        HttpHelper.obtain()?.post(url, build, object : ICallback {
            override fun onSuccess(result: String?) {
                ISJLog.d(TAG, "验证验证码成功  " + result)
                if (result != null) {
                    val json: JSONObject = JSONObject(result)
                    if (json.has("code") && json.optInt("code") == 0) {
                        // Passes the plain, unencrypted account and code to the view, so that the
                        // change page can hand them back to saveNewPw.
                        view.showChangePage(input, verfyNo)
                    }
                }
            }

            // Picks a message the same way as the code-request failure handler. Here, though,
            // parse errors are dropped without a log line, and the toasts use view.activity
            // instead of view.context.
            override fun onFailure(result: String?) {
                ISJLog.d(TAG, "验证验证码失败  " + result)
                if (result != null) {
                    try {
                        if (result.contains("code")) {
                            val json: JSONObject = JSONObject(result)
                            if (json.has("msg")) {
                                ISJToast.showCenterToast(view.activity, json.optString("msg"))
                                return
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                ISJToast.showCenterToast(view.activity, "校验失败")
            }
        })
    }

    /**
     * Both password fields are encrypted and sent separately as "password" and "re_password". This
     * code never compares them with each other.
     */
    fun saveNewPw(no: String, mVerfy: String, text: String?, text1: String?) {
        if (!Utils.checkNetValid(view.context)) return
        if (Utils.isEmail(no)) {
            saveNewPwByMail(no, mVerfy, text, text1)
        } else if (Utils.isPhoneNumberValid(no)) {
            saveNewPwByPhone(no, mVerfy, text, text1)
        } else {
            ISJToast.showToast(view.context, "信息有误")
        }
    }

    /**
     * The phone route sends the verification code under "sms_code". The mail route uses "code"
     * instead.
     */
    private fun saveNewPwByPhone(no: String, mVerfy: String, text: String?, text1: String?) {
        val encrypt = Utils.encryptWithPublicKey(no)
        val pw1En = Utils.encryptWithPublicKey(text!!)
        val pw2En = Utils.encryptWithPublicKey(text1!!)
        val build = HashMap<String, String?>()
        build["mobile"] = encrypt!!
        build["sms_code"] = mVerfy
        build["password"] = pw1En!!
        build["re_password"] = pw2En!!
        HttpHelper.obtain()?.post(Url.URL_FORGET_PW_LOGIN, build,
            object : HttpCallback<LoginRepsBean>() {
                override fun onSuccess(objResult: LoginRepsBean) {

                    ISJLog.d("tag_login", "onSuccess: $objResult")
                    // Stores the login response returned by the password reset. It then posts a
                    // one-time "login"/"close" event for any listeners.
                    AuthControl.getInstance().updateData(objResult)
                    MessageHelper.getInstance()
                        .sendMessageOnce(MessageHelper.ISJEvent.obtain("login", "close"))
                }

                // Runs the base callback's failure handling first. If the body parses as JSON with
                // a "msg" field, that text is shown as well. A null or non-JSON body is swallowed,
                // leaving only what super did.
                override fun onFailure(e: String?) {
                    super.onFailure(e)
                    ISJLog.d("tag_login", "onFailure: ")
                    try {
                        val json: JSONObject = JSONObject(e)
                        if (json.has("msg")) {
                            ISJToast.showCenterToast(view.context, json.optString("msg"))
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    private fun saveNewPwByMail(no: String, mVerfy: String, text: String?, text1: String?) {
        val encrypt = Utils.encryptWithPublicKey(no)
        val pw1En = Utils.encryptWithPublicKey(text!!)
        val pw2En = Utils.encryptWithPublicKey(text1!!)
        val build = HashMap<String, String>()
        build["email"] = encrypt!!
        build["code"] = mVerfy
        build["password"] = pw1En!!
        build["re_password"] = pw2En!!
        HttpHelper.obtain()?.post(Url.URL_MAIL_FORGET_PW_LOGIN, build,
            object : HttpCallback<LoginRepsBean>() {
                override fun onSuccess(objResult: LoginRepsBean) {

                    ISJLog.d("tag_login", "onSuccess: $objResult")
                    // Unlike the phone route, this call passes "email" as a second argument to
                    // updateData.
                    AuthControl.getInstance().updateData(objResult, "email")
                    MessageHelper.getInstance()
                        .sendMessageOnce(MessageHelper.ISJEvent.obtain("login", "close"))
                }

                override fun onFailure(e: String?) {
                    super.onFailure(e)
                    ISJLog.d("tag_login", "onFailure: ")
                    try {
                        val json: JSONObject = JSONObject(e)
                        if (json.has("msg")) {
                            ISJToast.showCenterToast(view.context, json.optString("msg"))
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }
}
