/*
 * Shows a member web page inside a fragment and connects it to native code. replaceUrl sets mUrl
 * from the "vip_url" argument, and loadUrl adds CommonParams before loading it into the WebView.
 * Page script sends JSON through the "ISJ" JavaScript interface, and doCommand dispatches it on
 * the UI thread. Keyboard changes travel the other way through doCommandFromClient and also move
 * the WebView's bottom margin. File inputs are served by a system chooser: mFilePathCallback holds
 * the WebView's pending callback until onActivityResult answers it.
 */
package com.qualeria.aippt.fg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.qualeria.aippt.R
import com.qualeria.aippt.ac.BaseActivity
import com.qualeria.aippt.ac.MainActivity
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.common.CommonParams
import com.qualeria.aippt.common.JavascriptAction
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.presenter.MemberPresenter
import com.qualeria.aippt.tools.JsonTemp
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.utils.SoftKeyBoardListener
import com.qualeria.aippt.tools.ViewUtil
import com.qualeria.aippt.tools.isISJUrl
import com.qualeria.aippt.tools.showLoginDialog
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.tools.Utils

import org.json.JSONObject

/**
 * The fragment reports itself as a main page and handles clicks on its own retry view.
 */
class MemberFragment : BaseFragment<MemberFragment, MemberPresenter>(), View.OnClickListener {
    private val TAG = "MemberFragment"
    /**
     * Starts as Url.URL_MEMBER. replaceUrl can replace it, and delParam strips coupon_id from it
     * after each finished page. Every loadUrl call rebuilds the request from this value.
     */
    var mUrl: String? = Url.URL_MEMBER
    var mRetry: View? = null
    var mWebView: WebView? = null
    var jsAction: JavascriptAction? = null
    /**
     * Holds the chooser callback still waiting for an answer from the WebView. At most one is kept
     * at a time.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * onActivityResult compares against this code to recognise the file chooser's result.
     */
    var REQUEST_CODE_LOLIPOP: Int = 1

    override fun isMainPage(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(layoutId, container, false)
        // Runs when the view is created, so an argument URL replaces mUrl before the page is
        // loaded.
        replaceUrl()
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int
        = R.layout.layout_member

    override fun createPresenter(): MemberPresenter {
        return MemberPresenter(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        mRetry = view.findViewById(R.id.layout_retry)
        mWebView = view.findViewById(R.id.webview)
        val isInternetEnable = Utils.checkNetValid(activity, true)
        // The retry layout and the WebView are mutually exclusive. When offline the retry layout
        // shows, but loadUrl below still runs.
        mRetry?.visibility = if (isInternetEnable) View.GONE else View.VISIBLE
        mWebView?.visibility = if (isInternetEnable) View.VISIBLE else View.GONE
        // The !! throws if the inflated layout has no webview id.
        addWebViewSetting(mWebView!!)
        loadUrl()
        addKeyBoardLIstener()
        // Reporting the long press as handled stops the WebView's default long-press behaviour.
        mWebView?.setOnLongClickListener { true }
    }

    /**
     * The page learns about the keyboard and the WebView shrinks above it. If the keyboard opens
     * at 800 px, the page gets the "open" protocol with 800 and the bottom margin becomes 800. On
     * hide, the page gets "close" and the margin goes back to 0.
     */
    private fun addKeyBoardLIstener() {
        val activity = activity
        if (activity != null) {
            // Only registered while attached to an activity; otherwise no keyboard events are
            // sent.
            SoftKeyBoardListener.setListener(activity, object :
                SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    val dataStr = JsonTemp.createKeyBordProtocol("open", height)
                    ISJLog.d(
                        TAG,
                        "键盘打开，高度是" + height + " 协议数据： " + dataStr + "  屏幕高度：" + Utils.getScreenHeight(
                            activity
                        )
                    )
                    ViewUtil.evaluateJavascript(mWebView, "doCommandFromClient", dataStr)
                    changeWebviewMarginBottom(height)
                }

                override fun keyBoardHide(height: Int) {
                    val dataStr = JsonTemp.createKeyBordProtocol("close", height)
                    ISJLog.d(
                        TAG,
                        "键盘关闭，高度是" + height + " 协议数据：" + dataStr + "  屏幕高度：" + Utils
                            .getScreenHeight(activity)
                    )
                    ViewUtil.evaluateJavascript(mWebView, "doCommandFromClient", dataStr)
                    changeWebviewMarginBottom(0)
                }
            })
        }
    }

    /**
     * Does nothing until the WebView has layout params. The cast throws if they are not
     * MarginLayoutParams. Assigning the params back makes the view lay out again.
     */
    private fun changeWebviewMarginBottom(bottom: Int) {
        mWebView?.let {
            if (it.layoutParams != null) {
                val param = it.layoutParams as ViewGroup.MarginLayoutParams
                param.bottomMargin = bottom
                it.layoutParams = param
            }
        }
    }

    private fun setImmersiveStyle(webView: WebView?) {
        (activity as BaseActivity).setImmersiveStyle(webView)
    }

    override fun initListener() {
        super.initListener()
        mRetry?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Retry checks the network again: online reloads the current page and swaps the views,
        // offline keeps the retry layout shown.
        when (v?.id) {
            R.id.layout_retry -> {
                val isInternetEnable = Utils.checkNetValid(activity)
                if (isInternetEnable) {
                    mWebView?.reload()
                    mRetry?.visibility = View.GONE
                    mWebView?.visibility = View.VISIBLE
                } else {
                    mRetry?.visibility = View.VISIBLE
                    mWebView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Enables JavaScript, DOM storage, script-opened windows and multiple windows. On API 21 and
     * up it uses the compatibility mode for mixed HTTP/HTTPS content.
     */
    private fun addWebViewSetting(webView: WebView) {
        val webSettings = webView.settings
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.loadsImagesAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Any earlier pending request is answered with null first, so it ends as cancelled
                // before the new callback replaces it.
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = filePathCallback
                startActivityForResult(gotoChooseFile(), REQUEST_CODE_LOLIPOP)

                // Returning true tells the WebView that this code will invoke the callback later.
                return true
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The error callbacks only log after the default handling.
                super.onReceivedSslError(view, handler, error)
                ISJLog.e(TAG, "onReceivedSslError 页面错误")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                ISJLog.e(TAG, "onReceivedHttpError 页面错误")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                ISJLog.e(TAG, "onReceivedError 页面错误")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                ISJLog.d(TAG, "开始请求 url 是 $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ISJLog.d(TAG, "页面加载完成 url 是 $url")
                // Stripping coupon_id here means later reloads (after login or when the fragment
                // is shown again) no longer send it.
                delParam()
                hideLoading()
            }

            /**
             *  页面跳转由该方法重定向到一个新的页面上
             * */
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (view != null && request != null && request.url != null) {
                    if (isISJUrl(view, request.url)) {
                        view.loadUrl(request.url.toString())
                        return true
                    }
                    if (request.url.toString().startsWith("alipays://") ||
                        request.url.toString().startsWith("weixin://")) {
                        ISJLog.d("tag_webview", "isISJUrl  " + request.url)
                        try {
                            if (Build.VERSION.SDK_INT >= 21) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(request.url.toString())
                                    )
                                )
                            } else {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.toString())))
                            }
                        } catch (ignored: Exception) {
                        }

                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        jsAction = JavascriptAction(object : JavascriptAction.JavascriptCallBack {
            override fun onReceive(param: String) {
                // The message is handed to the UI thread because WebView calls must run there. It
                // is dropped if the fragment has no activity. Commands run only while the page
                // currently shown passes isISJUrl.
                activity?.runOnUiThread {
                    ISJLog.d(TAG, "onReceive 接收前端数据信息： $param")
                    if (webView.isISJUrl(Uri.parse(webView.url ?: ""))) {
                        doCommand(param)
                    }
                }
            }
        })
        // Page script reaches the bridge as window.ISJ.
        webView.addJavascriptInterface(jsAction, "ISJ")
    }

    private fun delParam() {
        val url = mUrl
        // Runs only when the text coupon_id occurs anywhere in mUrl.
        if (url != null && url.contains("coupon_id")) {
            mUrl = Utils.removeParam(url, "coupon_id")
        }
    }

    /**
     * Expects JSON with "Action" and, depending on it, "Data" and "Callback". A missing Action
     * becomes "", and unknown actions match no branch. Input that is not JSON, or a
     * requireActivity/requireContext failure, is caught and logged.
     */
    private fun doCommand(datas: String?) {
        datas?.let { d ->
            try {
                val obj = JSONObject(d)
                val action = obj.optString("Action", "")
                when (action) {
                    "goBack" -> {
                        if (mWebView?.canGoBack() == true) {
                            mWebView?.goBack()
                        }
                    }
                    "goForward" -> {
                        if (mWebView?.canGoForward() == true) {
                            mWebView?.goForward()
                        }
                    }
                    "close" -> {

                    }
                    "newPage" -> {
                        // A newPage command without a Data key is ignored.
                        if (obj.has("Data")) {
                            val page = obj.optString("Data")
                            PageUtil.launchPage(requireActivity(), page)
                        }
                    }
                    "installed" -> {
                        // Example: {"Action":"installed","Data":"wechat","Callback":"cb"} calls
                        // function cb with "true" or "false". Data values other than "wechat" and
                        // "alipays" get no reply.
                        val app = obj.optString("Data")
                        if ("wechat" == app) {
                            val weixinAvilible = Utils.isWeixinAvilible(requireContext())
                            val callback = obj.optString("Callback")
                            ViewUtil.evaluateJavascript(
                                mWebView,
                                callback,
                                weixinAvilible.toString()
                            )
                        } else if ("alipays" == app) {
                            val alipayInstalled = Utils.checkAliPayInstalled(requireContext())
                            val callback = obj.optString("Callback")
                            ViewUtil.evaluateJavascript(
                                mWebView,
                                callback,
                                alipayInstalled.toString()
                            )
                        }
                    }
                    "login" -> {
                        // The bare return leaves doCommand entirely when there is no activity. In
                        // the first callback the page reloads with fresh parameters. In the
                        // second, the host activity switches tab: item 0 for MainActivity, CREATE
                        // for MainV2Activity.
                        val activity = activity ?: return
                        showLoginDialog(activity, {
                            loadUrl()
                        }, {
                            if (activity is MainActivity)
                                activity.setSelectedItemId(0)
                            else if(activity is MainV2Activity)
                                activity.selectItem(MainV2Activity.Type.CREATE)
                        })
                    }
                    "contract" -> {
                        if (obj.has("Data")) {
                            val page = obj.optString("Data")
                            PageUtil.launchProtocolPage(requireActivity(), page)
                        }
                    }
                }
            } catch (e: Exception) {
                ISJLog.e(TAG, "解析前端数据失败 " + e.message)
            }
        }
    }

    /**
     * A null mUrl loads nothing. When the activity uses an immersive status bar, its height is
     * passed to CommonParams along with the URL. Any exception while building or loading is only
     * logged.
     */
    private fun loadUrl() {
        var targetUrl: String? = mUrl
        try {
            if (mUrl != null) {
                targetUrl =
                        if (activity != null) {
                            val activity = requireActivity()
                            if (Utils.isImmersiveStatusBar(activity)) {
                                val height: Int =
                                    Utils.getStatusBarHeight(activity)
                                CommonParams.addAllParams(mUrl, height)
                            } else {
                                CommonParams.addAllParams(mUrl)
                            }
                        } else {
                            CommonParams.addAllParams(mUrl)
                        }
                ISJLog.d(TAG, "请求加完参数URL ： $targetUrl")
                targetUrl?.let { mWebView?.loadUrl(it) }
            }
        } catch (e: Exception) {
            ISJLog.e(TAG, "loadUrl异常 $e")
        }
    }

    /**
     * Wraps a GET_CONTENT request for openable images in a system chooser. Only the single data
     * URI is read back.
     */
    private fun gotoChooseFile(): Intent {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
        return chooserIntent
    }

    /**
     * Only the chooser's request code is handled. RESULT_OK with a data string yields a
     * one-element array. Cancelling, or a result without data, yields null, which the WebView
     * treats as no selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_LOLIPOP) {
            var results: Array<Uri>? = null
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                val dataString = data?.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
            mFilePathCallback?.onReceiveValue(results)
            // Cleared so the next chooser starts with no pending callback.
            mFilePathCallback = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Child views are removed before destroy, and any exception during teardown is
            // swallowed.
            mWebView?.let { wv ->
                wv.removeAllViews()
                wv.destroy()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * An empty or missing "vip_url" keeps the current mUrl. The key is removed after use, so the
     * same argument is not applied again when the fragment is shown later.
     */
    private fun replaceUrl() {
        val bundle = arguments
        bundle?.let {
            val newUrl = it.getString("vip_url", "")
            if (!TextUtils.isEmpty(newUrl)) {
                mUrl = newUrl
                it.remove("vip_url")
            }
        }
    }

    /**
     * Each time the fragment becomes visible, it re-reads the argument URL and toggles the WebView
     * by NetWork's connection state. It then reloads with freshly built parameters.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            replaceUrl()
            mWebView?.visibility = if (!NetWork.getInstance().isConnection) View.GONE else View.VISIBLE
            loadUrl()
        }
    }
}
