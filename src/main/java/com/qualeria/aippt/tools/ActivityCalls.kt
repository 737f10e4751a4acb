package com.qualeria.aippt.tools

import android.app.Activity
import android.content.Context

/*
 * Activity-first forms of the extension functions of Extends.kt, for the legacy callers that pass
 * the activity as the first argument (checkLogin(this, data), goLogin(this), ...).
 */

fun checkLogin(ac: Activity, str: String?, onCheckLogin: Runnable? = null, onCheckFailed: Runnable? = null) {
    ac.checkLogin(str, onCheckLogin, onCheckFailed)
}

fun goLogin(ac: Activity, succ: Runnable? = null, cancel: Runnable? = null) {
    ac.goLogin(succ, cancel)
}

fun checkPermission(cx: Context, ac: Activity, permission: String, requestCode: Int, runnable: Runnable) {
    cx.checkPermission(ac, permission, requestCode, runnable)
}

fun showLoginDialog(ac: Activity, succ: Runnable? = null, cancel: Runnable? = null) {
    ac.showLoginDialog(succ, cancel)
}

fun isISJUrl(webView: android.webkit.WebView, httpUri: android.net.Uri?): Boolean = webView.isISJUrl(httpUri)
