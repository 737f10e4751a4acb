/*
 * Lists what ISJJavascriptInterface needs from its host to act on web commands: the activity, its
 * WebView and presenter, and hooks for reloading the page, the loading indicator, toasts and file
 * downloads.
 */
package com.qualeria.aippt.anew.modules.web

import android.app.Activity
import android.webkit.WebView
import com.qualeria.aippt.anew.modules.web.mvp.contract.CommonWebView
import com.qualeria.aippt.anew.modules.web.mvp.presenter.CommonWebPresenter

interface IISJJavascriptInterface {
    fun getMPresenter(): CommonWebPresenter<CommonWebView>
    val activity: Activity
    val webView: WebView
    fun loadUrl()
    fun stopLoading()
    fun startLoading(content: String?)
    fun toast(content:String?)
    fun downloadAndSave(url: String, filename: String)
}
