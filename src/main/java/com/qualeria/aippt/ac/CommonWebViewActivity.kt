/*
 * Hosts one web page in a WebView that is built entirely in code, taking its address from the
 * launching intent's "url" extra and its layout options (title bar, half-screen height) from that
 * URL's query. getRootView creates mWebView, mLoadingView and mNoNetView and configures the
 * WebView through addWebViewSetting, so it must run before initView and initListener, which use
 * those lateinit fields. initView hooks keyboard events and calls loadUrl, which appends common
 * parameters or shows the no-network view when offline. Pages send JSON commands through the "ISJ"
 * JavaScript interface to doCommand, and replies go back through ViewUtil.evaluateJavascript.
 * Fields such as mFilePathCallback, the pending download, needCheckLogin and the last touch point
 * carry state from page commands into the result, permission, resume and touch callbacks.
 */
package com.qualeria.aippt.ac

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.common.CommonParams
import com.qualeria.aippt.common.DownLoadHelper
import com.qualeria.aippt.common.JavascriptAction
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.aippt.tools.JsonTemp
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.utils.SoftKeyBoardListener
import com.qualeria.aippt.tools.ViewUtil
import com.qualeria.aippt.tools.checkPermission
import com.qualeria.aippt.tools.fetchColor
import com.qualeria.aippt.tools.isISJUrl
import com.qualeria.aippt.tools.showLoginDialog
import com.qualeria.aippt.view.CommonTitleBar
import com.qualeria.aippt.view.RoundRectLayout
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.tools.FileUtil
import com.qualeria.basemodule.tools.Utils

import java.io.File
import java.math.BigDecimal
import java.util.UUID

import org.json.JSONObject

/**
 *
 * 通用的webview页面
 */
class CommonWebViewActivity : BaseActivity() ,View.OnTouchListener{
    /**
     * Request code for the file chooser started from onShowFileChooser; onActivityResult matches
     * it to send the picked Uri back through mFilePathCallback.
     */
    var REQUEST_CODE_LOLIPOP = 0x0001
    lateinit var mWebView: WebView
    var mUrl: String? = null
    var mNeedTitleBar: Boolean = false
    private val TAG = "tag_webview"
    /**
     * Pending answer for the page's file input. At most one is held: a previous one receives null
     * before it is replaced, and onActivityResult delivers the result and clears it.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    lateinit var mLoadingView: View
    lateinit var mNoNetView: View
    /**
     * Status bar height in pixels, set in getRootView and passed to CommonParams.addAllParams by
     * loadUrl for immersive, non-half pages.
     */
    var statusHeight = 0
    /**
     * The requested download is kept in fields so that onRequestPermissionsResult can start it
     * once storage permission is granted.
     */
    var mDownloadurl: String? = null
    var mDownloadFilename: String? = null
    /**
     * Set when the page asks for login while the user is already logged in. On the next resume,
     * checkLogin closes the page if the user is now logged out, then clears the flag.
     */
    var needCheckLogin = false

    //触摸的坐标
    var mEventX = 0
    /**
     * mEventX and mEventY hold the last touch point recorded by onTouch; the capture_color command
     * samples the pixel at that point.
     */
    var mEventY = 0
    var jsAction : JavascriptAction? =null
    /**
     * Each keyboard change is reported to the page's doCommandFromClient with an "open" or "close"
     * protocol message and the keyboard height. The WebView's bottom margin is also set to that
     * height, or to 0 when the keyboard closes, so the page area shrinks above the keyboard.
     */
    override fun initView() {
        SoftKeyBoardListener.setListener(this,object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                //软键盘打开
                val msg = JsonTemp.createKeyBordProtocol("open",height)
                ISJLog.d(TAG,"键盘打开，高度是$height 协议数据： $msg  屏幕高度：${Utils.getScreenHeight(this@CommonWebViewActivity)}")
                ViewUtil.evaluateJavascript(mWebView, "doCommandFromClient", msg)
                changeWebviewMarginBottom(height)
            }
            override fun keyBoardHide(height: Int) {
                //软键盘关闭
                val msg = JsonTemp.createKeyBordProtocol("close",height)
                ISJLog.d(TAG,"键盘关闭，高度是$height 协议数据：$msg  屏幕高度：${Utils.getScreenHeight(this@CommonWebViewActivity)}")
                ViewUtil.evaluateJavascript(mWebView, "doCommandFromClient", msg)
                changeWebviewMarginBottom(0)
            }
        })
        loadUrl()
    }

    /**
     * The cast holds because getRootView gives the WebView RelativeLayout.LayoutParams, which
     * extend MarginLayoutParams. Assigning layoutParams back makes the view lay itself out again
     * with the new margin.
     */
    private fun changeWebviewMarginBottom(height: Int) {
        if(mWebView.layoutParams!=null) {
           val layoutParams = mWebView.layoutParams
           (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = height
            mWebView.layoutParams = (layoutParams as ViewGroup.MarginLayoutParams?)
        }
    }

    override fun getRootViewId(): Int {
        return -1
    }

    /**
     * Builds FrameLayout (background, optional top margin in half mode) > RoundRectLayout (top
     * corners rounded) > RelativeLayout. The RelativeLayout holds the title bar, the WebView below
     * it, a centred loading view and a full-size no-network view.
     */
    override fun getRootView(): View {
        mUrl = intent.getStringExtra("url")
        // finish() only schedules closing and this method keeps going, so a full view tree is
        // still built and returned and the lateinit fields are still set.
        if(mUrl==null){
            finish()
        }
        if (TextUtils.isEmpty(mUrl)) {
            //url为空，直接finish
            ISJToast.showCenterToast(this, "访问地址为空")
            finish()
        }
        mWebView = WebView(this)
        // A null url is parsed as an empty string, so the query lookups below return their
        // defaults.
        val uri = Uri.parse(mUrl ?: "")
        // checkselfUrl calls mWebView.isISJUrl, so the WebView has to be created first.
        checkselfUrl(uri)
        // need_title_bar shows the 44dp title bar. half=true shows the page as a sheet with a top
        // gap. screenSize sets that gap as a fraction of screen height.
        mNeedTitleBar = uri.getBooleanQueryParameter("need_title_bar", false)
        val half = uri.getBooleanQueryParameter("half", false)
        val screenSize = uri.getQueryParameter("screenSize")
        val isImmersionTheme = Utils.isImmersiveStatusBar(this)
        statusHeight = Utils.getStatusBarHeight(this)


        val relativeLayout = RelativeLayout(this)
        val titlebarParame =
            RelativeLayout.LayoutParams(MATCH_PARENT, Utils.dipToPixel(this, 44))
        // The title bar moves below the status bar only for full-screen pages in immersive mode
        // that show the title bar.
        if(!half && isImmersionTheme && mNeedTitleBar){
            //需要适配沉浸式布局的状态栏
            titlebarParame.topMargin = statusHeight
        }

        val commonTitleBar = CommonTitleBar(this)
        commonTitleBar.setVisibility(if (mNeedTitleBar) View.VISIBLE else View.GONE)
        commonTitleBar.id = R.id.id_commonTitlebar
        relativeLayout.addView(commonTitleBar, titlebarParame)

        // Only the back button is handled, and it closes the activity.
        commonTitleBar.mOnTitleBarClickListener = CommonTitleBar.OnTitleBarClickListener { view ->
            if (view?.id == R.id.id_titlebar_back) {
                finish()
            }
        }

        val webParams =
            RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        webParams.addRule(RelativeLayout.BELOW, commonTitleBar.id)
        //添加webview
        addWebViewSetting(mWebView)
        relativeLayout.addView(mWebView, webParams)

        //加载加载布局
        mLoadingView = View.inflate(this, R.layout.layout_loading, null)
        mLoadingView.visibility = View.GONE
        val viewById = mLoadingView.findViewById<TextView>(R.id.content)
        viewById?.setText("加载中")
        val loadingParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout.addView(mLoadingView, loadingParams)

        //加载无网络布局
        mNoNetView = View.inflate(this, R.layout.layout_no_net, null)
        mNoNetView.visibility = View.GONE
        val noNetParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        noNetParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout.addView(mNoNetView, noNetParams)


        val frameLayout = FrameLayout(this)
        frameLayout.setBackgroundColor(getColor(R.color.half_screen_bg))
        val framelayParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Example: with screenSize "0.3" and a 2000px screen, topMargin is 600. If screenSize is
        // missing, or BigDecimal cannot parse it, the margin is a quarter of the screen, 500.
        if (half) {
            if (screenSize != null) {
                try {
                    val div1 = BigDecimal(screenSize)
                    val percent = div1.toFloat()
                    framelayParams.topMargin =
                        (Utils.getScreenHeight(this@CommonWebViewActivity) * percent).toInt()
                } catch (e: Exception) {
                    framelayParams.topMargin = Utils.getScreenHeight(this) / 4
                }
            } else {
                framelayParams.topMargin = Utils.getScreenHeight(this) / 4
            }
        }

        val rootParas = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val roundlyoután = RoundRectLayout(this)
        // An 18dp radius on the top corners only, so the half-screen sheet is rounded at the top
        // and square at the bottom.
        val raius = Utils.dipToPixel3(this, 18F)
        roundlyoután.setRadius(raius, raius, 0f, 0f)

        roundlyoután.addView(relativeLayout, rootParas)
        frameLayout.addView(roundlyoután, framelayParams)
        return frameLayout
    }

    private fun checkselfUrl(parse: Uri?) {
        try {
            if (parse != null && !mWebView.isISJUrl(parse)) {
                if (parse.toString().startsWith("alipays://") || parse.toString().startsWith("weixin://")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(parse.toString())))
                    if (parse.toString().startsWith("alipays://")) {
                        if (Utils.checkAliPayInstalled(this)) {
                            finish()
                        }
                    } else if (parse.toString().startsWith("weixin://")) {
                        finish()
                    }
                }
            }
        }catch (e:Exception){
            ISJLog.e(TAG,"检查是不是公司的url异常 "+e)
        }

    }

    /**
     * Sets an oaid cookie for the launch URL before anything loads, enables JavaScript and DOM
     * storage, uses a wide viewport, and blocks mixed content. It then attaches the chrome client,
     * the view client and the "ISJ" bridge.
     */
    private fun addWebViewSetting(mWebView: WebView) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        //增加oaid
        val oaid = DevicesInfo.getOAID()
        cookieManager.setCookie(mUrl ?: "", "oaid=$oaid")
        val settings = mWebView.getSettings()
        settings.setDefaultTextEncodingName("utf-8")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true     //支持自动加载图片
        settings.allowFileAccessFromFileURLs = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        mWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                ISJLog.d(TAG, "onShowCustomView")
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                ISJLog.d(TAG, "onHideCustomView")
            }

            // Only one chooser runs at a time. The old callback gets null so the WebView is not
            // left waiting. Returning true tells the WebView that this activity will answer
            // filePathCallback.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                }
                mFilePathCallback = filePathCallback
                val intent = gotoChooseFile()
                startActivityForResult(intent, REQUEST_CODE_LOLIPOP)
                return true
            }

        })
        mWebView.setWebViewClient(object : WebViewClient() {

            // All three error callbacks only log and hide the loading view. For SSL errors, the
            // default handling in super cancels the request.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                ISJLog.e(TAG, "onReceivedSslError 页面错误")
                mLoadingView.visibility = View.GONE
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                ISJLog.e(TAG, "onReceivedHttpError 页面错误")
                mLoadingView.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                ISJLog.e(TAG, "onReceivedError 页面错误")
                mLoadingView.visibility = View.GONE
            }

            // Runs for every navigation, including in-page redirects, so the loading view can
            // reappear after the first load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                ISJLog.d(TAG, "开始请求 url 是 $url")
                mLoadingView.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ISJLog.d(TAG, "页面加载完成 url 是 $url")
                mLoadingView.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (view != null && request != null && request.url != null) {
                    ISJLog.d(TAG, "shouldOverrideUrlLoading " + request.url)
                    if (view.isISJUrl(request.url)) {
                        view.loadUrl(request.url.toString())
                        return true
                    } else if (request.url.toString().startsWith("alipays://") || request.url.toString()
                            .startsWith("weixin://")
                    ) {
                        val uri = request.url
                        ISJLog.d("tag_webview", "isISJUrl  $uri")
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(request.url.toString())
                                    )
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(request.toString())
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            ISJLog.e(TAG, "打开支付应用失败 " + e)
                            // If the payment app cannot be started, returning true stops the
                            // WebView from trying to load the scheme itself, and the page stays
                            // open.
                            return true
                        }

                        // After launching the app, closes this page with the same rule as
                        // checkselfUrl: always for weixin, and for alipays only when Alipay is
                        // reported installed.
                        if (request.url.toString().startsWith("alipays://")) {
                            if (Utils.checkAliPayInstalled(this@CommonWebViewActivity)) {
                                finish()
                            }
                        } else if (request.url.toString().startsWith("weixin://")) {
                            finish()
                        }
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Logging only; the request is passed on unchanged.
                ISJLog.d(TAG, "shouldInterceptRequest " + request?.url)
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, url)
            }
        })

        // Messages are moved to the UI thread, since mWebView.url and everything doCommand touches
        // must be used there. Commands are dropped when the WebView's current page fails isISJUrl.
        jsAction = JavascriptAction(object : JavascriptAction.JavascriptCallBack {
            override fun onReceive(msg: String) {
                runOnUiThread {
                    ISJLog.d(TAG, "onReceive 接收前端数据信息： $msg")
                    //接收前端数据
                    if (mWebView.isISJUrl(Uri.parse(mWebView.url ?: ""))) {
                        doCommand(msg)
                    }
                }

            }

        })

        // Page scripts reach the bridge as the global object ISJ.
        mWebView.addJavascriptInterface(jsAction, "ISJ")

    }

    /**
     * Consuming long clicks turns off the WebView's own long-press handling. The touch listener
     * only records coordinates.
     */
    override fun initListener() {
        super.initListener()
        mWebView.setOnLongClickListener {
            true
        }
        mWebView.setOnTouchListener(this)

        mNoNetView.setOnClickListener {
            //重新加载
            loadUrl()
        }

    }

    /**
     * Expects JSON such as {"Action":"selectTab","Data":2}, which calls RouterManager.toMain(2,
     * null, REORDER_TO_FRONT) and keeps this page open. Unknown actions are ignored, and parse or
     * handling exceptions are logged.
     */
    private fun doCommand(msg: String?) {
        //接收前端数据处理
        if (msg != null) {
            try {
                val jsonObject =  JSONObject(msg)
                val action = jsonObject.optString("Action","")
                when(action){
                    "selectTab" -> {
                        // A missing or non-numeric Data selects tab 0.
                        val data =  jsonObject.optInt("Data",0);
                        RouterManager.toMain(data, null, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                    "close" ->{
                        //关闭当前页面
                        finish()
                    }
                    "replaceTemplate" ->{
                        //编辑器页面切换模板
                        if(jsonObject.has("Data")){
                            val data = jsonObject.optInt("Data")
                            val backIntent = Intent()
                            backIntent.putExtra("suit_id",data)
                            // Sets result 1008 with suit_id but does not finish; the caller
                            // receives it when this page closes. onActivityResult handles the same
                            // result coming from a child page.
                            setResult(1008,backIntent)
                        }
                    }
                    "switchVip" ->{
                        //切换vip页面
                        val data = jsonObject.optString("Data")
                        RouterManager.toMain(null, data, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        finish()
                    }
                    "goBack" ->{
                        //回退
                        if(mWebView.canGoBack()){
                            mWebView.goBack()
                        }

                    }
                    "goForward" ->{
                        //前进
                        if(mWebView.canGoForward()){
                            mWebView.goForward()
                        }

                    }
                    "toast" ->{
                        val data = jsonObject.optString("Data")
                        ISJToast.showCenterToast(this,data, ContextCompat.getDrawable(this, R.drawable.ic_toast_success))
                    }
                    "newPage" ->{
                        if(jsonObject.has("Data")){
                            val data = jsonObject.optString("Data")
                            // The child page is opened with request code 1008. Its replaceTemplate
                            // (1008) or paySucc (1015) result comes back through onActivityResult.
                            PageUtil.launchPageForResult(this,data,1008)
                        }
                    }
                    "capture_color" ->{
                        // Samples the colour at the last touch point, so it reflects the most
                        // recent tap. The value is passed to the JavaScript function named in
                        // Callback; if there is no Callback, nothing is sent.
                        val rGB = mWebView.fetchColor(mEventX,mEventY)
                        val callback = jsonObject.optString("Callback","")
                        if(!TextUtils.isEmpty(callback)){
                            ViewUtil.evaluateJavascript(mWebView,callback,rGB)
                        }
                    }
                    "login" ->{
                        //登录
                        if(AuthControl.getInstance().isLogin()){
                            //已经登录了
                            needCheckLogin = true
                        }
                        // A completed login reloads the page, so it gets freshly added parameters.
                        // Dismissing the dialog brings the main screen to the front instead.
                        showLoginDialog({
                            loadUrl()
                        },{
                            //登录即免费弹窗的点击其他地方关闭
                            RouterManager.toMain(null, null, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        })

                    }
                    "installed"->{
                        //校验是否安装了微信或者支付宝
                        val data = jsonObject.optString("Data")
                        // Replies to the page's checkHref with "true" or "false". A Data value
                        // other than "wechat" or "alipays" gets no reply.
                        if("wechat" == data){
                            val weixinAvilible = Utils.isWeixinAvilible(this)
                            ViewUtil.evaluateJavascript(mWebView,"checkHref",weixinAvilible.toString())
                        }
                        if("alipays" == data){
                            val checkAliPayInstalled = Utils.checkAliPayInstalled(this)
                            ViewUtil.evaluateJavascript(mWebView,"checkHref",checkAliPayInstalled.toString())
                        }
                    }
                    "contract" ->{
                        //签订合同
                        if(jsonObject.has("Data")){
                            val data = jsonObject.optString("Data")
                            //跳转对应的协议介绍界面
                            PageUtil.launchProtocolPage(this,data)
                        }

                    }

                    "paySucc" ->{
                        //支付成功
                        setResult(1015)
                    }
                    "downloadAndSave" ->{
                        //下载并保存文件
                        if(jsonObject.has("Data")){
                            // The url and name are saved before asking for permission. Request
                            // code 1014 matches onRequestPermissionsResult, so the download can
                            // start there after the user grants access.
                            val data = jsonObject.optJSONObject("Data")
                            if(data.has("url") && data.has("name")){
                                mDownloadurl = data.optString("url")
                                mDownloadFilename = data.optString("name")
                                checkPermission(this@CommonWebViewActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE,1014){
                                    downloadFile(mDownloadurl,mDownloadFilename)
                                }
                            }
                        }
                    }

                }


            }
            catch (e: Exception){
                ISJLog.e(TAG,"解析前端数据失败 "+e.message)
            }
        }
    }

    /**
     * Rejects a null url or name, maps the name to a path with FileUtil.getFilePath, and refuses
     * paths outside the default download directory. It then chooses an unused file name and
     * downloads asynchronously, showing a toast on the UI thread for the result.
     */
    private fun downloadFile(url: String?, name: String?) {
        if(url == null || name == null){
            runOnUiThread {
                ISJToast.showCenterToast(this,"下载地址或者下载文件名为空")
            }
            return
        }
        var filePath = FileUtil.getFilePath(name)
        if (!isInDownloadDir(filePath)) {
            ISJLog.d(TAG,"下载文件名无效 "+name)
            runOnUiThread {
                ISJToast.showCenterToast(this@CommonWebViewActivity,"下载失败")
            }
            return
        }
        var counter = 1
        var newPath = filePath
        // Example: if report.pdf exists, it tries report1.pdf, then report2.pdf, and so on. Each
        // candidate is built from the original path, so the numbers do not stack. A name with no
        // dot, or ending in a dot, leaves the loop with the existing path.
        while(File(newPath).exists()){
            val dotIndex = filePath.lastIndexOf('.')
            if (dotIndex > 0 && dotIndex < filePath.length - 1) {
                val fileNameWithoutExtension = filePath.substring(0, dotIndex)
                val extension = filePath.substring(dotIndex + 1)
                newPath = "$fileNameWithoutExtension$counter.$extension"
                counter++
            }else{
                break
            }
        }
        filePath = newPath
        DownLoadHelper.getInstance().downloadFile(url,filePath,object : ICallback {
            override fun onSuccess(result: String?) {
                ISJLog.d(TAG,"下载文件成功 "+result)
                runOnUiThread {
                    ISJToast.showCenterToast(this@CommonWebViewActivity,"下载成功\n已保存至"+FileUtil.getDefaultDownloadPath())
                }
            }

            override fun onFailure(error: String?) {
                ISJLog.d(TAG,"下载文件失败 "+error)
                runOnUiThread {
                    ISJToast.showCenterToast(this@CommonWebViewActivity,"下载失败")
                }
            }

        })
    }

    /**
     * Canonical paths resolve ".." and links, so a name like "../x" that lands outside the
     * directory returns false. Requiring the separator after the base rejects sibling folders that
     * share its prefix, and the base directory itself. Any exception also returns false.
     */
    private fun isInDownloadDir(path: String?): Boolean {
        if (path == null) return false
        return try {
            val baseDir = File(FileUtil.getDefaultDownloadPath().toString()).canonicalFile
            val target = File(path).canonicalFile
            target.path.startsWith(baseDir.path + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        checkLogin()
    }

    /**
     * Acts only once per login request: the flag is cleared whether or not the page closes.
     */
    private fun checkLogin() {
        //检查登陆状态
        if(needCheckLogin){
            if(!AuthControl.getInstance().isLogin()){
                //未登录
               finish()
            }
            needCheckLogin = false

        }
    }

    /**
     * Called from initView, the no-network retry and the end of a successful login. In immersive
     * mode, URLs without half=true also get statusHeight so the page can leave room for the status
     * bar. If addAllParams returns null, nothing is loaded and only a log line is written.
     */
    private fun loadUrl() {
        if (!Utils.checkNetValid(this, false)) {
            //网络异常显示无网络界面
            mNoNetView.visibility = View.VISIBLE
            return
        }
        mNoNetView.visibility = View.GONE
        try {
            if(mUrl!=null){
                val  paramsUrl = if(Utils.isImmersiveStatusBar(this) && !mUrl!!.contains("half=true")){
                    //沉浸式状态栏，需要把statusheight提交给前端
                    CommonParams.addAllParams(mUrl,statusHeight)
                }else{
                    CommonParams.addAllParams(mUrl)
                }
                if (paramsUrl != null) {
                    mWebView.loadUrl(paramsUrl)
                }else{
                    ISJLog.d(TAG,"加参数url为空 原url为"+mUrl)
                }


            }
        }catch (e:Exception){
            ISJLog.e(TAG,"loadUrl异常 "+e)
        }


    }

    /**
     * Lets the user pick one image through a system chooser. onActivityResult reads only
     * dataString, so only a single selection reaches the page.
     */
    private fun gotoChooseFile(): Intent {
        val openAlbumIntent = Intent(Intent.ACTION_GET_CONTENT)
        openAlbumIntent.addCategory(Intent.CATEGORY_OPENABLE)
        openAlbumIntent.type = "image/*"

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, openAlbumIntent)
        return chooserIntent
    }

    private fun randomFileName(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Only for request 1014, and only when the first result is granted, it resumes the download
     * saved by the downloadAndSave command.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1014) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //获得权限
                if(mDownloadurl!=null && mDownloadFilename!=null){
                    downloadFile(mDownloadurl,mDownloadFilename)
                }
            }
        }
    }

    /**
     * For the chooser, a cancelled result or one without data sends null, which tells the WebView
     * that nothing was picked. The callback is then cleared so the next chooser starts fresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_LOLIPOP) {
            var uris: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                val dataString = intent?.dataString
                if (dataString != null) {
                    uris = arrayOf(Uri.parse(dataString))
                }
            }
            mFilePathCallback!!.onReceiveValue(uris)
            mFilePathCallback = null
        } else if (requestCode == 1008 && resultCode == 1008) {
            //切换模版
            if (intent != null && intent.hasExtra("suit_id")) {
                // The default of -1 marks a missing value. Only ids of 0 or more are passed to the
                // page's replaceTemplate, as strings.
                val suit_id = intent.getIntExtra("suit_id", -1)
                if (suit_id > -1) {
                    ViewUtil.evaluateJavascript(mWebView, "replaceTemplate", "" + suit_id)
                }
            }
        }else if(requestCode == 1008 && resultCode == 1015){
            //支付成功
            ViewUtil.evaluateJavascript(mWebView,"syncUserInfo","")
        }
    }

    /**
     * Clears and destroys the WebView after super, and unregisters the "reload_common" listener
     * from MessageHelper.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWebView!!.removeAllViews()
        mWebView!!.destroy()
        MessageHelper.getInstance().unRegister("reload_common")
    }

    /**
     * Records touch coordinates in WebView pixels and returns false, so the WebView still handles
     * every touch.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == mWebView) {
            mEventX = event!!.x.toInt()
            mEventY = event!!.y.toInt()
            ISJLog.d(TAG,"onTouch x is $mEventX y is $mEventY")
        }
        return false
    }

    override fun supportImmersionTheme(): Boolean {
        return super.supportImmersionTheme()
    }
}
