/*
 * Runs the account-settings actions and reports each outcome to the view through
 * callback.updateView, using a string key and a payload. Each action checks its input, encrypts
 * the account identifier (and any passwords) with Utils.encryptWithPublicKey, and posts a map
 * through HttpHelper. Results arrive asynchronously in an ICallback or HttpCallback. Those
 * callbacks read the JSON body, treat a "code" of 0 as success, and show a failure body's "msg" as
 * a "toast". Third-party linking first gets an access code from a LoginControl processor, then
 * asks the server to bind it. The confirmation dialog uses mDialogHelper, which is created on
 * first use and then kept.
 */
package com.qualeria.aippt.presenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent

import com.qualeria.aippt.api.ViewUpdateListener
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.auth.api.LoginCallBack
import com.qualeria.aippt.bean.LoginRepsBean
import com.qualeria.aippt.bean.UserInfo
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.dialog.DialogHelper
import com.qualeria.aippt.dialog.OnDialogEventListener
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.tools.Utils

import org.json.JSONObject

/**
 * callback defaults to null, and every report goes through callback?.updateView. A presenter built
 * without a listener still sends its requests but reports nothing.
 */
class SettingChildPresenter(callback: ViewUpdateListener? = null) :
    BaseAcPresenter(callback) {

    /**
     * Log tag for most ISJLog calls here; changeNick logs under "setting" and the verification and
     * reset paths under "tag_login" instead.
     */
    private val TAG = "SettingChildPresenter"
    /**
     * Public and created lazily by showConformDialog; the dialog's own button listener dismisses
     * through this same field, so it must stay set while the dialog is shown.
     */
    var mDialogHelper: DialogHelper? = null


    /**
     * Checks run in a fixed order: user info, then an empty nick, then an unchanged nick, and each
     * one stops with its own key. For example, with nick_name "Ann" and nick "Ann", the view gets
     * "nick_nochange" with an empty payload and no request is sent.
     */
    fun changeNick(userInfo: UserInfo?, nick: String?) {
        if (userInfo == null) {
            callback?.updateView("toast", "缺少用户信息")
            return
        }
        // TextUtils.isEmpty treats null and "" alike, so nick is non-null past this point and the
        // "$nick" template below never inserts the text "null".
        if (TextUtils.isEmpty(nick)) {
            callback?.updateView("toast", "用户昵称不能为空")
            return
        }
        if(nick == userInfo.nick_name){
            //用户没有修改昵称
            callback?.updateView("nick_nochange","")
            return
        }
        val parse: Uri = Uri.parse(Url.baseUrl)
        // The server gets the host part of Url.baseUrl, the user's uuid as "id" and the new name
        // as "nickname".
        val params: Map<String, String> = mapOf(
            Pair("host", parse.host.toString()),
            Pair("id", userInfo.uuid),
            Pair("nickname", "$nick")
        )
        // Only a success body whose "code" is 0 reaches the view, as "nick_change_succ" with the
        // server's "msg". Other codes and all failures are only logged, so the view gets no reply
        // for them.
        HttpHelper.obtain()?.post(Url.URL_CHANGE_NICK, params, object : ICallback {
            override fun onSuccess(result: String?) {
                ISJLog.d("setting", "修改昵称结果 ${result}")
                result?.let {
                    // The substring test skips JSON parsing for bodies that cannot hold a "code"
                    // field.
                    if (it.contains("code")) {
                        val jsonObject = JSONObject(it)
                        if (jsonObject.has("code")) {
                            val code = jsonObject.optInt("code")
                            if (code == 0) {
                                callback?.updateView("nick_change_succ", jsonObject.optString("msg"))
                            }
                        }
                    }
                }
            }

            override fun onFailure(e: String?) {
                ISJLog.d("setting", "修改昵称失败 ${e}")
            }
        })
    }


    /**
     * 获取验证码
     * */
    fun fetchVerfyCode(cx: Context, info: UserInfo?, type: String) {
        // Validates the stored account, then routes the request by the identifier's format.
        // Utils.isEmail is checked before Utils.isPhoneNumberValid, and anything matching neither
        // gets the "enter a valid phone or email" toast.
        if (info == null) {
            callback?.updateView("toast", "个人信息错误")
            return
        }
        val no = if (TextUtils.isEmpty(info.mobile)) info.email else info.mobile
        if (TextUtils.isEmpty(no)) {
            callback?.updateView("toast", "手机号和邮箱为空，请前往绑定账号")
            return
        }
        // With no network the method returns here and sends no update itself.
        if (!Utils.checkNetValid(cx)) {
            return
        }
        if (Utils.isEmail(no)) {
            fetchVerfyByMail(no, type)
        } else {
            if (Utils.isPhoneNumberValid(no)) {
                fetchVerfyByPhone(no, type)
            } else {
                callback?.updateView("toast", "请输入正确的手机号或邮箱")
            }
        }
    }

    /**
     * Same routing as the UserInfo overload, but it takes an identifier the user typed. A null
     * identifier gets its own "enter account" toast, while "" gets the bind-account toast.
     */
    fun fetchVerfyCode(cx: Context, no: String?, type: String) {
        if (no == null) {
            callback?.updateView("toast", "请输入账号信息")
            return
        }
        if (TextUtils.isEmpty(no)) {
            callback?.updateView("toast", "手机号和邮箱为空，请前往绑定账号")
            return
        }
        if (!Utils.checkNetValid(cx)) {
            return
        }
        if (Utils.isEmail(no)) {
            fetchVerfyByMail(no, type)
        } else {
            if (Utils.isPhoneNumberValid(no)) {
                fetchVerfyByPhone(no, type)
            } else {
                callback?.updateView("toast", "请输入正确的手机号或邮箱")
            }
        }
    }


    /**
     * 获取邮箱验证码
     * */
    fun fetchVerfyByMail(mail: String, type: String) {
        // Encryption runs before anything is sent. The !! below throws NullPointerException if
        // encryptWithPublicKey returns null, so no request goes out in that case. The log prints
        // the encrypted value, not the address.
        val encryptedMail = Utils.encryptWithPublicKey(mail)
        ISJLog.d("tag_login", "fetchVerfyNo: $encryptedMail")

        val map = HashMap<String, String>()
        map["email"] = encryptedMail!!
        map["type"] = type
        // For type "3" only, a "Bind_Email" report event is recorded when the current user has no
        // email. This happens before the request, whether or not the request later succeeds. type
        // itself is sent unchanged in every case.
        if ("3" == type){
            val userInfo = UserInfoControl.getInstance().userInfo
            if (TextUtils.isEmpty(userInfo?.email)){
                ReportHelper.obtainVerificationCodeApp("Bind_Email")
            }
        }

        // A body with "code" 0 sends "startClock". A success body with any other code is dropped
        // without telling the view.
        HttpHelper.obtain()?.post(Url.URL_FETCH_MAIL_VERFY_NO, map, object : ICallback {
            override fun onSuccess(result: String?) {
                result?.let {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("code")) {
                        val code = jsonObject.optInt("code")
                        if (code == 0) {
                            callback?.updateView("startClock", "已发送验证码")
                        }
                    }
                }
            }

            // A failure body that contains "code" and parses with a "msg" shows that message. A
            // null body, a parse error or a missing "msg" all fall back to the fixed
            // failure toast.
            override fun onFailure(e: String?) {
                if (e != null) {
                    try {
                        if (e.contains("code")) {
                            val parseobject = JSONObject(e)
                            if (parseobject.has("msg")) {
                                val string = parseobject.optString("msg")
                                callback?.updateView("toast", string)
                                return
                            }
                        }
                    } catch (exception: Exception) {
                        ISJLog.e(TAG, "获取验证码异常 " + exception.message)
                    }
                }
                callback?.updateView("toast", "获取验证码失败，请稍后重试")
            }
        })
    }


    /**
     * 获取短信验证码
     * */
    fun fetchVerfyByPhone(phoneNo: String, type: String) {
        // Mirrors fetchVerfyByMail. The encrypted phone number goes under "mobile" and is posted
        // to a different URL, and the type "3" check looks at the stored mobile and reports
        // "Bind_Phone".
        val encryptedMail = Utils.encryptWithPublicKey(phoneNo)
        ISJLog.d("tag_login", "fetchVerfyNo: $encryptedMail")
        val map = HashMap<String, String>()
        map["mobile"] = encryptedMail!!
        map["type"] = type
        if ("3" == type){
            val userInfo = UserInfoControl.getInstance().userInfo
            if (TextUtils.isEmpty(userInfo?.mobile)){
                ReportHelper.obtainVerificationCodeApp("Bind_Phone")
            }
        }
        HttpHelper.obtain()?.post(Url.URL_FETCH_VERFY_CODE_LOGIN_STATUS, map, object : ICallback {
            override fun onSuccess(result: String?) {
                result?.let {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("code")) {
                        val code = jsonObject.optInt("code")
                        if (code == 0) {
                            callback?.updateView("startClock", "已发送验证码")
                        }
                    }
                }
            }

            // Same fallback as the mail path. A parsable failure body with "msg" shows that
            // message; anything else shows the fixed failure toast.
            override fun onFailure(e: String?) {
                if (e != null) {
                    try {
                        if (e.contains("code")) {
                            val parseobject = JSONObject(e)
                            if (parseobject.has("msg")) {
                                val string = parseobject.optString("msg")
                                callback?.updateView("toast", string)
                                return
                            }
                        }
                    } catch (exception: Exception) {
                        ISJLog.e(TAG, "获取验证码异常 " + exception.message)
                    }
                }
                callback?.updateView("toast", "获取验证码失败，请稍后重试")
            }
        })
    }


    /**
     * Resets the password for the account no, chosen by its format like fetchVerfyCode. An
     * identifier that is neither email nor phone is reported with ISJToast directly on cx rather
     * than through callback.
     */
    fun saveNewPw(cx: Context, no: String, mVerfy: String, text: String?, text1: String?) {
        if (!Utils.checkNetValid(cx)) {
            return
        }
        if (Utils.isEmail(no)) {
            saveNewPwByMail(no, mVerfy, text, text1)
        } else {
            if (Utils.isPhoneNumberValid(no)) {
                saveNewPwByPhone(no, mVerfy, text, text1)
            } else {
                ISJToast.showToast(cx, "信息有误")
            }
        }
    }

    /**
     * 邮箱账号重置密码
     * */
    private fun saveNewPwByMail(no: String, mVerfy: String, text: String?, text1: String?) {

        // text and text1 are asserted non-null and both encrypted; they go out as "password" and
        // "re_password". This method never compares them with each other.
        val encryptedMail = Utils.encryptWithPublicKey(no)
        val encryptedPassward = Utils.encryptWithPublicKey(text!!)
        val encryptedPassward2 = Utils.encryptWithPublicKey(text1!!)
        val map = HashMap<String, String>()
        map["email"] = encryptedMail!!
        // The mail reset sends the verification code under "code", while the phone reset sends it
        // under "sms_code".
        map["code"] = mVerfy
        map["password"] = encryptedPassward!!
        map["re_password"] = encryptedPassward2!!

        // On success AuthControl is cleared before "close" is sent, so the stored login is already
        // gone when the view reacts.
        HttpHelper.obtain()?.post(Url.URL_MAIL_FORGET_PW_LOGIN, map, object : HttpCallback<LoginRepsBean>() {
            override fun onSuccess(objResult: LoginRepsBean) {
                ISJLog.d("tag_login", "onSuccess: $objResult")
                AuthControl.getInstance().clear()
                callback?.updateView("close", "")
            }

            override fun onFailure(e: String?) {
                // The base HttpCallback handling runs first. A "msg" is then read from the body,
                // parsing it twice. A null or non-JSON body lands in the empty catch, and no toast
                // is shown.
                super.onFailure(e)
                ISJLog.d("tag_login", "onFailure: ")
                try {
                    if (JSONObject(e).has("msg")) {
                        callback?.updateView("toast", JSONObject(e).optString("msg"))
                    }
                } catch (e: Exception) {
                }
            }
        })
    }


    /**
     * 手机号账号重置密码
     * */
    private fun saveNewPwByPhone(no: String, mVerfy: String, text: String?, text1: String?) {
        // Phone counterpart of saveNewPwByMail, with the same non-null assertions on both
        // passwords and the encrypted identifier.
        val encryptedPhone = Utils.encryptWithPublicKey(no)
        val encryptedPassward = Utils.encryptWithPublicKey(text!!)
        val encryptedPassward2 = Utils.encryptWithPublicKey(text1!!)
        val map = HashMap<String, String>()
        map["mobile"] = encryptedPhone!!
        map["sms_code"] = mVerfy
        map["password"] = encryptedPassward!!
        map["re_password"] = encryptedPassward2!!

        // Success handling matches the mail path: auth is cleared, then "close" is sent.
        HttpHelper.obtain()?.post(Url.URL_FORGET_PW_LOGIN, map, object : HttpCallback<LoginRepsBean>() {
            override fun onSuccess(objResult: LoginRepsBean) {
                ISJLog.d("tag_login", "onSuccess: $objResult")
                AuthControl.getInstance().clear()
                callback?.updateView("close", "")
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                ISJLog.d("tag_login", "onFailure: ")
                try {
                    if (JSONObject(e).has("msg")) {
                        callback?.updateView("toast", JSONObject(e).optString("msg"))
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Shows a one-button notice about account cancellation. The request itself is not sent here;
     * the button only sends "agree_logout" so the view can continue.
     */
    fun showConformDialog(cx: Context) {
        if (mDialogHelper == null) {
            mDialogHelper = DialogHelper()
        }
        mDialogHelper?.showConformDialogOneBt(cx,
            title = "账号注销",
            content = "账号注销后不可恢复，请知晓并确认以上内容",
            conformName = "我知道了",
            listener = object : OnDialogEventListener {
                // The dialog is dismissed before the view is notified, so it is gone by the time
                // the view handles "agree_logout".
                override fun onClickAction() {
                    mDialogHelper?.dismiss()
                    callback?.updateView("agree_logout", "")
                }
                override fun onClickAction1() {}
                override fun onClickAction2() {}
                // Returns true for every key, with no filtering by keyCode.
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = true
                override fun onCancel(dialog: DialogInterface?) {}
                override fun onDismiss(dialog: DialogInterface?) {}
            })
    }

    /**
     * Picks the identifier the same way as fetchVerfyCode, mobile before email, and names it in
     * type as "mobile" or "email". If both are empty, no and type stay "" and AccountLogout still
     * runs with them.
     */
    fun logout(mUserInfo: UserInfo?, code: String?) {
        if (mUserInfo == null || code == null) {
            callback?.updateView("toast", "缺少用户信息或者验证码")
            return
        }
        var no = ""
        var type = ""
        if (!TextUtils.isEmpty(mUserInfo.mobile)) {
            no = mUserInfo.mobile
            type = "mobile"
        } else if (!TextUtils.isEmpty(mUserInfo.email)) {
            no = mUserInfo.email
            type = "email"
        }
        // The chosen identifier is encrypted inside AccountLogout and sent as "sign".
        AccountLogout(no, code, type)
    }

    /** 绑定手机号 */
    fun bindPhone(mobile: String?, vercode: String?) {
        // Only null is rejected, so "" passes both checks and is encrypted and sent. If encryption
        // returns null, the method logs and returns without telling the view.
        if (mobile == null) {
            callback?.updateView("toast", "绑定手机号不能为空")
            return
        }
        if (vercode == null) {
            callback?.updateView("toast", "绑定手机验证码不能为空")
            return
        }
        val encVipNo = Utils.encryptWithPublicKey(mobile)
        if (encVipNo == null) {
            ISJLog.d(TAG, "绑定手机号加密手机号失败")
            return
        }
        val map: MutableMap<String, String> = mutableMapOf(
            Pair("mobile", encVipNo),
            Pair("vercode", vercode),
        )
        // Success is taken from the callback alone: the body is logged but not inspected, and
        // "bind_unbind_succ" plus the bind report are sent for any success body.
        HttpHelper.obtain()?.post(Url.URL_BIND_PHONE, map, object : ICallback {
            override fun onSuccess(result: String?) {
                ISJLog.d(TAG, "绑定手机号方法成功 " + result)
                callback?.updateView("bind_unbind_succ", "绑定手机号成功")
                ReportHelper.completeBindApp()
            }

            // Shows the body's "msg" when the body contains "code" and parses with that field.
            // Otherwise, including null and parse errors, it shows the fixed bind-phone failure
            // toast.
            override fun onFailure(e: String?) {
                ISJLog.d(TAG, "绑定手机号方法失败 " + e)
                if (e != null) {
                    try {
                        if (e.contains("code")) {
                            val parseobject = JSONObject(e)
                            if (parseobject.has("msg")) {
                                val string = parseobject.optString("msg")
                                callback?.updateView("toast", string)
                                return
                            }
                        }
                    } catch (exception: Exception) {
                    }
                }
                callback?.updateView("toast", "绑定手机号失败")
            }
        })
    }

    /** 绑定邮箱 */
    fun bindEmail(email: String?, vercode: String?) {
        // Email counterpart of bindPhone, with the same null-only checks and the same silent
        // return when encryption gives null.
        if (email == null) {
            callback?.updateView("toast", "邮箱不能为空")
            return
        }
        if (vercode == null) {
            callback?.updateView("toast", "验证码不能为空")
            return
        }
        val encEmail: String? = Utils.encryptWithPublicKey(email)
        if (encEmail == null) {
            ISJLog.d(TAG, "绑定邮箱加密邮箱失败")
            return
        }
        val map: MutableMap<String, String> = mutableMapOf(
            Pair("email", encEmail),
            Pair("vercode", vercode),
        )
        // As in bindPhone, any success body counts as bound and triggers the report event.
        HttpHelper.obtain()?.post(Url.URL_BIND_MAIL, map, object : ICallback {
            override fun onSuccess(result: String?) {
                ISJLog.d(TAG, "绑定邮箱方法成功 " + result)
                callback?.updateView("bind_unbind_succ", "绑定邮箱成功")
                ReportHelper.completeBindApp()
            }

            override fun onFailure(e: String?) {
                ISJLog.d(TAG, "绑定邮箱方法失败 " + e)
                if (e != null) {
                    try {
                        if (e.contains("code")) {
                            val parseobject = JSONObject(e)
                            if (parseobject.has("msg")) {
                                val string = parseobject.optString("msg")
                                callback?.updateView("toast", string)
                                return
                            }
                        }
                    } catch (exception: Exception) {
                    }
                }
                callback?.updateView("toast", "绑定邮箱失败")
            }
        })
    }

    /** 修改手机号utils */
    fun modifyPhone(mobile: String?, vercode: String?) {
        // Like bindPhone, but it posts to the modify URL, sends "modify_bind_unbind_succ" on
        // success and records no report event.
        if (mobile == null) {
            callback?.updateView("toast", "手机号不能为空")
            return
        }
        if (vercode == null) {
            callback?.updateView("toast", "验证码不能为空")
            return
        }
        val encMobile: String? = Utils.encryptWithPublicKey(mobile)
        if (encMobile == null) {
            ISJLog.d(TAG, "修改手机号加密失败")
            return
        }
        val map: MutableMap<String, String> = mutableMapOf(
            Pair("mobile", encMobile),
            Pair("vercode", vercode),
        )
        HttpHelper.obtain()?.post(Url.URL_MODIFY_PHONE, map, object : ICallback {
            override fun onSuccess(result: String?) {
                ISJLog.d(TAG, "修改手机号方法成功 " + result)
                callback?.updateView("modify_bind_unbind_succ", "修改手机号成功")
            }

            override fun onFailure(e: String?) {
                ISJLog.d(TAG, "修改手机号方法失败 " + e)
                if (e != null) {
                    try {
                        if (e.contains("code")) {
                            val parseobject = JSONObject(e)
                            if (parseobject.has("msg")) {
                                val string = parseobject.optString("msg")
                                callback?.updateView("toast", string)
                                return
                            }
                        }
                    } catch (exception: Exception) {
                    }
                }
                callback?.updateView("toast", "修改手机号失败")
            }
        })
    }

    /** 修改邮箱utils */
    fun modifyEmail(email: String?, code: String?, oldEmail: String?) {
        // Three null checks, then only the new address is encrypted. old_email is sent as given.
        if (email == null) {
            callback?.updateView("toast", "邮箱不能为空")
            return
        }
        if (code == null) {
            callback?.updateView("toast", "验证码不能为空")
            return
        }
        if (oldEmail == null) {
            callback?.updateView("toast", "当前邮箱不能为空")
            return
        }
        val encEmail: String? = Utils.encryptWithPublicKey(email)
        if (encEmail == null) {
            ISJLog.d(TAG, "修改邮箱加密失败")
            return
        }
        val map: MutableMap<String, String> = mutableMapOf(
            Pair("email", encEmail),
            Pair("code", code),
            Pair("old_email", oldEmail),
        )
        HttpHelper.obtain()?.post(Url.URL_MODIFY_EMAIL, map, object : ICallback {
            override fun onSuccess(result: String?) {
                ISJLog.d(TAG, "修改邮箱方法成功 " + result)
                callback?.updateView("modify_bind_unbind_succ", "修改邮箱成功")
            }

            // Unlike the other failure handlers, this one never reads "msg" from the body; every
            // failure shows the same fixed toast.
            override fun onFailure(e: String?) {
                ISJLog.d(TAG, "修改邮箱方法失败 " + e)
                callback?.updateView("toast", "修改邮箱失败")
            }
        })
    }

    /** 注销账号utils */
    fun AccountLogout(no: String, code: String, type: String) {
        val encNo: String? = Utils.encryptWithPublicKey(no)
        if (encNo == null) {
            ISJLog.d(TAG, "注销账号签名为空")
            return
        }
        val map: MutableMap<String, String> = mutableMapOf(
            Pair("sign", encNo),
            Pair("code", code),
            Pair("type", type),
        )
        HttpHelper.obtain()?.post(Url.URL_ACCOUNT_LOGOUT, map, object : ICallback {
            override fun onSuccess(result: String?) {
                ISJLog.d(TAG, "注销方法成功 " + result)
                callback?.updateView("logout_succ", "账号已成功发起注销")
            }

            override fun onFailure(e: String?) {
                ISJLog.d(TAG, "注销方法失败 " + e)
                if (e != null) {
                    try {
                        if (e.contains("code")) {
                            val parseobject = JSONObject(e)
                            if (parseobject.has("msg")) {
                                val string = parseobject.optString("msg")
                                callback?.updateView("toast", string)
                                return
                            }
                        }
                    } catch (exception: Exception) {
                    }
                }
                // The last fallback shows the raw failure text whenever it is non-null; only a
                // null e gives the fixed message. For example, e = "timeout" produces a toast
                // reading "timeout".
                callback?.updateView("toast", e ?: "账号注销失败")
            }
        })
    }


    /**
     * bind true means unlink: it calls unBind("wx"). Otherwise it takes processor 1 from
     * LoginControl, registers the callback and only then calls getAccessCode. If getProcessor
     * returns null, nothing happens and the view is not told.
     */
    fun bindWechat(ac: Activity, bind: Boolean) {
        if (bind) {
            unBind("wx")
        } else {
            LoginControl.getInstance().getProcessor(ac, 1)?.let { wechat ->
                wechat.addCallBack(object : LoginCallBack {
                    // msg is passed straight to requestBindWechat as the "code". The bind report
                    // is recorded here, as soon as the token arrives, before the server bind
                    // answers.
                    override fun onSuccess(type: Int, msg: String) {
                        ISJLog.d(TAG, "获取微信token成功  type $type")
                        requestBindWechat(msg)
                        ReportHelper.completeBindApp()
                    }

                    override fun onFail(type: Int, code: Int?, msg: String?) {
                        ISJLog.d(TAG, "获取微信token成功  type $type code $code msg $msg")
                        callback?.updateView("toast", "绑定失败")
                    }
                })
                wechat.getAccessCode()
            }
        }
    }

    /**
     * Same shape as bindWechat, using unBind("qq") and processor 2.
     */
    fun bindQQ(ac: Activity, bind: Boolean) {
        if (bind) {
            unBind("qq")
        } else {
            LoginControl.getInstance().getProcessor(ac, 2)?.let { qq ->
                qq.addCallBack(object : LoginCallBack {
                    override fun onSuccess(type: Int, msg: String) {
                        ISJLog.d(TAG, "获取微信token成功  type $type")
                        // msg must be JSON carrying both "openid" and "access_token". If either is
                        // missing, nothing is sent and the view gets no update. A non-JSON msg
                        // throws from this constructor.
                        val parseObject = JSONObject(msg)
                        if (parseObject.has("openid") && parseObject.has("access_token")) {
                            val accessToken = parseObject.optString("access_token")
                            val openid = parseObject.optString("openid")
                            requestBindQQ(accessToken, openid)
                            ReportHelper.completeBindApp()
                        }
                    }

                    override fun onFail(type: Int, code: Int?, msg: String?) {
                        ISJLog.d(TAG, "获取微信token失败  type $type code $code msg $msg")
                        callback?.updateView("toast", "绑定失败")
                    }
                })
                qq.getAccessCode()
            }
        }
    }

    /** 解绑第三方账号 */
    private fun unBind(code: String) {
        // code is the platform key passed in by bindWechat or bindQQ ("wx" or "qq").
        val map = mutableMapOf(
            Pair("code", code),
        )
        HttpHelper.obtain()?.let { http ->
            http.post(
                Url.URL_THIRD_UNBIND, map, object : ICallback {
                    override fun onSuccess(result: String?) {
                        ISJLog.d(TAG, "解绑成功 " + result)
                        if (result != null) {
                            val jsonObject = JSONObject(result)
                            if (jsonObject.has("code")) {
                                val code = jsonObject.optInt("code")
                                if (code == 0) {
                                    // A "code" of 0 sends "update_userinfo" with the server's
                                    // "msg" as payload. Other codes send nothing.
                                    callback?.updateView("update_userinfo", jsonObject.optString("msg"))
                                }
                            }
                        }
                    }

                    override fun onFailure(e: String?) {
                        ISJLog.d(TAG, "解绑失败 " + e)
                        if (e != null) {
                            try {
                                if (e.contains("code")) {
                                    val parseobject = JSONObject(e)
                                    if (parseobject.has("msg")) {
                                        val string = parseobject.optString("msg")
                                        callback?.updateView("toast", string)
                                        // The "msg" toast is sent first. A failure "code" of 10600
                                        // then also sends "jump_bind_phone" with a null payload,
                                        // so the view receives two updates in that order.
                                        val code1 = parseobject.optInt("code")
                                        if (code1 == 10600) {
                                            callback?.updateView("jump_bind_phone", null)
                                        }
                                        return
                                    }
                                }
                            } catch (exception: Exception) {
                            }
                        }
                        callback?.updateView("toast", "解绑失败")
                    }
                }
            )
        }
    }

    /** 请求绑定微信号 */
    fun requestBindWechat(code: String) {
        // params is a Map<String, Any> because "register_type" is the Int 1, unlike the
        // String-only maps elsewhere.
        val params: MutableMap<String, Any> = mutableMapOf(
            Pair("code", code), Pair("register_type", 1)
        )
        HttpHelper.obtain()?.post(
            Url.URL_BIND_WECHAT, params, object : ICallback {
                override fun onSuccess(result: String?) {
                    ISJLog.d(TAG, "绑定微信成功 $result")
                    if (result != null) {
                        if (result.contains("code")) {
                            val jsonObject = JSONObject(result)
                            if (jsonObject.has("code")) {
                                val code = jsonObject.optInt("code")
                                if (code == 0) {
                                    // Success with "code" 0 sends "update_userinfo" with a fixed
                                    // "bound" text rather than the server message.
                                    callback?.updateView("update_userinfo", "已绑定")
                                }
                            }
                        }
                    }
                }

                override fun onFailure(e: String?) {
                    ISJLog.d(TAG, "绑定微信失败 $e")
                    if (e != null) {
                        try {
                            if (e.contains("code")) {
                                val parseobject = JSONObject(e)
                                if (parseobject.has("msg")) {
                                    val string = parseobject.optString("msg")
                                    callback?.updateView("toast", string)
                                    return
                                }
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    // The fallback text is shared with the QQ bind and names both platforms.
                    callback?.updateView("toast", "绑定失败，该微信/QQ已绑定其他账号")
                }
            }
        )
    }

    /** 请求绑定QQ */
    fun requestBindQQ(accessToken: String, openid: String) {
        // QQ bind sends the token and openid taken from the processor's JSON, plus the same Int
        // "register_type" as the WeChat request.
        val params: MutableMap<String, Any> = mutableMapOf(
            Pair("access_token", accessToken),
            Pair("openid", openid),
            Pair("register_type", 1)
        )
        HttpHelper.obtain()?.post(
            Url.URL_BIND_QQ, params, object : ICallback {
                override fun onSuccess(result: String?) {
                    ISJLog.d(TAG, "绑定qq成功 $result")
                    if (result != null) {
                        if (result.contains("code")) {
                            val jsonObject = JSONObject(result)
                            if (jsonObject.has("code")) {
                                val code = jsonObject.optInt("code")
                                if (code == 0) {
                                    callback?.updateView("update_userinfo", "已绑定")
                                }
                            }
                        }
                    }
                }

                override fun onFailure(e: String?) {
                    ISJLog.d(TAG, "绑定qq失败 $e")
                    if (e != null) {
                        try {
                            if (e.contains("code")) {
                                val parseobject = JSONObject(e)
                                if (parseobject.has("msg")) {
                                    val string = parseobject.optString("msg")
                                    callback?.updateView("toast", string)
                                    return
                                }
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    callback?.updateView("toast", "绑定失败，该微信/QQ已绑定其他账号")
                }
            }
        )
    }

    /** 校验验证码 验证手机或邮箱账号 */
    fun verfyCode(accountType: String?, userInfo: UserInfo, code: String, type:String) {

        var url_VERFY_PHONE: String? = null
        // The map value type allows null, so a null result from encryptWithPublicKey is put into
        // the request as-is instead of stopping it.
        var map: Map<String, String?>? = null

        if ("phone" == accountType) {
            url_VERFY_PHONE = Url.URL_VERFY_PHONE
            val mobile = userInfo.mobile
            map = mutableMapOf(
                Pair("mobile", Utils.encryptWithPublicKey(mobile)),
                Pair("vercode", code),
                Pair("type", type),
            )

        } else if ("email" == accountType) {
            url_VERFY_PHONE = Url.URL_VERFY_MAIL
            val email = userInfo.email
            map = mutableMapOf(
                Pair("email", Utils.encryptWithPublicKey(email)),
                Pair("code", code),
                Pair("type", type),
            )
        }
        if (url_VERFY_PHONE == null) {
            callback?.updateView("toast", "地址数据异常")
            return
        }
        if (map == null) {
            callback?.updateView("toast", "请求参数异常")
            return
        }

        HttpHelper.obtain()?.post(
            url_VERFY_PHONE,
            map,
            object : ICallback {
                override fun onFailure(e: String?) {
                    ISJLog.d(TAG, "验证验证码失败  $e")
                    if (e != null) {
                        try {
                            if (e.contains("code")) {
                                val parseobject = JSONObject(e)
                                if (parseobject.has("msg")) {
                                    val string = parseobject.optString("msg")
                                    callback?.updateView("toast", string)
                                    return
                                }
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    callback?.updateView("toast", "校验失败")

                }

                // A "code" of 0 sends "modify_verfy_succ" with accountType as the payload, so the
                // view learns which kind of account was verified.
                override fun onSuccess(result: String?) {
                    ISJLog.d(TAG, "验证验证码成功  $result")
                    if (result != null) {
                        // There is no substring check or try block here, so a non-JSON success
                        // body throws from this constructor.
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("code")) {
                            val code = jsonObject.optInt("code")
                            if (code == 0) {
                                callback?.updateView("modify_verfy_succ", accountType)
                            }
                        }
                    }
                }
            }
        )
    }

}
