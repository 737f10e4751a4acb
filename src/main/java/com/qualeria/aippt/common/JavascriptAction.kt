/*
 * Exposes do_command to JavaScript in a WebView through @JavascriptInterface. It logs whether the
 * call came in on the main thread and passes the raw string to a callback that can be replaced or
 * set to null.
 */
package com.qualeria.aippt.common

import android.os.Looper
import android.webkit.JavascriptInterface
import com.qualeria.basemodule.log.ISJLog

class JavascriptAction(var callback: JavascriptCallBack?) {
    private val TAG = "JavascriptAction"

    /**
     * 供网页中的 JS 调用，把参数交给 callback 处理
     */
    @JavascriptInterface
    fun do_command(param: String) {
        ISJLog.d("javascript", "do_command 主线程 " + (Looper.myLooper() == Looper.getMainLooper()))
        ISJLog.d(TAG, "----------------do_command------------------  $param")

        callback?.onReceive(param)
    }

    interface JavascriptCallBack {
        fun onReceive(param: String)
    }
}
