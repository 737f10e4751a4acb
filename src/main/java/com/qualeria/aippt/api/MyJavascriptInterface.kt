/*
 * Exposes a no-argument and a String-argument method to JavaScript through @JavascriptInterface,
 * keeping the given Context.
 */
package com.qualeria.aippt.api

import android.content.Context
import android.webkit.JavascriptInterface

/**
 * js通信接口类
 *
 */
class MyJavascriptInterface(context: Context) {

    private var mContext = context

    @JavascriptInterface
    fun method() {

    }

    @JavascriptInterface
    fun method(param: String) {

    }

}
