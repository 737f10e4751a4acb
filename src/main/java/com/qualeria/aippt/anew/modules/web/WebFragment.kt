/*
 * Hosts a web page in a fragment, either full screen or as a bottom sheet whose top corners are
 * rounded when the URL asks for half mode. initData reads the URL, hands known app schemes to
 * other apps, builds the WebView, configures it and loads the URL with common parameters added.
 * Page scripts reach back through the ISJ bridge into the CommonWebView and
 * IISJJavascriptInterface methods here, for downloads, toasts and the loading state. The fragment
 * pushes keyboard, template and reload commands into the page through WebUtils.evaluateJavascript.
 * url, half and mWebView are shared state; the WebView must exist before anything reads webView.
 */
package com.qualeria.aippt.anew.modules.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseFragmentV2
import com.qualeria.aippt.anew.checkAppScore
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.anew.modules.web.mvp.contract.CommonWebView
import com.qualeria.aippt.anew.modules.web.mvp.presenter.CommonWebPresenter
import com.qualeria.aippt.anew.net.DownloadManager
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.common.CommonParams
import com.qualeria.aippt.databinding.FragmentWebBinding
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.SoftKeyBoardListener
import com.qualeria.aippt.view.RoundRectLayout
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.tools.Utils
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebFragment : BaseFragmentV2<CommonWebPresenter<CommonWebView>, FragmentWebBinding>(),
                    View.OnClickListener, CommonWebView,IISJJavascriptInterface {

    /**
     * Becomes true when a login event arrives; onHiddenChanged then reloads the whole URL instead
     * of only asking the page to refresh.
     */
    private var isLoginAgain = false //true 已登录

    /**
     * Starts as the argument URL; delCouponFlag or onHiddenChanged may replace it later, and
     * loadUrl always reads the current value.
     */
    private var url: String? = null
    /**
     * Parsed from the URL's "half" query parameter; it selects the rounded sheet layout and stops
     * loadUrl from passing the status bar height.
     */
    private var half = false

    /**
     * Assigned in initPre, or in initData's early exit, so that webView and onDestroyView always
     * find a WebView to use.
     */
    lateinit var mWebView: WebView

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_HALF = "half"

        const val KEY_REPLACE_URL = "replace_url"
        /**
         * Stores only the URL, so fragments built here start in full mode unless the URL itself
         * carries half=true.
         */
        fun newInstance(url: String) : WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Keys are URL schemes that are always opened outside the WebView; values are the app
         * names shown in the toast when no app can take the link.
         */
        val schemes: MutableMap<String, String> = mutableMapOf(
            "alipays" to "支付宝",
            "weixin" to "微信",
            "market" to "应用商店"
        )
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentWebBinding = FragmentWebBinding.inflate(layoutInflater)

    override fun initListener() {
        NetworkLiveData.getInstance(context).observe(this, networkObserver)
        mViewBinding.layRoot.setOnClickListener(this)
        mViewBinding.layNoNet.reload.setOnClickListener(this)

        SoftKeyBoardListener.setListener(
            activity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // Tells the page the keyboard height and lifts the WebView by that much;
                // reassigning layoutParams is what makes the new margin take effect.
                override fun keyBoardShow(height: Int) {
                    val js = WebUtils.createKeyBordProtocol("open", height)
                    WebUtils.evaluateJavascript(webView, "doCommandFromClient", js)
                    (webView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = height
                    }
                    webView.layoutParams = webView.layoutParams

                }

                // Reverses keyBoardShow: the page is told the keyboard closed and the bottom
                // margin goes back to 0.
                override fun keyBoardHide(height: Int) {
                    val js = WebUtils.createKeyBordProtocol("close", height)
                    WebUtils.evaluateJavascript(webView, "doCommandFromClient", js)
                    (webView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = 0
                    }
                    webView.layoutParams = webView.layoutParams

                }

            })
    }

    override fun initData() {
        super.initData()
        // On failure a bare WebView is still added so mWebView is set, and a hosting WebActivity
        // closes because there is nothing to show.
        if (!initPre()) {
            mViewBinding.container.addView(WebView(activity).also {
                mWebView = it
            })
            if (activity is WebActivity) {
                activity.finish()
            }
            return
        }
        // Settings and clients are applied before loadUrl so the first request already uses the JS
        // bridge, user agent and URL routing.
        initWebConfig()

        initWebClient()

        showLoading()

        loadUrl()


    }

    /**
     * Returns false for a missing or empty URL, or for a link handed to another app; otherwise it
     * builds the WebView, wrapped in a RoundRectLayout in half mode.
     */
    private fun initPre(): Boolean {
        arguments?.let {
            // KEY_URL wins; KEY_REPLACE_URL is used only when KEY_URL is absent.
            url = it.getString(KEY_URL) ?: it.getString(KEY_REPLACE_URL)
        }
        if (url.isNullOrEmpty())
            return false

        val uri = Uri.parse(url)
        if (checkScheme(uri)) {
            return false
        }

        // Uri.getBooleanQueryParameter treats "false" or "0" as false and any other value as true;
        // a missing parameter keeps the current value.
        half = uri.getBooleanQueryParameter(KEY_HALF, half)
        val screenSize = uri.getQueryParameter("screenSize")
        if (half) {
            initHalf(screenSize)
            mViewBinding.container.addView(
                RoundRectLayout(activity).apply {
                    val radius = Utils.dipToPixel3(activity, 18F)
                    setRadius(radius,radius,0F,0F)
                    addView(WebView(activity).also {
                        mWebView = it
                    })
                }
            )
        }else{
            mViewBinding.container.addView(WebView(activity).also {
                mWebView = it
            })
        }
        return true
    }

    /**
     * Returns true for any scheme listed in schemes, even when no app could open it, so callers
     * treat the link as handled and never load it in the WebView.
     */
    private fun checkScheme(uri: Uri) : Boolean {
        if(uri.scheme in schemes){
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }catch (e:Exception){
                showToast(
                    String.format(
                        getString(
                            R.string.intent_uninstalled
                        ), schemes[uri.scheme], ""
                    )
                )
            }
            return true
        }
        return false
    }

    /**
     * Sizes the placeholder as a fraction of screen height; for a 2400 px screen, screenSize "0.3"
     * gives 720, while a missing or unparsable value gives 2400 / 4 = 600.
     */
    private fun initHalf(screenSize: String?) {
        val lp = mViewBinding.placeholder.layoutParams as ViewGroup.MarginLayoutParams
        if (screenSize == null) {
            lp.height = Utils.getScreenHeight(activity) / 4
        } else {
            try {
                val size = BigDecimal(screenSize).toFloat()
                lp.height = (Utils.getScreenHeight(activity) * size).toInt()
            } catch (e: Exception) {
                lp.height = Utils.getScreenHeight(activity) / 4
            }
        }
        mViewBinding.placeholder.layoutParams = lp
    }


    private fun initWebConfig() {
        val webSetting = mWebView.settings
        webSetting.defaultTextEncodingName = "utf-8"
        webSetting.blockNetworkImage = false//解决图片不显示
        webSetting.setSupportMultipleWindows(true); //支持多窗口
        webSetting.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口

        webSetting.javaScriptEnabled = true//支持js
        webSetting.builtInZoomControls = false//关闭内置缩放
        webSetting.setSupportZoom(false)
        webSetting.displayZoomControls = false //不显示控件
        webSetting.useWideViewPort = true//将图片调整到适合webView的大小
        webSetting.loadWithOverviewMode = true//缩放至屏幕大小
        webSetting.setAppCacheEnabled(true) //设置开启缓存
        webSetting.loadsImagesAutomatically = true  //支持自动加载图片
        webSetting.mediaPlaybackRequiresUserGesture = false    //设置多媒体资源可自动播放
        webSetting.useWideViewPort = true // usewebview支持html的viewport标签,控制页面缩放

        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        webSetting.cacheMode = WebSettings.LOAD_DEFAULT // If the available cache is not expired. The cached resources will be loaded；If the cached resource is expired, it will request a connection to the server;If the cache does not exist, it will request the server to get data；

        webSetting.domStorageEnabled = true//允许DOM存储，针对html5, localstorage
        // The suffix is added to every request's user agent, so server and page can tell the app
        // apart from a browser.
        webSetting.userAgentString = webSetting.userAgentString+ "ISJ_Android"
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Page scripts reach this fragment as window.ISJ.
        mWebView.addJavascriptInterface(ISJJavascriptInterface(this), "ISJ")
    }

    private fun initWebClient() {
        mWebView.webViewClient = object : WebViewClient() {
            // The error callbacks only stop the spinner; no error page is shown here.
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
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                hideLoading()
            }

            // Checks run in order: app URLs reload in this view, listed schemes leave the app and
            // close WebActivity, other non-http(s) schemes such as "tel:" go to ACTION_VIEW, and
            // plain http(s) falls through to default loading.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    if (WebUtils.isAppUrl(request.url)) {
                        view?.loadUrl(request.url.toString())
                        return true
                    }

                    if (checkScheme(request.url)) {
                        if (activity is WebActivity) {
                            activity.finish()
                        }
                        return true
                    }
                    //todo 判断app是否已安装
                    if("https" != request.url.scheme && "http" != request.url.scheme){
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    request.url
                                )
                            )
                        }catch (e:Exception){
                            // Unlike checkScheme, the toast shows the raw scheme and host, since
                            // no display name is known for them.
                            showToast(
                                String.format(
                                    getString(
                                        R.string.intent_uninstalled
                                    ), request.url.scheme, request.url.host
                                )
                            )
                        }
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
                // Runs after each page load, so the coupon parameter and the replace URL apply to
                // the first load only.
                delCouponFlag()
                checkNetWork()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Below API 29 the storage permission is requested first; if it is denied the
                // callback gets null, so the page's file input does not stay waiting.
                if (Build.VERSION.SDK_INT < 29) {
                    getPermissions(
                        mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        getString(R.string.permission_storage_download_works),
                        {
                            toSelectFile(filePathCallback, fileChooserParams)
                        }, {
                            filePathCallback?.onReceiveValue(null)
                        }
                    )
                } else {
                    toSelectFile(filePathCallback, fileChooserParams)
                }
                // Returning true tells the WebView that the fragment will deliver the result
                // through filePathCallback.
                return true
            }
        }
    }

    private var mFileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a property initializer, because AndroidX requires registerForActivityResult to
     * be called before the fragment is created.
     */
    private val pickFileContent: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            if (result != null && mFileCallback != null) {
                // GetContent returns one Uri, so a single pick is wrapped into a one-item array; a
                // cancel (null) passes null instead.
                mFileCallback!!.onReceiveValue(arrayOf(result))
            } else {
                mFileCallback?.onReceiveValue(null)
            }
            // Cleared so a later result cannot reach a callback that was already answered.
            mFileCallback = null
        }

    private fun toSelectFile(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        fileChooserParams?.acceptTypes?.let {
            if (it.isNotEmpty()) {
                mFileCallback = filePathCallback
                onShowFileChooser(it.first().ifEmpty { "*/*" })
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        } ?: filePathCallback?.onReceiveValue(null)

    }

    private fun onShowFileChooser(type: String) {
        pickFileContent.launch(type)
    }

    /**
     * Removes KEY_REPLACE_URL from the arguments and strips coupon_id from url, so later reloads
     * neither switch URLs again nor reuse the coupon.
     */
    private fun delCouponFlag() {
        url?.let {
            arguments?.remove(KEY_REPLACE_URL)
            if (it.contains("coupon_id")) {
                url = Utils.removeParam(it, "coupon_id")
            }
        }
    }

    public override fun getMPresenter(): CommonWebPresenter<CommonWebView> = CommonWebPresenter(this)

    override val activity: Activity by lazy { requireActivity() }

    /**
     * Lazy, so it captures mWebView on first access; if read before initPre assigns mWebView, the
     * lateinit check throws.
     */
    override val webView: WebView by lazy { mWebView }

    override fun loadUrl() {
        url?.let {
            // The status bar height is passed only in full-screen immersive mode, where the page
            // draws under the status bar; half sheets never reach it.
            val u = if (Utils.isImmersiveStatusBar(activity) && !half) {
                    CommonParams.addAllParams(it, ImmersionBar.getStatusBarHeight(this))
                }else{
                    CommonParams.addAllParams(it)
            }
            if (u != null) {
                mWebView.loadUrl(u)
            } else {
                // When adding parameters yields null, nothing is loaded and only the original URL
                // is logged.
                log.e("加参数url为空 原url为$it")
            }
        }

    }

    /**
     * Called through the JS bridge; below API 29 a denied write permission is reported as a failed
     * download.
     */
    override fun downloadAndSave(url: String, filename: String) {
        ReportHelper.worksDownloadApp()
        if (Build.VERSION.SDK_INT < 29) {
            getPermissions(
                mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                getString(R.string.permission_storage_download_works),
                {
                    download(url, filename)
                }, {
                    ReportHelper.worksDownloadLoseApp()
                }
            )
        } else {
            download(url, filename)
        }
    }

    private fun download(url: String, filename: String) {
        showLoading(getString(R.string.app_downloading))
        DownloadManager.INSTANCE.downloadFile(url, filename, object: DownloadManager.ICallback{
            override fun onSuccess(result: String) {
                // The callback can arrive after the fragment is detached; then only the report is
                // sent, because toasts and resources need an attached fragment.
                if (!isAdded) {
                    ReportHelper.worksDownloadFinishApp()
                    return
                }
                hideLoading()
                showToast(String.format(getString(R.string.app_download_complete),result),
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_toast_success
                    )
                )
                this@WebFragment.checkAppScore(2000L, 4)
                ReportHelper.worksDownloadFinishApp()
            }

            override fun onFailure(error: String) {
                if (!isAdded) {
                    ReportHelper.worksDownloadLoseApp()
                    return
                }
                hideLoading()
                showToast(getString(R.string.app_download_fail))
                ReportHelper.worksDownloadLoseApp()
            }

        })
    }

    override fun toast(content: String?) {
        if (content != null) {
            showToast(content)
        }

    }

    override fun startLoading(content: String?) {
        // The screen stays on while the page reports a long task; stopLoading clears the flag
        // again.
        mViewBinding.root.keepScreenOn = true
        showLoading(content)
    }

    override fun stopLoading() {
        mViewBinding.root.keepScreenOn = false
        hideLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair is handled; a missing suit_id reads as 0 and is
        // ignored, and a positive one goes to the page's replaceTemplate.
        if (requestCode == 100 && resultCode == 200) {
            data?.also {
                val templateId = it.getIntExtra("suit_id", 0)
                if (templateId > 0) {
                    WebUtils.evaluateJavascript(
                        webView,
                        "replaceTemplate",
                        templateId.toString()
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the root layout closes the whole activity.
            R.id.lay_root -> {
                activity.finish()
            }
            R.id.reload -> {
                // Shows the spinner and waits 300 ms before loading again, in the base class's
                // main scope.
                mMainScope.launch {
                    showLoading()
                    delay(300L)
                    loadUrl()
                }
            }
        }
    }

    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        if (event.isLogin) {
            isLoginAgain = true
        }
    }

    /**
     * Each return to the foreground asks a logged-in user's page to refresh itself, without
     * reloading the URL.
     */
    override fun onResume() {
        super.onResume()
        if (AuthControl.getInstance().isLogin()) {
            WebUtils.evaluateJavascript(webView,  "reloadPage", "")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // A pending replace URL or a new login forces a full loadUrl with fresh parameters; in
            // every other case the page is only asked to refresh.
            if (!arguments?.getString(KEY_REPLACE_URL).isNullOrEmpty() || isLoginAgain) {
                arguments?.getString(KEY_REPLACE_URL)?.takeIf { it.isNotEmpty() }?.also {
                    url = it
                }
                loadUrl()
            } else {
                WebUtils.evaluateJavascript(webView, "reloadPage", "")
            }
        }
    }

    /**
     * Called after each page finish, so the offline layout follows the network state at that
     * moment.
     */
    private fun checkNetWork() {
        if (NetWork.getInstance().isConnection()) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }

    private val networkObserver = Observer<NetWork> {
        // When the connection returns while the offline layout is showing, a simulated tap on
        // reload retries the page.
        if (it.isConnection && mViewBinding.layNoNet.root.visibility == View.VISIBLE) {
            mViewBinding.layNoNet.reload.performClick()
        }
    }

    /**
     * The observer is removed and the WebView destroyed before super, while the binding and
     * WebView are still reachable.
     */
    override fun onDestroyView() {
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)
        MessageHelper.getInstance().unRegister("login_success")
        mWebView.removeAllViews()
        mWebView.destroy()
        super.onDestroyView()
    }
}
