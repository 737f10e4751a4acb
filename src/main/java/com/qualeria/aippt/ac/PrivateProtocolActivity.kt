/*
 * Shows the page named by the url extra in a layout built entirely in code. onCreate stacks an
 * optional status-bar spacer, a title bar shown only when need_title_bar is true and a WebView
 * below it, with a loading view centred on top. The url loads last, after the client is installed.
 * The WebViewClient hides the loading view on page finish or on any reported error, and keeps link
 * navigation inside the same WebView. The title bar's back button finishes the activity.
 */
package com.qualeria.aippt.ac

import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.qualeria.aippt.R
import com.qualeria.aippt.tools.StatusBarUtil
import com.qualeria.aippt.tools.immersionTheme
import com.qualeria.aippt.view.CommonTitleBar
import com.qualeria.basemodule.tools.Utils

class PrivateProtocolActivity : FragmentActivity() {

    /**
     * Read from the url extra; when it is null nothing loads and the loading view stays shown.
     */
    var mUrl: String? = null
    var mNeedTitleBar: Boolean = false
    /**
     * Every finish and error callback of the WebViewClient hides it.
     */
    var mLoadingView: View? = null
    lateinit var webView: WebView

    /**
     * Turns on JavaScript and DOM storage and installs a client. Both SDK branches hide the
     * loading view on page finish and on the request-based, legacy, HTTP and SSL error callbacks.
     * They differ in which shouldOverrideUrlLoading overload they override.
     */
    private fun addWebViewSetting(webView: WebView) {
        val webSettings: WebSettings = webView.settings
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webView?.webViewClient = (object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoading()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // The base implementation cancels the request, so an SSL error ends the load
                    // and only the loading view is hidden.
                    super.onReceivedSslError(view, handler, error)
                    hideLoading()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    hideLoading()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    hideLoading()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Loads the target in this WebView and returns true, so the navigation stays
                    // here instead of going to another app.
                    view?.loadUrl(request?.url.toString());
                    return true;
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    hideLoading()
                }
            })
        } else {
            webView.setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }


                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoading()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    hideLoading()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    hideLoading()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    hideLoading()
                }

                // Loads a non-null url here and returns true even when it is null, so the
                // navigation is consumed either way.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && view != null) {
                        view.loadUrl(url);
                    }
                    return true;
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    hideLoading()
                }
            })
        }

    }

    private fun hideLoading() {
        mLoadingView?.visibility = View.GONE
    }

    /**
     * Views are added in an order that lets each RelativeLayout.BELOW rule refer to an id already
     * set: spacer, then title bar below it, then WebView below the bar, then the loading view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        immersionTheme(this)
        StatusBarUtil.setStatusBarMode(this, true)

        mUrl = intent.getStringExtra("url")
        mNeedTitleBar = intent.getBooleanExtra("need_title_bar", false)
        val relativeLayout = RelativeLayout(this)
        // The title bar is 44 dp converted to pixels. On an immersive status bar it sits below a
        // spacer as tall as the status bar.
        val easypageFlipLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            Utils.dipToPixel(this, 44)
        )

        var commonTitleBar = CommonTitleBar(this)

        commonTitleBar?.visibility = if (mNeedTitleBar) View.VISIBLE else View.GONE
        commonTitleBar?.id = R.id.id_commonTitlebar
        if (Utils.isImmersiveStatusBar(this)) {
            val mStatusBarView = View(this)
            mStatusBarView.setBackgroundColor(Color.parseColor("#EDEDED"))
            mStatusBarView.id = R.id.status_view

            relativeLayout.addView(
                mStatusBarView, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    Utils.getStatusBarHeight(this)
                )
            )
            easypageFlipLayoutParams.addRule(RelativeLayout.BELOW, mStatusBarView.id)
        }

        relativeLayout.addView(commonTitleBar, easypageFlipLayoutParams)
        // Only the back button id is handled; other clicks do nothing.
        commonTitleBar?.mOnTitleBarClickListener = CommonTitleBar.OnTitleBarClickListener {
            when (it?.id) {
                R.id.id_titlebar_back -> {
                    this@PrivateProtocolActivity.finish()
                }
            }
        }
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        webView = WebView(this)
        addWebViewSetting(webView)
        webView?.id = R.id.id_private_web

        // Relies on the title bar id set above, which is assigned even when the bar is hidden.
        layoutParams.addRule(RelativeLayout.BELOW, commonTitleBar?.id!!)
        relativeLayout.addView(webView, layoutParams)
        val loaderParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Added after the WebView so it draws above it, centred in the layout, until a callback
        // hides it.
        val loadingView = View.inflate(this, R.layout.layout_loading, null)
        mLoadingView = loadingView
        loadingView?.findViewById<TextView>(R.id.content)?.setText("加载中")
        mLoadingView?.id = R.id.id_private_loading
        loaderParam.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout.addView(mLoadingView, loaderParam)
        setContentView(relativeLayout)

        // Runs after the client is installed and the content view is set, so the first page's
        // callbacks reach hideLoading.
        loadUrl()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Does nothing when the url extra was missing.
     */
    private fun loadUrl() {
        mUrl?.let {
            webView.loadUrl(it)
        }
    }

}
