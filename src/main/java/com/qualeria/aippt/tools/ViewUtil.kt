/*
 * Calls a named JavaScript function in a WebView with one string argument, running it on the
 * view's thread and logging the value the script returns.
 */
package com.qualeria.aippt.tools

import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebView
import com.qualeria.basemodule.log.ISJLog

class ViewUtil {
    companion object {
        private const val TAG = "tag_webview"

        /**
         * 调用js方法
         * 如：methodName 为 call 时执行 javascript:call('value')
         *
         * @param v            WebView
         * @param methodName   方法名
         * @param value        javascript可接收到的数据类型为字符串
         */
        fun evaluateJavascript(v: WebView?, methodName: String, value: String = "") {
            //调用js方法需要在主线程操作，加上下面代码会更安全
            if (null == v || TextUtils.isEmpty(methodName)) {
                ISJLog.d(TAG, "调用js方法：webview或方法输入为空")
                return
            }
            // Posting runs the script on the view's thread, whichever thread the caller is on.
            v.post {
                var jsStr: String
                // 转义后作为单引号字符串字面量传入
                val escaped = value.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                // For example, methodName "call" with value it's gives javascript:call('it\'s'),
                // and newlines become \n inside the literal.
                jsStr = "javascript:$methodName('$escaped')"
                ISJLog.d(TAG, "调用js字符串$jsStr")
                v.evaluateJavascript(jsStr, object : ValueCallback<String?> {
                    override fun onReceiveValue(value: String?) {
                        ISJLog.d(TAG, "调用javascript方法后返回数据: $value")
                    }
                })
            }
        }
    }
}
