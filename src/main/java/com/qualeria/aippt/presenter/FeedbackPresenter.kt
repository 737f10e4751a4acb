/*
 * Drives feedback submission and reports each result to an optional ViewUpdateListener as a string
 * event key plus a value. fetchToken requests an upload token for the file's type and, on success,
 * hands it to uploadFile, which posts the token's policy fields and the file to the token's host.
 * submitFeedback posts the final form on its own. With a null callback every step still runs, but
 * nothing is reported.
 */
package com.qualeria.aippt.presenter

import android.content.Context
import android.text.TextUtils

import com.qualeria.aippt.api.ViewUpdateListener
import com.qualeria.aippt.bean.FeedbackToken
import com.qualeria.aippt.bean.FeedbackUploadFile
import com.qualeria.aippt.constant.Url
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.tools.FileUtil
import com.qualeria.basemodule.tools.Utils

import org.json.JSONObject

class FeedbackPresenter constructor(callback: ViewUpdateListener? = null) :
    BaseAcPresenter(callback) {

    private val TAG = "FeedbackPresenter"

    /**
     * Returns without any event when Utils.checkNetValid fails, so the view hears nothing in that
     * case; a null path is reported as a toast instead.
     */
    fun fetchToken(cx: Context, filePath: String?, position: Int) {
        if (!Utils.checkNetValid(cx)) return
        if (filePath == null) {
            callback?.updateView("toast", "文件路径不能为空")
            return
        }
        // The suffix is sent as the format field; position is not sent, and it only travels
        // through the closures to upload_succ.
        val fileSuffix: String = FileUtil.getFileSuffix(filePath)

        val map = mutableMapOf(
            "upload_type" to "feedback",
            "format" to fileSuffix
        )
        // If HttpHelper.obtain() returns null, the safe call skips the request and no event
        // reaches the view.
        HttpHelper.obtain()?.post(
            Url.URL_UPLOAD_OSS_TOKEN,
            map,
            object : HttpCallback<FeedbackToken>() {
                override fun onSuccess(objResult: FeedbackToken) {
                    ISJLog.d(TAG, "获取反馈token成功 $objResult")
                    uploadFile(filePath, objResult, position)
                }

                // Every path through this handler ends in fetch_token_fail with the same message;
                // parsing only decides whether to return early, and bad JSON is logged and falls
                // through to the last line.
                override fun onFailure(e: String?) {
                    ISJLog.d(TAG, "获取反馈token失败 $e")
                    if (e != null) {
                        try {
                            if (e.contains("code")) {
                                val obj = JSONObject(e)
                                if (obj.has("code")) {
                                    val code = obj.optInt("code")
                                    if (code == 14006) {
                                        val msg = obj.optString("msg")
                                        callback?.updateView("fetch_token_fail", "上传失败")
                                        return
                                    }
                                }
                                if (obj.has("msg")) {
                                    callback?.updateView("fetch_token_fail", "上传失败")
                                    return
                                }
                            }
                        } catch (e: Exception) {
                            ISJLog.e(TAG, "获取上传token失败 ${e.message}")
                        }
                    }
                    callback?.updateView("fetch_token_fail", "上传失败")
                }
            }, isJsonBody = true
        )

    }

    /**
     * Public, and also called from fetchToken's success path; a null token or path is reported as
     * a toast before any request is made.
     */
    fun uploadFile(file: String?, mBean: FeedbackToken?, position: Int) {
        if (mBean == null) {
            callback?.updateView("toast", "沒有获取到上传文件配置")
            return
        }
        if (file == null) {
            callback?.updateView("toast", "获取数据路径失败")
            return
        }
        // Each token field is forced with !!, so a token missing dir, policy, accessid, callback
        // or signature throws NullPointerException here and no request is sent.
        val map = mutableMapOf(
            "success_action_status" to "200",
            "key" to mBean.dir!!,
            "policy" to mBean.policy!!,
            "OSSAccessKeyId" to mBean.accessid!!,
            "callback" to mBean.callback!!,
            "signature" to mBean.signature!!,
            "file" to file
        )

        HttpHelper.obtain()?.uploadFile(
            mBean.host,
            map,
            object : HttpCallback<FeedbackUploadFile>() {
                override fun onSuccess(objResult: FeedbackUploadFile) {
                    ISJLog.d(TAG, "上传成功 $objResult")
                    // The returned bean is stamped with the local path and the caller's position,
                    // so the view can match upload_succ to the item that started it.
                    objResult.filePath = file
                    objResult.position = position
                    callback?.updateView("upload_succ", objResult)
                }

                override fun onFailure(e: String?) {
                    ISJLog.d(TAG, "上传失败 $e")
                    callback?.updateView("upload_fail", "上传失败")
                }

            })
    }

    fun submitFeedback(url: String, map: Map<String, String>) {
        HttpHelper.obtain()?.post(
            url, map,
            object : ICallback {
                override fun onStreamData(s: String?) {
                    super.onStreamData(s)
                }

                // Success needs a JSON body whose code is 0; a missing code, any other code or
                // unparsable text falls through to feedback_fail with the raw result, which may be
                // null.
                override fun onSuccess(result: String?) {
                    ISJLog.d(TAG, "意见反馈成功 $result")
                    if (result != null) {
                        try {
                            val obj = JSONObject(result)
                            if (obj.has("code")) {
                                val code = obj.optInt("code")
                                if (code == 0) {
                                    callback?.updateView("feedback_succ", "result")
                                    return
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    callback?.updateView("feedback_fail", result)
                }

                // A failure body that contains code and has a non-empty msg is shown as that msg;
                // anything else, including null or bad JSON, gives the generic message.
                override fun onFailure(e: String?) {
                    ISJLog.d(TAG, "意见反馈失败 $e")
                    if (e != null) {
                        try {
                            if (e.contains("code")) {
                                val obj = JSONObject(e)
                                if (obj.has("msg")) {
                                    val msg = obj.optString("msg")
                                    if (!TextUtils.isEmpty(msg)) {
                                        callback?.updateView("feedback_fail", msg)
                                        return
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ISJLog.d(TAG, "反馈失败 ${e.message}")
                        }
                    }
                    callback?.updateView("feedback_fail", "反馈失败")

                }
            }
        )

    }
}
