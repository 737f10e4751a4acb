/*
 * Helpers for a WebView page: calling a named JavaScript function with one string argument,
 * checking a URI against the base URL host, and building a keyboard-state JSON message.
 */
package com.qualeria.aippt.anew.modules.web

import android.net.Uri
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebView
import com.qualeria.aippt.model.base.WebActionModel
import com.qualeria.aippt.constant.Url
import com.qualeria.basemodule.log.LogUtils
import com.qualeria.basemodule.tools.GsonUtils

object WebUtils {

    fun evaluateJavascript(v: WebView?, methodName: String, value: String = "", callback: ValueCallback<String>? = null) {
        // A null view or empty name returns silently, so the callback never runs.
        if (v == null || TextUtils.isEmpty(methodName)) return
        v.post {
            // escape the value so it stays inside the single-quoted JS string literal
            val escapedValue = value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
            // For example, method "f" with value "it's" gives javascript:f('it\'s').
            val exeJS = "javascript:" + methodName + "('" + escapedValue + "')"
            LogUtils.d(exeJS)
            v.evaluateJavascript(exeJS, callback)
        }
    }

    fun isAppUrl(uri: Uri?): Boolean {
        if (uri == null) return false
        return try {
            val uriHost = uri.host
            val baseHost = Uri.parse(Url.baseUrl).host
            // Case-sensitive comparison of the two hosts.
            uriHost.equals(baseHost, ignoreCase = false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 创建键盘协议
     */
    fun createKeyBordProtocol(status: String, height: Int = 0): String {
        val param = mutableMapOf<String, Any>()
        param["status"] = status
        // Height is sent only when opening; ("open", 300) yields status and height, while "close"
        // yields status alone.
        if (status == "open") {
            param["height"] = height
        }
        return GsonUtils.toJson(WebActionModel("KeyBoard", param, null))
    }


}
