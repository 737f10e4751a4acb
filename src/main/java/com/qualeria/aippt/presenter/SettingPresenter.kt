/*
 * Turns a picked image into a base64 data URI, uploads it as the user's avatar, then asks the
 * server to store the returned URL as the new head image. Each outcome goes to the optional
 * ViewUpdateListener as a string key. Control runs from image2base64 to uploadImage, then through
 * the upload callback to modifyHeadImg. The second request is made only after the first returns
 * code 0 with a url. copyToClipboard stands apart and needs only an Activity.
 */
package com.qualeria.aippt.presenter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri

import androidx.core.content.ContextCompat

import com.qualeria.aippt.R
import com.qualeria.aippt.api.ViewUpdateListener
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.bean.ModifyHead
import com.qualeria.aippt.constant.Url
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.tools.Utils

import org.json.JSONObject

class SettingPresenter(callback: ViewUpdateListener? = null) : BaseAcPresenter(callback) {
    private val TAG = "SettingPresenter"
    fun image2base64(data: Uri?) {
        if (data != null) {
            ISJLog.d(TAG, "${data.toString()}")
            // The prefix is fixed as PNG whatever the source, so the file at data.path becomes
            // "data:image/png;base64,<encoded bytes>".
            val base64String = "data:image/png;base64,${Utils.imageToBase64(data.path)}"
            ISJLog.d(TAG, "imageToBase64 ${base64String}")
            uploadImage(base64String)
        }
    }

    /**
     * Checks run in order: null payload, login state, user uuid, then the host of Url.baseUrl. The
     * first one that fails sends a "toast" update and returns before any request is made.
     */
    fun uploadImage(imageUrl: String?) {
        if (imageUrl == null) {
            callback?.updateView("toast", "图片地址不能为空")
            return
        }
        if (!AuthControl.getInstance().isLogin()) {
            callback?.updateView("toast", "请先登录再修改头像")
            return
        }
        val id = UserInfoControl.getInstance().userInfo?.uuid
        if (id == null) {
            callback?.updateView("toast", "用户id为空")
            return
        }
        // Only the host part of the base URL is sent, and the same value is passed on to
        // modifyHeadImg.
        val host = Uri.parse(Url.baseUrl).host
        if (host == null) {
            callback?.updateView("toast", "host不能为空")
            return
        }
        val params = mutableMapOf<String, Any?>().apply {
            this.put("id", id)
            this.put("host", host)
            this.put("image_url", imageUrl)
        }
        HttpHelper.obtain()
            ?.post(Url.URL_UPLOAD_HEAD, params, object : ICallback {
                override fun onStreamData(data: String?) {
                    super.onStreamData(data)

                }

                override fun onFailure(error: String?) {
                    ISJLog.d(TAG, "上传头像失败 ${error}")
                    // Only an error text containing "code" is parsed as JSON. Code 14006 sends
                    // "close", and every other failure sends "check_login" with the raw error.
                    if (error != null && error.contains("code")) {
                        if (JSONObject(error).optInt("code") == 14006) {
                            callback?.updateView("close", "")
                            return
                        }
                    }
                    callback?.updateView("check_login", error)
                }

                override fun onSuccess(result: String?) {

                    result?.apply {
                        val dataObject = JSONObject(this)
                        if (dataObject.has("code") && dataObject.optInt("code") == 0) {
                            // data is read with optString and parsed again, so it works whether
                            // the server sends a nested object or a JSON-encoded string. For
                            // example, {"code":0,"data":{"url":"u"}} leads to modifyHeadImg(host,
                            // id, "u").
                            val tObject = JSONObject(dataObject.optString("data"))
                            if (tObject.has("url")) {
                                modifyHeadImg(host, id, tObject.optString("url"))
                            }
                        }
                    }
                    ISJLog.d(TAG, "上传头像成功 ${result}")

                }
            })

    }

    /**
     * Sends the same three-field body as the upload. A parsed ModifyHead with code 0 tells the
     * view to refresh user info, and any other code is only logged.
     */
    fun modifyHeadImg(host: String, id: String, image_url: String) {
        val params = mutableMapOf<String, Any?>().apply {
            this.put("id", id)
            this.put("host", host)
            this.put("image_url", image_url)
        }
        HttpHelper.obtain()
            ?.post(Url.URL_MODIFY_HEADIMG, params, object : HttpCallback<ModifyHead>() {
                override fun onSuccess(obj: ModifyHead) {
                    ISJLog.d(TAG, "修改头像成功 ${obj}")
                    if (obj.code == 0) {
                        callback?.updateView("update_userinfo", "")
                    }

                }

                override fun onFailure(error: String?) {
                    super.onFailure(error)
                    ISJLog.d(TAG, "修改头像失败 ${error}")
                    callback?.updateView("toast", "修改头像失败")
                }
            })
    }

    /**
     * Does nothing when ac is null. Otherwise it puts text on the system clipboard as plain text
     * and shows a centred success toast with an icon.
     */
    fun copyToClipboard(ac: Activity?, text: String) {
        ac?.apply {
            val clipboard = getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
            ISJToast.showCenterToast(
                this,
                "复制成功",
                ContextCompat.getDrawable(this, R.drawable.ic_toast_success)
            )
        }

    }
}
