/*
 * Handles the login screen's actions: it checks the typed account and code or password, chooses
 * the email or phone endpoint, encrypts the account with Utils.encryptWithPublicKey and posts the
 * form through HttpHelper. The public entry points loginByVerfyNo, loginByPw and fetchVerfyNo
 * check the network first, then test isEmail before isPhoneNumberValid to pick a private or helper
 * path. A successful login hands LoginRepsBean to AuthControl with a login-type tag and sends a
 * single "login"/"close" event through MessageHelper. A code request starts the view's clock only
 * when the server answers with code 0. The privacy dialog is kept in mDialog, which closeDialog
 * always clears.
 */
package com.qualeria.aippt.presenter

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.bean.LoginRepsBean
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.dialog.BaseDialog
import com.qualeria.aippt.dialog.DialogBuilder
import com.qualeria.aippt.dialog.OnDialogEventListener
import com.qualeria.aippt.fg.VerfyNoAndPwFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.tools.Utils

import org.json.JSONObject

class VerfyNoAndPwPresenter(view: VerfyNoAndPwFragment) : FragmentPresenter<VerfyNoAndPwFragment>(view) {
    /**
     * Used only by the error logs in the two code-fetch failure handlers.
     */
    private val TAG:String = "VerfyNoAndPwPresenter"

    /**
     * 使用手机号和验证码登录
     */
    fun loginByPhoneVerfyNo(phoneNo: String, verfyNo: String) {
        // Only emptiness is checked here; the phone format was already tested by loginByVerfyNo
        // when the call comes through it.
        if (TextUtils.isEmpty(phoneNo)) {
            ISJToast.showCenterToast(view.context, "手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(verfyNo)) {
            ISJToast.showCenterToast(view.context, "验证码不能为空")
            return
        }
        // If encryption yields null the method returns silently, with no toast and no request.
        // Only the account is encrypted; the code is sent as typed.
        val encryptWithPublicKey = Utils.encryptWithPublicKey(phoneNo) ?: return
        val params = HashMap<String, String>()
        params["mobile"] = encryptWithPublicKey
        params["vercode"] = verfyNo
        // Every login request sends register_type "1" plus the OAID and BDVID values from
        // DevicesInfo.
        params["register_type"] = "1"
        params["oaid"] = DevicesInfo.OAID
        params["bd_vid"] = DevicesInfo.BDVID
        // If HttpHelper.obtain() returns null, nothing is sent and the user gets no feedback.
        HttpHelper.obtain()?.post(Url.URL_VERFY_NO_LOGIN, params, object : HttpCallback<LoginRepsBean>() {
            override fun onSuccess(objResult: LoginRepsBean) {
                ISJLog.d("tag_login", objResult.toString())
                // The tag "mobile" tells AuthControl how the user logged in; the email path passes
                // "email" and both password paths pass "account".
                AuthControl.getInstance().updateData(objResult, "mobile")
                // The presenter does not close the view itself; it only sends this event once.
                MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("login", "close"))
            }

            // A body such as {"msg":"bad code"} shows "bad code"; a null or non-JSON body makes
            // JSONObject throw, the empty catch swallows it and no toast appears.
            override fun onFailure(e: String?) {
                super.onFailure(e)
                try {
                    val `object` = JSONObject(e)
                    if (`object`.has("msg")) ISJToast.showCenterToast(view.context, `object`.optString("msg"))
                } catch (ex: Exception) {
                }
            }
        })
    }

    /**
     * 使用邮箱和验证码登录
     */
    fun loginByMailVerfyNo(mail: String, verfyNo: String) {
        if (TextUtils.isEmpty(mail)) {
            ISJToast.showCenterToast(view.context, "邮箱不能为空")
            return
        }
        if (TextUtils.isEmpty(verfyNo)) {
            ISJToast.showCenterToast(view.context, "验证码不能为空")
            return
        }
        // Same silent return as the phone path when the address cannot be encrypted.
        val encryptWithPublicKey = Utils.encryptWithPublicKey(mail) ?: return
        val params = HashMap<String, String>()
        params["email"] = encryptWithPublicKey
        params["vercode"] = verfyNo
        params["register_type"] = "1"
        params["oaid"] = DevicesInfo.OAID
        params["bd_vid"] = DevicesInfo.BDVID
        HttpHelper.obtain()?.post(Url.URL_MAIL_VERFY_NO_LOGIN, params, object : HttpCallback<LoginRepsBean>() {
            override fun onSuccess(objResult: LoginRepsBean) {
                // Login type "email" here, against "mobile" for the phone path.
                AuthControl.getInstance().updateData(objResult, "email")
                MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("login", "close"))
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                try {
                    val `object` = JSONObject(e)
                    if (`object`.has("msg")) ISJToast.showCenterToast(view.context, `object`.optString("msg"))
                } catch (ex: Exception) {
                }
            }
        })
    }

    /**
     * 根据手机号/邮箱 和 验证码 登录
     */
    fun loginByVerfyNo(phoneNo: String, verfyNo: String) {
        // Runs before any input check, so with no network even empty fields give no prompt from
        // this method.
        if (!Utils.checkNetValid(view.context)) return
        if (TextUtils.isEmpty(phoneNo)) {
            ISJToast.showCenterToast(view.context, "请输入账号")
            return
        }
        if (TextUtils.isEmpty(verfyNo)) {
            ISJToast.showCenterToast(view.context, "请输入验证码")
            return
        }
        // The email test runs first, so input that matches both tests goes to the mail endpoint;
        // input that matches neither gets a toast and sends no request.
        if (Utils.isEmail(phoneNo)) loginByMailVerfyNo(phoneNo, verfyNo) else if (Utils.isPhoneNumberValid(phoneNo)) loginByPhoneVerfyNo(phoneNo, verfyNo) else ISJToast.showCenterToast(view.context, "请输入正确的信息")
    }

    /**
     * 根据手机号/邮箱 和 密码 登录
     */
    fun loginByPw(no: String, pw: String) {
        if (!Utils.checkNetValid(view.context)) return
        if (TextUtils.isEmpty(no)) {
            ISJToast.showCenterToast(view.context, "请输入账号")
            return
        }
        if (TextUtils.isEmpty(pw)) {
            ISJToast.showCenterToast(view.context, "请输入密码")
            return
        }
        // Input that is neither email nor phone shows the generic account-or-password message
        // without contacting the server.
        if (Utils.isEmail(no)) loginByMailPw(no, pw) else if (Utils.isPhoneNumberValid(no)) loginByPhonePw(no, pw) else ISJToast.showCenterToast(view.context, "账户或密码错误")
    }

    /**
     * 使用手机号 和 密码 登录
     */
    private fun loginByPhonePw(no: String, pw: String) {
        if (!Utils.isPhoneNumberValid(no)) {
            ISJToast.showCenterToast(view.context, "请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(pw)) {
            ISJToast.showCenterToast(view.context, "密码不能为空")
            return
        }
        val params = HashMap<String, String>()
        // Here both account and password are encrypted, and a null result from encryption throws
        // NullPointerException at the !! instead of returning quietly.
        params["mobile"] = Utils.encryptWithPublicKey(no)!!
        params["password"] = Utils.encryptWithPublicKey(pw)!!
        params["register_type"] = "1"
        params["oaid"] = DevicesInfo.OAID
        params["bd_vid"] = DevicesInfo.BDVID
        HttpHelper.obtain()?.post(Url.URL_PW_LOGIN, params, object : HttpCallback<LoginRepsBean>() {
            override fun onSuccess(objResult: LoginRepsBean) {
                // Phone and email password logins both register as "account".
                AuthControl.getInstance().updateData(objResult, "account")
                MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("login", "close"))
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                try {
                    val `object` = JSONObject(e)
                    if (`object`.has("msg")) ISJToast.showCenterToast(view.context, `object`.optString("msg"))
                } catch (ex: Exception) {
                }
            }
        })
    }

    /**
     * 使用邮箱 和 密码 登录
     */
    private fun loginByMailPw(no: String, pw: String) {
        if (!Utils.isEmail(no)) {
            ISJToast.showCenterToast(view.context, "请输入正确的邮箱")
            return
        }
        if (TextUtils.isEmpty(pw)) {
            ISJToast.showCenterToast(view.context, "密码不能为空")
            return
        }
        val params = HashMap<String, String>()
        // Same !! on both encrypted values as the phone password path.
        params["email"] = Utils.encryptWithPublicKey(no)!!
        params["password"] = Utils.encryptWithPublicKey(pw)!!
        params["register_type"] = "1"
        params["oaid"] = DevicesInfo.OAID
        params["bd_vid"] = DevicesInfo.BDVID
        HttpHelper.obtain()?.post(Url.URL_MAIL_LOGIN, params, object : HttpCallback<LoginRepsBean>() {
            override fun onSuccess(objResult: LoginRepsBean) {
                AuthControl.getInstance().updateData(objResult, "account")
                MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("login", "close"))
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                try {
                    val `object` = JSONObject(e)
                    if (`object`.has("msg")) ISJToast.showCenterToast(view.context, `object`.optString("msg"))
                } catch (ex: Exception) {
                }
            }
        })
    }

    /**
     * 根据手机号获取短信验证码
     */
    fun fetchVerfyByPhone(phoneNo: String) {
        // The format is not checked here; fetchVerfyNo does that before calling. A null encryption
        // is logged and then throws at the !! below.
        val encryptWithPublicKey = Utils.encryptWithPublicKey(phoneNo)
        ISJLog.d("tag_login", "fetchVerfyNo: $encryptWithPublicKey")
        val params = HashMap<String, String>()
        params["mobile"] = encryptWithPublicKey!!
        // Code requests use type "1" for both phone and email.
        params["type"] = "1"
        // The report is sent before the request, so it counts every attempt, even when no client
        // is available or the request fails.
        ReportHelper.obtainVerificationCodeApp("code")
        HttpHelper.obtain()?.post(Url.URL_FETCH_VERFY_NO, params, object : ICallback {
            override fun onStreamData(s: String?) {
                super.onStreamData(s)
            }

            override fun onSuccess(result: String?) {
                if (result != null) {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("code")) {
                        // Any code other than 0, a missing code or a null result leaves the view
                        // unchanged and shows no toast.
                        if (jsonObject.optInt("code") == 0) {
                            if (view != null) {
                                ISJToast.showCenterToast(view.context, "已发送验证码")
                                // The clock starts only after the server confirms the code was
                                // sent.
                                view.startClock()
                            }
                        }
                    }
                }
            }

            override fun onFailure(e: String?) {
                // The server message is shown only when the body mentions "code", parses as JSON
                // and has "msg". Every other case, including null, falls through to the generic
                // failure toast.
                if (e != null) try {
                    // The text filter runs before parsing, so a body like {"msg":"busy"} with no
                    // "code" text still gets the generic toast.
                    if (e.contains("code")) {
                        val `object` = JSONObject(e)
                        if (`object`.has("msg")) {
                            ISJToast.showCenterToast(view.context, `object`.optString("msg"))
                            // Returning here skips the generic failure toast below.
                            return
                        }
                    }
                } catch (ex: Exception) {
                    // A parse failure is logged and then falls through to the generic toast.
                    ISJLog.e(TAG,"获取验证码异常 ${ex.message}")
                }
                ISJToast.showCenterToast(view.context, "获取验证码失败，请稍后重试")
            }
        })
    }

    /**
     * 根据邮箱获取验证码
     */
    fun fetchVerfyByMail(mail: String) {
        // Mirrors fetchVerfyByPhone, with the account sent under "email" to the mail endpoint.
        val encryptWithPublicKey = Utils.encryptWithPublicKey(mail)
        ISJLog.d("tag_login", "fetchVerfyNo: $encryptWithPublicKey")
        val params = HashMap<String, String>()
        params["email"] = encryptWithPublicKey!!
        params["type"] = "1"
        ReportHelper.obtainVerificationCodeApp("code")
        HttpHelper.obtain()?.post(Url.URL_FETCH_MAIL_VERFY_NO, params, object : ICallback {
            override fun onStreamData(s: String?) {
                super.onStreamData(s)
            }

            override fun onSuccess(result: String?) {
                if (result != null) {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("code")) {
                        if (jsonObject.optInt("code") == 0) {
                            // Same rule as the phone path: only code 0 shows the toast and starts
                            // the clock.
                            if (view != null) {
                                ISJToast.showCenterToast(view.context, "已发送验证码")
                                view.startClock()
                            }
                        }
                    }
                }
            }

            override fun onFailure(e: String?) {
                // Same fallback as the phone path: anything without a parsable "msg" shows the
                // generic failure toast.
                if (e != null) try {
                    // Same "code" text filter as the phone path before any JSON parsing.
                    if (e.contains("code")) {
                        val `object` = JSONObject(e)
                        if (`object`.has("msg")) {
                            ISJToast.showCenterToast(view.context, `object`.optString("msg"))
                            return
                        }
                    }
                } catch (ex: Exception) {
                    ISJLog.e(TAG,"获取验证码异常 ${ex.message}")
                }
                ISJToast.showCenterToast(view.context, "获取验证码失败，请稍后重试")
            }
        })
    }

    /**
     * 根据手机号或邮箱获取验证码
     */
    fun fetchVerfyNo(no: String) {
        // The order matches the login routing: email first, then phone. The error here uses
        // showToast with the activity rather than a centered toast.
        if (!Utils.checkNetValid(view.context)) return
        if (Utils.isEmail(no)) fetchVerfyByMail(no) else if (Utils.isPhoneNumberValid(no)) fetchVerfyByPhone(no) else ISJToast.showToast(view.activity, "请输入正确的手机号或邮箱")
    }

    /**
     * Holds at most one dialog; closeDialog dismisses it and sets the field to null so the next
     * showPricacyDialog builds a fresh one.
     */
    var mDialog: BaseDialog? = null
    fun closeDialog() {
        mDialog?.dismiss()
        mDialog = null
    }

    /**
     * 隐私政策弹窗
     */
    fun showPricacyDialog(cx: Activity, callback:ICallBack) {
        // Any existing dialog, showing or hidden, is closed and rebuilt so the new callback and
        // text are used.
        if (mDialog != null) closeDialog()
        // All four texts come from resources of the given activity, so they follow its locale.
        val title = cx.getString(R.string.user_and_privacy) //隐私权限
        val context = cx.getString(R.string.login_user_privacy_content) //内容
        val userText = cx.getString(R.string.user_agreement) //使用协议
        val privacy = cx.getString(R.string.privacy_policy) //隐私政策
        // Utils.getStyle gets both link texts with the same color and one click handler, which
        // tells them apart by the text passed in.
        val style: SpannableStringBuilder = Utils.getStyle(context, userText, Color.parseColor("#FF7733F8"), privacy, Color.parseColor("#FF7733F8"), object : Utils.ISpannableClick {
            override fun click(part: String) {
                // Only an exact match with the user-agreement text opens that page; any other part
                // opens the privacy policy.
                if (part == userText) RouterManager.toUserAgreementWeb() else RouterManager.toPrivacyPolicyWeb()
            }
        })
        if (mDialog == null) {
            mDialog = DialogBuilder(cx).setTheme(R.style.dialog_default).setOnEventListener(object : OnDialogEventListener {
                // Returning false leaves every key, including back, to the dialog's default
                // handling.
                override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
                    return false
                }

                // The decline action only closes the dialog; the callback is not called.
                override fun onClickAction() {
                    closeDialog()
                }

                // The dialog is closed before agree runs, so the callback sees mDialog already
                // null and may open a new dialog.
                override fun onClickAction1() {
                    closeDialog()
                    callback?.agree()
                }

                override fun onClickAction2() {}
                override fun onDismiss(dialog: DialogInterface) {}
                override fun onCancel(dialog: DialogInterface) {}
            }).setTitle(title).setContent(style).setGravity(Gravity.CENTER).setActionName("不同意").setActionName1("同意并继续").setWindowWidth(Utils.getScreenWidth(cx) - Utils.dipToPixel(cx, 33)).setContent(style).create()
        }
        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // dialog is shown only while the activity is alive.
        if (!cx.isFinishing && mDialog != null) mDialog!!.show()
    }
    /**
     * agree is called only from the accept action, after the dialog is dismissed.
     */
    interface ICallBack{
        fun agree()
    }
}
