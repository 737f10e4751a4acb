/*
 * Shows a web page in a WebView, either full screen, in a half-screen panel with rounded top
 * corners, or inside a WebDialog parent. initData reads the URL from the arguments and hands
 * external-app schemes to the system instead of loading them. Otherwise it builds and configures
 * the WebView, then loads the URL with device, login and locale query parameters added by
 * addWebParams. Page JavaScript reaches the fragment through an interface registered as "ISJ", and
 * the fragment answers the page with WebUtils.evaluateJavascript for keyboard height, download
 * results, template replacement and page reloads. Nearly every WebView access first checks
 * isWebViewDestroyed, because onDestroyView tears the WebView down and destroys it one frame
 * later.
 */
package com.qualeria.aippt.modules.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.PickVisualMedia
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.checkAppScore
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.anew.modules.web.WebUtils
import com.qualeria.aippt.databinding.FragmentWebBinding
import com.qualeria.aippt.dialog.ActivitiesDialog
import com.qualeria.aippt.dialog.GenerateLoadingDialog
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.ActivitiesModel
import com.qualeria.aippt.model.BenefitModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.account.web.mvp.presenter.CommonWebPresenter
import com.qualeria.aippt.modules.create.mvp.presenter.ActivitiesPresenter
import com.qualeria.aippt.modules.deeplink.RouterName
import com.qualeria.aippt.modules.web.mvp.contract.CommonWebView
import com.qualeria.aippt.net.DownloadManager
import com.qualeria.aippt.receiver.network.NetWork
import app.network.NetworkLiveData
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.router.RouterAction
import com.qualeria.aippt.router.RouterQuery
import com.qualeria.aippt.showHintDialog
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.aippt.utils.SoftKeyBoardListener
import com.qualeria.aippt.widget.RoundRectLayout
import com.qualeria.basemodule.log.LogUtils
import app.json.GsonUtils
import com.qualeria.basemodule.tools.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.math.BigDecimal

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own presenter view (CommonWebView), click listener and IISJJavascriptInterface
 * implementation; initWebConfig passes this fragment to ISJJavascriptInterface, which is exposed
 * to the page as "ISJ".
 */
@RouterName(name = "1")
class WebFragment : BaseFragment<CommonWebPresenter<CommonWebView>, FragmentWebBinding>(),
    View.OnClickListener, CommonWebView, IISJJavascriptInterface {

    /**
     * 页面埋点专用标记
     */
    class PageName {
        /**
         * getPageName returns PAGE_MEMBER, PAGE_TEMPLATE and PAGE_EDITOR by reference; the
         * generate branch returns its own string literals.
         */
        companion object {
            const val PAGE_MEMBER = "member_vip"        // 会员页
            const val PAGE_TEMPLATE = "template"        // 模版库页
            const val PAGE_EDITOR = "editor"            // 编辑器通用页
            const val PAGE_PREVIEW = "preview"          // 预览页
        }
    }

    /**
     * The path fragments are matched as plain substrings of the URL in getPageName, and the Bundle
     * keys are read in initPre and onHiddenChanged.
     */
    companion object {
        // 路径常量
        private const val TEMPLATE_PATH = "template/"
        const val EDITOR_PATH = "editor/"
        const val GENERATE_PATH = "generate/"
        private const val CONTRACT_PATH = "contract/"
        
        // 参数常量
        private const val CONTRACT_TYPE_PARAM = "contractType"
        private const val SOURCE_PAGE = "source-page"
        private const val SOURCE_LOCATION = "source_location"
        
        // Bundle Key
        const val KEY_URL = "url"
        const val KEY_REPLACE_URL = "replace_url"
        const val KEY_HALF = "half"
        const val KEY_SCREEN_SIZE = "screenSize"
        const val KEY_CANCELABLE = "key_cancelable"

        // 外部应用 scheme 映射
        val schemes = mutableMapOf(
            "alipays" to "支付宝", "weixin" to "微信", "market" to "应用商店"
        )

        /**
         * Only KEY_URL is set here; KEY_REPLACE_URL is read as a fallback in initPre and
         * getPageName, and as a later replacement in onHiddenChanged.
         */
        fun newInstance(url: String) = WebFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
            }
        }
    }

    /**
     * 解析URL参数
     */
    private fun parseParams() {
        val query = url?.substring(url?.indexOf('?')?.plus(1) ?: 0)?.split("&")
        // Written into shared ReportHelper state and overwritten with null when the parameter is
        // absent.
        ReportHelper.vipSourceLocation = query.getParamsValue(SOURCE_LOCATION)
        mSourcePage = query.getParamsValue(SOURCE_PAGE)
    }

    /**
     * 从参数列表中获取指定key的值
     */
    private fun List<String>?.getParamsValue(key: String): String? {
        // The first pair whose key matches exactly wins. A pair such as "k=a=b" splits into three
        // parts and is skipped, and values are returned without URL decoding.
        this?.forEach { item ->
            item.split("=").takeIf { it.size == 2 && it[0] == key }?.get(1)?.let { return it }
        }
        return null
    }

    /**
     * 获取页面名称用于埋点
     */
    override fun getPageName(): String =
        (arguments?.getString(KEY_URL) ?: arguments?.getString(KEY_REPLACE_URL))
            ?.let { urlStr ->
                when {
                    // The first matching substring wins, so a URL containing both "contract/" and
                    // "editor/" reports a contract page. For contract pages, contractType "1"
                    // gives privacy, "2" gives agreement, and any other value or a missing one
                    // gives payment_policy. The check uses the argument URL, not the url field.
                    urlStr.contains(CONTRACT_PATH) -> getContractPageName(urlStr)
                    urlStr.contains(Url.WEB_MEMBER_TAB) -> PageName.PAGE_MEMBER
                    // Reports "generation" only when taskId is non-empty and the build is not the
                    // China flavor; every other generate URL reports "preview".
                    urlStr.contains(GENERATE_PATH) -> getGeneratePageName(urlStr)
                    urlStr.contains(TEMPLATE_PATH) -> PageName.PAGE_TEMPLATE
                    urlStr.contains(EDITOR_PATH) -> PageName.PAGE_EDITOR
                    else -> "web"
                }
            } ?: "web"

    /**
     * 获取合约页面名称
     */
    private fun getContractPageName(url: String): String =
        when (Uri.parse(url).getQueryParameter(CONTRACT_TYPE_PARAM)) {
            "1" -> "privacy"
            "2" -> "agreement"
            else -> "payment_policy"
        }

    /**
     * 获取生成页面名称
     */
    private fun getGeneratePageName(url: String): String =
        if (Uri.parse(url).getQueryParameter("taskId")?.isNotEmpty() == true && !Channel.isChinaFlavor()) 
            "generation" else "preview"

    /**
     * Set on login in the China flavor. It makes the next onHiddenChanged do a full loadUrl
     * instead of reloadPage, and until then it keeps onResume from calling reloadPage.
     */
    private var isLoginAgain = false
    /**
     * Reset to false in initData, set to true when the renderer process is gone or in
     * onDestroyView; the callbacks check it before touching the WebView.
     */
    private var isWebViewDestroyed = false
    /**
     * Assigned either in initPre or in the initData fallback, so callbacks that can run before or
     * after that point check isInitialized.
     */
    private lateinit var mWebView: WebView
    private var keyboardListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener? = null
    /**
     * Holds the pending delayed destroy, so the next onDestroyView can cancel it.
     */
    private var destroyHandler: Handler? = null
    private var destroyRunnable: Runnable? = null
    /**
     * Taken from the URL's "half" parameter. When true, addWebParams omits statusHeight and the
     * member page does not request activities.
     */
    private var half = false
    /**
     * Holds the WebView's file chooser callback between launching a picker and receiving its
     * result.
     */
    private var mFileCallback: ValueCallback<Array<Uri>>? = null
    private var mSourcePage: String? = null  // 源页面信息
    /**
     * The URL that loadUrl loads. onHiddenChanged can replace it, and delCouponFlag strips
     * coupon_id from it after a page finishes.
     */
    private var url: String? = null

    /**
     * 照片选择器
     */
    private val pickVisualMedia = registerForActivityResult(
        PickVisualMedia()
    ) { uri ->
        if (uri != null && mFileCallback != null) {
            // Answers the pending chooser with the single picked image, or with null on cancel.
            // The callback is cleared so a later chooser starts fresh.
            mFileCallback!!.onReceiveValue(arrayOf(uri))
            mFileCallback = null
        } else {
            mFileCallback?.onReceiveValue(null)
            mFileCallback = null
        }
    }

    /**
     * 文件选择器
     */
    private val pickFileContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null && mFileCallback != null) {
                // Same handling as the photo picker, but launched with the page's MIME type
                // through GetContent.
                mFileCallback!!.onReceiveValue(arrayOf(uri))
                mFileCallback = null
            } else {
                mFileCallback?.onReceiveValue(null)
                mFileCallback = null
            }
        }

    /**
     * 网络检测
     */
    private val networkObserver = Observer<NetWork> { network ->
        if (network.isConnection && NetWork.isNetworkConnected(hostActivity)
            && mViewBinding.layNoNet.root.visibility == View.VISIBLE
        ) {
            // Reuses the reload button's click path, which shows loading and reloads after 300 ms;
            // it fires only while the no-network layer is visible.
            mViewBinding.layNoNet.reload.performClick()
        }
    }

    /**
     * 获取 ViewBinding
     */
    override fun getViewBinding(inflater: LayoutInflater): FragmentWebBinding =
        FragmentWebBinding.inflate(layoutInflater)

    /**
     * The observer is bound to the fragment's lifecycle, and the root and reload views route
     * clicks to onClick.
     */
    override fun initListener() {
        NetworkLiveData.getInstance(context).observe(this, networkObserver)
        mViewBinding.layRoot.setOnClickListener(this)
        mViewBinding.layNoNet.reload.setOnClickListener(this)

        keyboardListener = object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // The keyboard listener is registered on the host activity, so it can fire after
                // this fragment's WebView is gone.
                if (!isWebViewDestroyed && isAdded && ::mWebView.isInitialized) {
                    try {
                        // Tells the page the keyboard opened and its height, then raises the
                        // WebView's bottom margin by that height. A keyboard of 800 px gives
                        // bottomMargin 800, and keyBoardHide sets it back to 0.
                        WebUtils.evaluateJavascript(
                            mWebView,
                            "doCommandFromClient",
                            WebUtils.createKeyBordProtocol("open", height)
                        )
                        val params = mWebView.layoutParams as? ViewGroup.MarginLayoutParams
                        params?.bottomMargin = height
                        // Assigning layoutParams again makes the changed margin take effect.
                        params?.let { mWebView.layoutParams = it }
                    } catch (e: Exception) {
                        log.e("keyBoardShow error: ${e.message}")
                    }
                }
            }

            // Mirrors keyBoardShow with "close", restoring the full height.
            override fun keyBoardHide(height: Int) {
                if (!isWebViewDestroyed && isAdded && ::mWebView.isInitialized) {
                    try {
                        WebUtils.evaluateJavascript(
                            mWebView,
                            "doCommandFromClient",
                            WebUtils.createKeyBordProtocol("close", height)
                        )
                        val params = mWebView.layoutParams as? ViewGroup.MarginLayoutParams
                        params?.bottomMargin = 0
                        params?.let { mWebView.layoutParams = it }
                    } catch (e: Exception) {
                        log.e("keyBoardHide error: ${e.message}")
                    }
                }
            }
        }

        // Registered against the host activity, not this fragment's view.
        SoftKeyBoardListener.setListener(hostActivity, keyboardListener)
    }

    override fun initData() {
        super.initData()
        isWebViewDestroyed = false

        // initPre returns false when there is no URL or the URL was handed to an external app. A
        // WebView is still created so that getWebView, which reads mWebView unchecked, does not
        // hit an uninitialized lateinit.
        if (!initPre()) {
            // 无法加载时仍创建 WebView 放入容器，然后关闭页面
            mWebView = WebView(hostActivity)
            mViewBinding.container.addView(mWebView)
            finishPage()
            return
        }

        // Settings, the JS interface and the clients must be in place before the first load, so
        // the first page already sees them.
        initWebConfig()
        initWebClient()
        showLoading()
        loadUrl()

        // parseParams reads only the url field set by initPre, so calling it after loadUrl still
        // works.
        parseParams()
        setupTipViewMargin()
        dealPageAction()
    }

    /**
     * 处理页面业务
     */
    private fun dealPageAction() {

        // Only the full-screen member page requests activities; a result arrives in
        // onActivitiesSuccess and is shown as an ActivitiesDialog.
        if (getPageName().equals(PageName.PAGE_MEMBER) && !half) {
            (getMPresenter() as ActivitiesPresenter<*>).requestActivities(type = 2)
        }

    }

    /**
     * Called from the page with a payment string, which is routed unchanged to the Alipay router
     * action.
     */
    override fun dealPay(payInfo: String) {
        Postcard.execute(RouterAction.Alipay(this, payInfo))
    }

    /**
     * 前置处理
     * 返回false时不添加WebView
     */
    private fun initPre(): Boolean {
        // 获取URL
        arguments?.let { url = it.getString(KEY_URL) ?: it.getString(KEY_REPLACE_URL) }

        // A null URL falls through to return false.
        url?.let {
            val uri = Uri.parse(it)
            if (uri != null) {
                // 检查URL scheme
                if (checkScheme(uri)) return false
                // 半屏模式
                half = uri.getBooleanQueryParameter(KEY_HALF, half)
                // The half parameter is read with the current value as its default. A WebDialog
                // parent always gets the rounded container, but the placeholder height is set only
                // for a half page outside a WebDialog.
                if (parentFragment is WebDialog || half) {
                    // 页面以半屏或在dialog中显示
                    if (parentFragment !is WebDialog) initHalf(uri.getQueryParameter(KEY_SCREEN_SIZE))
                    mViewBinding.container.run {
                        addView(RoundRectLayout(hostActivity).apply {
                            // Rounds only the two top corners by 18 dp, leaving the bottom square.
                            val dp18 = 18.dip2px(hostActivity).toFloat()
                            setRadius(dp18, dp18, 0f, 0f)
                            mWebView = WebView(hostActivity)
                            addView(mWebView)
                        })
                    }
                } else {
                    mWebView = WebView(hostActivity)
                    mViewBinding.container.addView(mWebView)
                }
                return true
            }
        }
        return false
    }

    // 检查URL scheme
    private fun checkScheme(uri: Uri): Boolean {
        // Only the keys of schemes count. The URI is opened with ACTION_VIEW, and if no app
        // handles it a toast names the app from the map. Either way it returns true, so callers
        // stop loading.
        if (schemes.containsKey(uri.scheme)) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                // The second format argument is an empty string here, while
                // shouldOverrideUrlLoading passes the URI host in that slot.
                showToast(
                    String.format(
                        getString(R.string.intent_uninstalled),
                        schemes[uri.scheme], ""
                    )
                )
            }
            return true
        }
        return false
    }

    /**
     * 设置半屏
     * 如果半屏占位设置比例，则占位高度为对应屏幕高度的比例，否则默认占位屏幕四分之一高度
     */
    private fun initHalf(screenSize: String?) {
        // For a 2400 px screen, screenSize "0.6" gives 1440 px. An unparsable value such as "abc"
        // makes BigDecimal throw and falls back to 600 px, the same as a missing value.
        val params = mViewBinding.placeholder.layoutParams as ViewGroup.MarginLayoutParams
        if (screenSize != null) {
            try {
                params.height = (Utils.getScreenHeight(hostActivity) *
                        BigDecimal(screenSize).toFloat()).toInt()
            } catch (_: Exception) {
                params.height = Utils.getScreenHeight(hostActivity) / 4
            }
        } else {
            params.height = Utils.getScreenHeight(hostActivity) / 4
        }
        mViewBinding.placeholder.layoutParams = params
    }

    /**
     * 配置WebView
     */
    private fun initWebConfig() {
        // JavaScript, DOM storage and multiple windows are enabled for the page. Zoom is off, and
        // mixed HTTP content on HTTPS pages is never loaded.
        mWebView.settings.run {
            defaultTextEncodingName = "utf-8"
            blockNetworkImage = false
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
            setDisplayZoomControls(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            setLoadsImagesAutomatically(true)
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            // The suffix is appended directly to the default user agent, with no separator.
            setUserAgentString("${userAgentString}ISJ_Android")
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // The interface name "ISJ" must match the one removed in onDestroyView.
        mWebView.addJavascriptInterface(ISJJavascriptInterface(this), "ISJ")
    }

    /**
     * WebView客户端
     */
    private fun initWebClient() {
        // Error callbacks only hide the loading view. A page start shows it, and a page finish
        // hides it and runs the post-load checks. onStart installs this client again because
        // onStop replaces it.
        mWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (!isWebViewDestroyed && isAdded) {
                    hideLoading()
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The default WebViewClient handling cancels the request, so the page is not
                // loaded after an SSL error.
                super.onReceivedSslError(view, handler, error)
                if (!isWebViewDestroyed && isAdded) {
                    hideLoading()
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                if (!isWebViewDestroyed && isAdded) {
                    hideLoading()
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (!isWebViewDestroyed && isAdded) {
                    showLoading()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!isWebViewDestroyed && isAdded) {
                    hideLoading()
                    // Runs after every finished page: coupon and replace-URL cleanup, the network
                    // layer toggle, then the China-flavor benefit checks.
                    delCouponFlag()
                    checkNetWork()
                    checkShowBenefitDialog()
                }
            }

            override fun onRenderProcessGone(
                view: WebView,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                // 渲染进程崩溃时，标记 WebView 不可用
                val didCrash = detail?.didCrash() ?: false
                log.e("WebView renderer process gone: didCrash=$didCrash")
                // Nothing here recreates the WebView; the flag makes every later guard skip it
                // until the view is rebuilt.
                isWebViewDestroyed = true
                return true // 返回 true 表示已处理，不导致应用崩溃
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // 检查 WebView 和 Fragment 是否有效
                if (isWebViewDestroyed || !isAdded) {
                    return true // 返回 true 阻止加载
                }

                request?.let {
                    // App URLs are loaded again through the WebView as the raw request URL,
                    // without addWebParams. Returning true cancels the original navigation.
                    if (WebUtils.isAppUrl(it.url)) {
                        try {
                            if (::mWebView.isInitialized && !isWebViewDestroyed) {
                                val url = it.url.toString()
                                JSHookAop.loadUrl(mWebView, url)
                                mWebView.loadUrl(url)
                            }
                        } catch (e: Exception) {
                            log.e("shouldOverrideUrlLoading loadUrl error: ${e.message}")
                        }
                        return true
                    }

                    // After an external-app scheme is handed off, only a WebActivity host is
                    // finished; inside a WebDialog the page stays open.
                    if (checkScheme(it.url)) {
                        if (hostActivity is WebActivity) {
                            hostActivity.finish()
                        }
                        return true
                    }

                    // Any other non-web scheme, for example a tel: link, is offered to the system.
                    // If no app handles it, the toast shows its scheme and host.
                    if ((!it.url.scheme.equals("https")
                                && !it.url.scheme.equals("http")
                                && !it.url.scheme.equals("file"))
                    ) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, it.url))
                        } catch (_: Exception) {
                            showToast(
                                String.format(
                                    getString(R.string.intent_uninstalled),
                                    it.url.scheme, it.url.host
                                )
                            )
                        }
                        return true
                    }
                }

                // Only http, https and file URLs reach this, leaving the load to the default
                // WebView handling.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true commits to answering filePathCallback, which toSelectFile does
                // either immediately or after a picker result.
                toSelectFile(filePathCallback, fileChooserParams)
                return true
            }
        }
    }

    /**
     * 检查并显示特权对话框（中文版）
     */
    private fun checkShowBenefitDialog() {
        // The editor check compares against the path part before '?' of the editor format string.
        // When the source page contains "generate" (GENERATE_PATH without its slash), the benefit
        // dialog is requested too.
        if (Channel.isChinaFlavor()) {
            val fromEditor = url?.contains("/web-view/editor/index.html?id=%d".split("?")[0]) ?: false
            if (fromEditor) {
                getMPresenter().queryBenefit()
                mSourcePage?.let {
                    if (it.contains(GENERATE_PATH.replace("/", ""))) {
                        getMPresenter().showBenefitDialog()
                    }
                }
            }
        }
    }

    /**
     * A null msg shows nothing. Otherwise the tip view's visibility follows model.status, and both
     * the pay and close actions mark the message as read.
     */
    override fun onShowBenefitMessageSuccess(model: MessageModel) {
        super.onShowBenefitMessageSuccess(model)
        val message = model.msg ?: return
        with(mViewBinding.tipView) {
            booleanToVisible(model.status)
            if (model.status) {
                ReportHelper.trackBenefitShow()
                setTipType(message.title)
                    .setTipContent(message.content)
                    .setButtonText(message.buttonText)
                    .setPayClickListener {
                        RouterManager.toMemberVip(PaymentSceneManager.EDITOR_NOTIFY_POPUP_VIP_ANDROID)
                        getMPresenter().markSingleRead(message.id)
                        ReportHelper.trackBenefitBtnClick(message.buttonText)
                    }
                    .setCloseClickListener {
                        getMPresenter().markSingleRead(message.id)
                        ReportHelper.trackBenefitCloseClick()
                    }
            }
        }
    }

    /**
     * Nothing is shown when message is null or showStatus is false; each button reports its own
     * analytics event.
     */
    override fun onShowBenefitDialogSuccess(model: BenefitModel) {
        super.onShowBenefitDialogSuccess(model)
        val message = model.message ?: return
        if (model.showStatus) {
            ReportHelper.trackEditorDialogShow()
            showHintDialog(
                message.title,
                message.content,
                message.buttonText,
                getString(R.string.dialog_cancel),
                {
                    RouterManager.toMemberVip(PaymentSceneManager.EDITOR_TIP_POPUP_VIP_ANDROID)
                    ReportHelper.trackEditorBtnClick(message.buttonText)
                },
                {
                    ReportHelper.trackEditorDialogDismiss()
                },
                false
            )
        }
    }

    /**
     * 选择文件
     */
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
        }
            ?: filePathCallback?.onReceiveValue(null)
    }

    /**
     * 显示文件选择器
     */
    private fun onShowFileChooser(acceptType: String) {
        // On Android 13 and above, image types need READ_MEDIA_IMAGES and then open the photo
        // picker limited to images; a refusal answers the chooser with null. Other types and older
        // versions use GetContent with the MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && acceptType.startsWith("image/")
        ) {
            getPermissions(
                listOf(Manifest.permission.READ_MEDIA_IMAGES),
                getString(R.string.permission_media_images),
                {
                    pickVisualMedia.launch(
                        PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                    )
                },
                {
                    mFileCallback?.onReceiveValue(null)
                }
            )
        } else {
            pickFileContent.launch(acceptType)
        }
    }

    /**
     * 删除优惠券参数
     */
    private fun delCouponFlag() {
        // Runs on every page finish. It drops KEY_REPLACE_URL from the arguments so
        // onHiddenChanged does not load it again, and strips coupon_id from the url field so later
        // loadUrl calls go without it.
        url?.let {
            arguments?.remove(KEY_REPLACE_URL)
            if (it.contains("coupon_id")) {
                this.url = Utils.removeParam(it, "coupon_id")
            }
        }
    }

    /**
     * Each call constructs a new CommonWebPresenter bound to this fragment.
     */
    override fun getMPresenter(): CommonWebPresenter<CommonWebView> {
        return CommonWebPresenter(this)
    }

    /**
     * 获取Activity
     */
    override val hostActivity: Activity get() {
        // The activity is fetched with requireActivity on first access and cached, so reading it
        // before the fragment is attached throws.
        return activityLazy
    }

    private val activityLazy by lazy { requireActivity() }
    /**
     * Reads mWebView on each access, so getWebView throws if it is called before initPre or the
     * initData fallback assigned it.
     */
    private val webViewLazy: WebView get() = this@WebFragment.mWebView
    /**
     * Created on first use and reused for every show and hide.
     */
    private val mGenerateLoadingDialog: GenerateLoadingDialog by lazy {
        GenerateLoadingDialog.newInstance() 
    }

    override fun getWebView(): WebView {
        return webViewLazy
    }

    /**
     * Loads the current url field, which may since have been replaced or stripped of coupon_id; it
     * does nothing when url is null.
     */
    override fun loadUrl() {
        if (!isWebViewDestroyed && isAdded) {
            url?.let {
                loadNewUrl(it)
            }
        }
    }

    /**
     * The status bar height is sent only for an immersive, full-screen page. addWebParams' result
     * is never stored back into url, so its parameters do not pile up across reloads.
     */
    override fun loadNewUrl(url: String) {
        if (!isWebViewDestroyed && isAdded) {
            (if (Utils.isImmersiveStatusBar(hostActivity) && !half) addWebParams(
                url,
                ImmersionBar.getStatusBarHeight(this)
            ) else addWebParams(
                url
            ))?.let {
                JSHookAop.loadUrl(mWebView, it)
                mWebView.loadUrl(it)
            } ?: log.e("加参数url为空 原url为${url}")
        }
    }

    /**
     * Shows the bundled error page from the app's assets.
     */
    fun loadError() {
        if (!isWebViewDestroyed && isAdded) {
            JSHookAop.loadUrl(mWebView, "file:///android_asset/error.html")
            mWebView.loadUrl("file:///android_asset/error.html")
        }
    }


    /**
     * Below Android 10, saving the file needs WRITE_EXTERNAL_STORAGE, and a refusal is reported as
     * a failed download; newer versions download directly.
     */
    override fun downloadAndSave(url: String, filename: String, designID: Int) {
        ReportHelper.worksDownloadApp()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getPermissions(
                mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                getString(R.string.permission_storage_download_works),
                {
                    download(url, filename, designID)
                },
                {
                    ReportHelper.worksDownloadLoseApp()
                }
            )
        } else {
            download(url, filename, designID)
        }
    }

    private fun download(url: String, filename: String, designID: Int) {
        showLoading(getString(R.string.loading_download))
        DownloadManager.INSTANCE.downloadFile(url, filename, object : DownloadManager.ICallback {
            // Both callbacks return early once the fragment is detached, skipping the UI,
            // analytics and page notification.
            override fun onSuccess(result: String) {
                if (!isAdded) {
                    return
                }
                hideLoading()

                // The Google flavor shows a success toast containing the result; other flavors
                // route to a download-complete dialog.
                if (Channel.isGoogleFlavor()) {
                    context?.let {
                        showToast(
                            String.format(
                                it.getString(R.string.app_download_complete),
                                result
                            ),
                            ContextCompat.getDrawable(hostActivity, R.drawable.ic_toast_success)
                        )
                    }
                } else {
                    Postcard.execute(
                        RouterAction.DownloadComplete(
                            childFragmentManager,
                            result
                        )
                    )
                }
                checkAppScore(2000L, 4)
                ReportHelper.worksDownloadFinishApp()
                getMPresenter().saveDownload(designID)

                // 检查 WebView 是否仍然有效
                if (::mWebView.isInitialized && !isWebViewDestroyed) {
                    try {
                        val params = hashMapOf("success" to true, "message" to "success")
                        WebUtils.evaluateJavascript(
                            mWebView,
                            "onDownloadResult",
                            GsonUtils.toJson(GsonUtils.toJson(params))
                        )
                    } catch (e: Exception) {
                        log.e("onSuccess evaluateJavascript error: ${e.message}")
                    }
                }
            }

            override fun onFailure(error: String) {
                if (!isAdded) {
                    return
                }
                hideLoading()
                context?.let { showToast(it.getString(R.string.app_download_fail)) }
                ReportHelper.worksDownloadLoseApp()

                // 检查 WebView 是否仍然有效
                if (::mWebView.isInitialized && !isWebViewDestroyed) {
                    try {
                        val params = hashMapOf("success" to false, "message" to "failure")
                        WebUtils.evaluateJavascript(
                            mWebView,
                            "onDownloadResult",
                            GsonUtils.toJson(GsonUtils.toJson(params))
                        )
                    } catch (e: Exception) {
                        log.e("onFailure evaluateJavascript error: ${e.message}")
                    }
                }
            }
        })
    }

    override fun toast(content: String) {
        content?.let { showToast(it) }
    }

    override fun startLoading(content: String?) {
        showLoading(content)
    }

    override fun stopLoading() {
        hideLoading()
    }

    /**
     * The close callback given to the dialog finishes the host activity as well as dismissing the
     * dialog.
     */
    override fun showGeneratingLoading(content: String?) {
        mGenerateLoadingDialog.showLoading(
            childFragmentManager,
            content
        ) {
            hostActivity.finish()
            mGenerateLoadingDialog.dismiss()
        }
    }

    override fun hideGeneratingLoading() {
        mGenerateLoadingDialog.dismiss()
    }

    /**
     * A WebDialog parent is dismissed first; otherwise only a WebActivity host is finished, and
     * any other host stays open.
     */
    override fun finishPage() {
        when {
            parentFragment is WebDialog -> (parentFragment as WebDialog).dismiss()
            hostActivity is WebActivity -> hostActivity.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the request and result codes checked here and a positive suit_id, whose
        // default of 0 means none. The id is passed to the page's replaceTemplate.
        if (requestCode == 100 && !isWebViewDestroyed && isAdded && resultCode == 200 && data != null) {
            val id = data.getIntExtra("suit_id", 0)
            if (id > 0 && ::mWebView.isInitialized && !isWebViewDestroyed) {
                // 取到suit_id，回调h5告诉当前更改的套装id参数
                try {
                    WebUtils.evaluateJavascript(mWebView, "replaceTemplate", id.toString())
                } catch (e: Exception) {
                    log.e("onActivityResult evaluateJavascript error: ${e.message}")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lay_root -> {
                hostActivity.finish()
            }

            R.id.reload -> {
                // Shows loading, waits 300 ms on the fragment's main scope, then reloads.
                mMainScope.launch {
                    showLoading()
                    delay(300)
                    loadUrl()
                }
            }
        }
        // Every click, handled or not, is passed to the analytics auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * In the China flavor, a login only sets isLoginAgain, and the full reload waits for
     * onHiddenChanged. In the Google flavor, any login event reloads at once, so addWebParams
     * sends the current Authorization value.
     */
    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        if (Channel.isChinaFlavor() && event.isLogin) {
            isLoginAgain = true
        } else if (Channel.isGoogleFlavor() && !isWebViewDestroyed && isAdded) {
            loadUrl()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView that onPause or onStop paused.
        if (!isWebViewDestroyed && ::mWebView.isInitialized) {
            try {
                mWebView.onResume()
            } catch (e: Exception) {
                log.e("WebView.onResume error: ${e.message}")
            }
        }

        // In the China flavor, a logged-in user with no pending login reload gets a page-side
        // reloadPage instead of a full load.
        if (!isWebViewDestroyed && isAdded && ::mWebView.isInitialized && Channel.isChinaFlavor()) {
            if (AccountManager.INSTANCE.isLogin() && !isLoginAgain) {
                try {
                    WebUtils.evaluateJavascript(mWebView, "reloadPage", "")
                } catch (e: Exception) {
                    log.e("onResume evaluateJavascript error: ${e.message}")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing and stopping the load keeps the page from running while the fragment is not in
        // the foreground.
        if (!isWebViewDestroyed && ::mWebView.isInitialized) {
            try {
                mWebView.onPause()
                mWebView.stopLoading()
            } catch (e: Exception) {
                log.e("WebView.onPause error: ${e.message}")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isWebViewDestroyed && ::mWebView.isInitialized) {
            // Installs the fragment's clients again, because onStop replaced them with a bare
            // WebViewClient and no chrome client.
            initWebClient()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isWebViewDestroyed && ::mWebView.isInitialized) {
            try {
                mWebView.stopLoading()
                mWebView.onPause()
                // While stopped, page events no longer reach this fragment's callbacks.
                mWebView.webViewClient = WebViewClient()
                mWebView.webChromeClient = null
            } catch (e: Exception) {
                log.e("WebView.onStop error: ${e.message}")
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !isWebViewDestroyed && isAdded) {
            var reload = false
            // A replace URL in the arguments becomes the new url and forces a full load; it stays
            // in the arguments until the next finished page runs delCouponFlag.
            val url = arguments?.getString(KEY_REPLACE_URL)
            if (!url.isNullOrEmpty()) {
                this.url = url
                reload = true
            }

            if (isLoginAgain) {
                reload = true
                isLoginAgain = false
            }

            // With a replace URL or a pending login, the page gets a full loadUrl with fresh
            // parameters; otherwise the China flavor asks it to refresh itself through reloadPage.
            if (reload) {
                loadUrl()
            } else if (Channel.isChinaFlavor() && ::mWebView.isInitialized && !isWebViewDestroyed) {
                try {
                    WebUtils.evaluateJavascript(mWebView, "reloadPage", "")
                } catch (e: Exception) {
                    log.e("onHiddenChanged evaluateJavascript error: ${e.message}")
                }
            }
        }
    }

    /**
     * 检查网络状态
     */
    private fun checkNetWork() {
        // The no-network layer and the WebView container are always shown in opposite states.
        mViewBinding.layNoNet.root.booleanToVisible(!NetWork.isNetworkConnected(context))
        mViewBinding.container.booleanToVisible(
            NetWork.isNetworkConnected(
                context
            )
        )
    }
    
    /**
     * 安全销毁 WebView
     */
    override fun onDestroyView() {
        // Set first, so callbacks arriving during teardown skip the WebView and the deferred
        // destroy can confirm the teardown still applies.
        isWebViewDestroyed = true

        keyboardListener = null
        // Cancels a delayed destroy still pending from an earlier onDestroyView.
        destroyRunnable?.let { destroyHandler?.removeCallbacks(it) }
        destroyHandler = null
        destroyRunnable = null

        // 释放网络状态观察者
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)

        // 释放 tipView
        mViewBinding.tipView.onDestroy()

        // Callbacks, the JS interface, history and cache are cleared and the WebView is detached
        // from its parent before destroy, which is deferred below.
        if (::mWebView.isInitialized) {
            try {
                mWebView.stopLoading()
                mWebView.webViewClient = WebViewClient()
                mWebView.webChromeClient = null
                mWebView.removeJavascriptInterface("ISJ")
                mWebView.clearHistory()
                mWebView.clearCache(true)  // 清理缓存
                mWebView.onPause()

                // 从父容器中移除
                (mWebView.parent as? ViewGroup)?.removeView(mWebView)
                mWebView.removeAllViews()
                JSHookAop.loadUrl(mWebView, "about:blank")
                mWebView.loadUrl("about:blank")

                // 检查 root view 是否还在 View 树中
                if (mViewBinding.root.parent != null) {
                    // View 还在树中，使用 post 延迟销毁
                    mViewBinding.root.post {
                        try {
                            if (::mWebView.isInitialized && isWebViewDestroyed) {
                                mWebView.destroy()
                            }
                        } catch (e: Exception) {
                            log.e("WebView destroy error: ${e.message}")
                        }
                    }
                } else {
                    // View 已脱离树，延迟 16ms 销毁
                    destroyHandler = Handler(Looper.getMainLooper())
                    destroyRunnable = Runnable {
                        try {
                            if (::mWebView.isInitialized && isWebViewDestroyed) {
                                mWebView.destroy()
                            }
                        } catch (e: Exception) {
                            log.e("WebView destroy error: ${e.message}")
                        } finally {
                            destroyHandler = null
                            destroyRunnable = null
                        }
                    }
                    // destroyRunnable was assigned just above, so the non-null assertion holds.
                    destroyHandler?.postDelayed(destroyRunnable!!, 16)
                }
            } catch (e: Exception) {
                // If any teardown step threw, the WebView is detached and destroyed immediately.
                log.e("WebView destroy error: ${e.message}")
                // 最后的 fallback：直接 destroy
                try {
                    (mWebView.parent as? ViewGroup)?.removeView(mWebView)
                    mWebView.removeAllViews()
                    mWebView.destroy()
                } catch (e2: Exception) {
                    log.e("WebView destroy fallback error: ${e2.message}")
                }
            }
        }

        // The base teardown runs last, after the code above has used mViewBinding.
        super.onDestroyView()
    }

    private fun setupTipViewMargin() {
        // The tip view sits 48 dp below the status bar; with a 96 px status bar, and 48 dp
        // converting to 144 px, the top margin is 240 px.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this@WebFragment)
        val topMargin = statusBarHeight + 48f.dip2px(requireContext())
        val params = mViewBinding.tipView.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = topMargin
        mViewBinding.tipView.layoutParams = params
    }

    override fun onActivitiesSuccess(activitiesModel: ActivitiesModel?) {
        // A null model shows nothing, and the dialog is added under a fixed tag to the child
        // fragment manager.
        activitiesModel?.let {
            val activitiesDialog = ActivitiesDialog.newInstance(it, "会员页弹窗")
            activitiesDialog.show(childFragmentManager, "activities_dialog")
        }
    }

    /**
     * 统一获取拼接参数的URL
     *
     * @param url 要处理的URL
     * @param statusHeight 状态栏高度，仅在 > 0 时添加到URL参数中
     * @return 处理后的URL，URL 为空或为支付宝域名时返回原URL
     */
    private fun addWebParams(url: String, statusHeight: Int = 0): String {
        // URL 为空时，无需处理，直接返回原 URL
        if (TextUtils.isEmpty(url)) {
            return url
        }
        // alipay.com 域名无需拼接参数,直接返回原 URL
        if (Uri.parse(url).host == "openapi.alipay.com") {
            return url
        }

        // 解析 URL 并添加参数
        val uriBuilder = Uri.parse(url).buildUpon().apply {
            appendQueryParameter("Device", "Android")
            appendQueryParameter("rsa", "1")
            // The bearer token is sent only for app URLs while logged in; otherwise the parameter
            // is still appended with an empty value.
            appendQueryParameter(
                "Authorization",
                if (AccountManager.INSTANCE.isLogin() && WebUtils.isAppUrl(Uri.parse(url))) "Bearer " + AccountManager.INSTANCE.accessToken else ""
            )
            appendQueryParameter("version", "3300000")
            appendQueryParameter("User-Agent", Utils.getUserAgent())
            appendQueryParameter("oaid", DevicesInfo.OAID.toByteArray().toString(Charsets.UTF_8))
            appendQueryParameter("uuid", DevicesInfo.UUID)
            appendQueryParameter("bd_vid", DevicesInfo.BDVID)
            appendQueryParameter("model", "${DevicesInfo.deviceBrand} ${DevicesInfo.systemModel}")

            // A statusHeight of 0, as in half mode, adds no parameter.
            if (statusHeight > 0) {
                appendQueryParameter("statusHeight", statusHeight.toString())
            }

            (Postcard.query(RouterQuery.SelectedLanguage) as String?)?.let {
                appendQueryParameter("lang", it)
            }
            (Postcard.query(RouterQuery.ABConfigWeb) as String?)?.let {
                appendQueryParameter("ab_config", it)
            }
        }

        val newUrl = uriBuilder.build().toString()
        // 日志中不输出登录凭证
        LogUtils.d("[Web] h5 ALL URL:${Utils.removeParam(newUrl, "Authorization")}")

        return newUrl
    }
}
