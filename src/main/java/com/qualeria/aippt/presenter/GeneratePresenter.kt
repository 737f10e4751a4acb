/*
 * Sends save requests for a generation task and reports the outcome to the view listener held by
 * BaseAcPresenter. Each save method builds a form map keyed by task_id, posts it through
 * HttpHelper and receives the reply in an anonymous ICallback. A reply whose JSON code is 0
 * becomes a save_succ update. Unparseable JSON becomes a toast update, and a transport failure
 * becomes an onFailure update carrying the error text. A reply with another code, or a null body,
 * produces no update, and if HttpHelper.obtain() returns null no request is sent.
 */
package com.qualeria.aippt.presenter

import android.app.Activity

import com.qualeria.aippt.api.ViewUpdateListener
import com.qualeria.aippt.constant.Url
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback

import org.json.JSONObject

class GeneratePresenter(callback: ViewUpdateListener? = null) : BaseAcPresenter(callback) {
    private val TAG = "GeneratePresenter"

    fun checkCreateNum() {
    }

    fun jumpVip(ac: Activity?, type: String, orderType: String? = null) {
    }

    /**
     * Posts the text to Url.URL_INNER_WORD_SAVE; saveDocument sends the same parameters and
     * differs only in its URL.
     */
    fun saveInnerWord(taskId: String, content: String) {
        val parm = mutableMapOf(
            "task_id" to taskId,
            "content" to content,
        )
        HttpHelper.obtain()?.post(Url.URL_INNER_WORD_SAVE, parm, object : ICallback {
            override fun onStreamData(data: String?) {
                super.onStreamData(data)
            }

            override fun onSuccess(data: String?) {
                ISJLog.d(TAG, "保存内置词成功 $data")
                if (data != null) {
                    try {
                        val json = JSONObject(data)
                        // The has("code") check matters because optInt returns 0 for a missing
                        // key, which would look like success; for example, {"code":1} and {} both
                        // send no update.
                        if (json.has("code") && json.optInt("code") == 0) {
                            callback?.updateView("save_succ", "保存成功")
                        }
                    } catch (e: Exception) {
                        callback?.updateView("toast", "保存失败")
                    }
                }
            }

            override fun onFailure(error: String?) {
                ISJLog.d(TAG, "保存内置词失败 $error")
                // The string template turns a null error into the text "null".
                callback?.updateView("onFailure", "$error")
            }

        })
    }

    fun saveDocument(taskId: String, content: String) {
        val parm = mutableMapOf(
            "task_id" to taskId,
            "content" to content,
        )
        // Same request and reply handling as saveInnerWord, sent to Url.URL_LOAD_DOCUMENT_SAVE.
        HttpHelper.obtain()?.post(Url.URL_LOAD_DOCUMENT_SAVE, parm, object : ICallback {
            override fun onStreamData(data: String?) {
                super.onStreamData(data)
            }

            override fun onSuccess(data: String?) {
                ISJLog.d(TAG, "保存导入文档成功 $data")
                if (data != null) {
                    try {
                        val json = JSONObject(data)
                        if (json.has("code") && json.optInt("code") == 0) {
                            callback?.updateView("save_succ", "保存成功")
                        }
                    } catch (e: Exception) {
                        callback?.updateView("toast", "保存失败")
                    }
                }
            }

            override fun onFailure(error: String?) {
                ISJLog.d(TAG, "保存导入文档失败 $error")
                callback?.updateView("onFailure", "$error")
            }

        })
    }

    /**
     * Unlike the other saves, the text goes under outline and content is sent as an empty string,
     * so this request carries only the outline.
     */
    fun saveThemeContent(taskId: String, content: String) {
        val parm = mutableMapOf(
            "task_id" to taskId,
            "outline" to content,
            "content" to ""
        )
        HttpHelper.obtain()?.post(Url.URL_THEME_SAVE, parm, object : ICallback {
            override fun onStreamData(data: String?) {
                super.onStreamData(data)
            }

            override fun onSuccess(data: String?) {
                ISJLog.d(TAG, "保存主题成功 $data")
                if (data != null) {
                    try {
                        val json = JSONObject(data)
                        if (json.has("code") && json.optInt("code") == 0) {
                            callback?.updateView("save_succ", "保存成功")
                        }
                    } catch (e: Exception) {
                        callback?.updateView("toast", "保存失败")
                    }
                }
            }

            override fun onFailure(error: String?) {
                ISJLog.d(TAG, "保存主题失败 $error")
                callback?.updateView("onFailure", "$error")
            }

        })
    }

}
