package com.qualeria.aippt.modules.web

import android.app.Activity
import android.webkit.WebView

/**
 * What the page's JavaScript bridge (ISJJavascriptInterface) needs from the screen that shows
 * the page (WebFragment): its activity and WebView, reloading, loading and toast feedback,
 * downloads, payment and closing the page.
 */
interface IISJJavascriptInterface {
    val hostActivity: Activity
    fun getWebView(): WebView
    fun loadUrl()
    fun loadNewUrl(url: String)
    fun stopLoading()
    fun startLoading(content: String?)
    fun toast(content: String)
    fun showGeneratingLoading(content: String?)
    fun hideGeneratingLoading()
    fun downloadAndSave(url: String, filename: String, designID: Int)
    fun dealPay(payInfo: String)
    fun finishPage()
}
