/*
 * Hosts an H5 page in a WebView, shown full screen, as a bottom half sheet, or inside a
 * WebDialogFragment, and opens addresses with known app schemes outside the app instead. initViews
 * reads the address from the arguments, builds the container and WebView, sets up the settings,
 * the "ISJ" bridge and the clients, and then calls loadUrl, which adds device, login and layout
 * parameters through buildWebUrl. The lifecycle callbacks pause or stop the WebView and swap its
 * clients, and they call the page scripts reloadPage and replaceTemplate. The destroyed flag, set
 * first in onDestroyView, gates each of these callbacks. needReload, set on login, and a
 * "replace_url" argument decide whether onHiddenChanged does a full reload or only calls the page
 * script.
 */
package app.dialog2

import app.login2.AccountManager
import app.listener.ActivitiesListener
import app.analytics.ActionRunnable
import app.analytics.AppGlobals
import app.analytics.AnalyticsTracker
import androidx.activity.result.contract.PickMultipleVisualMedia
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.basemodule.tools.Utils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.api3.OperationApi
import app.attach.BaseFragment
import app.config.UrlConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.modules.web.WebUtils
import com.qualeria.aippt.model.ActivitiesModel
import com.qualeria.aippt.modules.web.WebActivity
import com.qualeria.aippt.widget.MarqueeLayout
import com.qualeria.aippt.widget.RoundRectLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.databinding.MemberBinding
import app.ui.dialog.OperationsPopupFragment
import app.ui.dialog.TextTipFragment
import app.session.UserSession
import com.gyf.immersionbar.ImmersionBar
import app.view.dpToPx
import app.view.setVisibleFlag
import kotlinx.coroutines.launch
import app.view.binding.DeleteWorkListener
import app.logging.ErrorLogger
import androidx.activity.result.contract.PickVisualMedia
import app.presenter.Presenter
import app.network.NetworkLiveData
import app.network.NetworkState
import com.qualeria.aippt.router.RouterQuery
import com.qualeria.aippt.Postcard
import app.presenter.ResponseCallback
import app.presenter.ViewPresenter
import app.di.ProviderFactory
import app.net.download.FileDownloader
import app.net.ServiceCreator
import app.storage.KeyValueStore
import app.adapter.TaskDispatcher
import app.annotation.PageName
import app.ui.DateUtils
import app.ui.ResourceHolder
import app.webclient.DelegatingWebChromeClient
import app.webclient.DelegatingWebViewClient
import java.math.BigDecimal

/**
 * Registers the page under "/main/member" with ARouter. getInstance builds the same page directly
 * with only a "url" argument.
 */
@Route(path = "/main/member")
@PageName(name = "1")
open class MemberWebFragment : BaseFragment<ViewPresenter, MemberBinding>(),
    View.OnClickListener, ActivitiesListener {

    /**
     * Current H5 address, taken from the "url" or "replace_url" argument; onHiddenChanged
     * overwrites it with a non-empty "replace_url". loadUrl does nothing while it is null.
     */
    @JvmField var url: String? = null
    /**
     * Set at the start of onDestroyView. loadUrl, onActivityResult, onHiddenChanged, onPause,
     * onResume and onStop check it so they never touch a WebView that is being torn down.
     */
    @JvmField var destroyed = false
    /**
     * Read from the "half" query parameter; when true the page is drawn as a sheet with rounded
     * top corners, and loadUrl passes no status bar height.
     */
    var half = false
    /**
     * Set by onLoginEvent when the user logs in. onHiddenChanged clears it and does a full loadUrl
     * so the rebuilt address carries the new token. While it is set, onResume skips the reloadPage
     * script.
     */
    var needReload = false

    @JvmField var uploadCallback: ValueCallback<Array<Uri>>? = null
    @JvmField var sourcePage: String? = null
    @JvmField var urisCallback: ((Any?) -> Unit)? = null
    @JvmField var pendingUri: Uri? = null
    @JvmField var cameraCallback: ChooserResultAction? = null
    lateinit var webView: WebView
    /**
     * Handler and task of a deferred WebView cleanup; kept in fields so onDestroyView can remove a
     * task left from an earlier pass before it resets both to null.
     */
    @JvmField var handler: Handler? = null
    @JvmField var delayedTask: WebViewCleanupTask? = null
    @JvmField val galleryLauncher = registerForActivityResult(PickVisualMedia(), FileChooserCallback(this, 0))
    @JvmField val cameraLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), FileChooserCallback(this, 1))

    init {
        // This launcher is registered but not kept
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileChooserCallback(this, 2))
    }

    @JvmField val fileLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), FileChooserCallback(this, 3))
    @JvmField val permissionLauncher = registerForActivityResult(PickMultipleVisualMedia(), FileChooserCallback(this, 4))
    @JvmField val documentLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), FileChooserCallback(this, 5))
    val lifecycleObserver = DeleteWorkListener(5, this)
    /**
     * hostActivity and webViewHolder read these lazies and cast their values, so the first access
     * resolves the value and later accesses reuse it.
     */
    val activityLazy = lazy(ActivityAccessor(this, 1))
    val webViewLazy = lazy(ActivityAccessor(this, 2))
    val loadingDialogLazy = lazy(ProviderFactory(22))
    @JvmField val extraLazy = lazy(ProviderFactory(21))

    final override fun getBasePresenter(): Presenter =
        ViewPresenter(this)

    /**
     * Retry only refreshes the presenter data; it does not reload the WebView.
     */
    final override fun onRetry() {
        refreshData()
    }

    final override fun createBinding(inflater: LayoutInflater): MemberBinding? {
        return MemberBinding.inflate(layoutInflater);
    }

    /**
     * Dismisses the parent WebDialogFragment, or finishes a WebActivity host; on any other host it
     * does nothing.
     */
    fun closeDialog() {
        if (parentFragment is WebDialogFragment) {
            (parentFragment as WebDialogFragment).dismissDialog()
        } else if (hostActivity is WebActivity) {
            hostActivity.finish()
        }
    }

    override fun showError(e: String?) {
        showToastMessage(e, null)
    }

    /**
     * A null model shows nothing. Otherwise it shows the activities popup, passing the model and a
     * source label in the arguments.
     */
    final override fun onActivitiesChanged(model: ActivitiesModel?) {
        if (model != null) {
            OperationsPopupFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("model", model)
                    putString("source", "会员页弹窗")
                }
            }.show(childFragmentManager, "activities_dialog")
        }
    }

    final override fun initViews() {
        val arg = arguments
        if (arg != null) {
            url = arg.getString("url") ?: arg.getString("replace_url")
        }
        val rawUrl = url
        // A null address parses to no Uri, which takes the same early exit as a handled scheme.
        val uri = if (rawUrl != null) Uri.parse(rawUrl) else null
        // When no page is to be shown, a bare WebView is still created so the lateinit field is
        // assigned before the page closes itself.
        if (uri == null || tryOpenScheme(uri)) {
            webView = WebView(hostActivity)
            binding.container.addView(webView)
            closeDialog()
            return
        }
        // The query value overrides the field only when present. For example, "?half=true" turns
        // on sheet mode, and a missing parameter keeps the current value.
        half = uri.getBooleanQueryParameter("half", half)
        // The placeholder above the sheet is sized only for a standalone half page; inside a
        // WebDialogFragment the dialog provides its own layout.
        if (parentFragment is WebDialogFragment || half) {
            if (parentFragment !is WebDialogFragment) {
                val queryParameter = uri.getQueryParameter("screenSize")
                val layoutParams = binding.placeholder.layoutParams as ViewGroup.MarginLayoutParams
                if (queryParameter != null) {
                    try {
                        // screenSize is a fraction of the screen height. For example, "0.6" on a
                        // 2400 px display gives a 1440 px placeholder. A value BigDecimal cannot
                        // parse throws, and the catch falls back to a quarter height, 600 px.
                        val scale = BigDecimal(queryParameter).toFloat()
                        val wm: WindowManager =
                            hostActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val dm = DisplayMetrics()
                        wm.defaultDisplay.getMetrics(dm)
                        val screenHeight = dm.heightPixels
                        layoutParams.height = (screenHeight * scale).toInt()
                    } catch (e: java.lang.Exception) {
                        val wm: WindowManager =
                            hostActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val dm = DisplayMetrics()
                        wm.defaultDisplay.getMetrics(dm)
                        val screenHeight = dm.heightPixels
                        layoutParams.height = (screenHeight / 4)
                    }
                } else {
                    val wm: WindowManager =
                        hostActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val dm = DisplayMetrics()
                    wm.defaultDisplay.getMetrics(dm)
                    val screenHeight = dm.heightPixels
                    layoutParams.height = (screenHeight / 4)
                }
                binding.placeholder.layoutParams = layoutParams
            }
            val roundRectLayout = RoundRectLayout(hostActivity)
            // Only the top corners are rounded, 18 dp each, so the sheet sits flush with the
            // bottom edge.
            val radius = 18.dpToPx(hostActivity).toFloat()
            roundRectLayout.radiusTopLeft = radius
            roundRectLayout.radiusTopRight = radius
            roundRectLayout.invalidate()
            webView = WebView(hostActivity)
            roundRectLayout.addView(webView)
            binding.container.addView(roundRectLayout)
        } else {
            webView = WebView(hostActivity)
            binding.container.addView(webView)
        }
        val view: View
        // Treated as a dialog when the page is inside WebDialogFragment or in half mode; in that
        // case the rounded wrapper, not the plain container, gets the background.
        val isPhoneDialog = parentFragment is WebDialogFragment || half
        var isFrom360Dialog = false
        if (hostActivity is WebActivity || parentFragment is WebDialogFragment) {
            isFrom360Dialog = true
        }
        // Only the member page (title "member_vip") shown in WebActivity or a WebDialogFragment
        // gets the background and the bottom inset handling.
        if (!"yingyongbao".equals("google", ignoreCase = false) && title == "member_vip" && isFrom360Dialog) {
            if (isPhoneDialog) {
                // In dialog mode the first child is the RoundRectLayout added above, which falls
                // back to the container when there is no child.
                view = binding.container.getChildAt(0) ?: binding.container
            } else {
                view = binding.container
            }
            // The view's starting bottom padding is given to the inset listener, together with the
            // y40 dimension, before any inset is applied.
            val deltaToSet = view.paddingBottom
            val dp40 = resources.getDimensionPixelSize(R.dimen.y40)
            if (isPhoneDialog) {
                view.setBackgroundResource(R.drawable.bg_icon_dialog)
                binding.titleBar.root.setBackgroundResource(R.drawable.bg_icon_dialog)
            } else {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.container, BottomPaddingListener(view, dp40, deltaToSet)
            )
            // Requests an inset pass so the listener runs now instead of waiting for the next
            // layout change.
            ViewCompat.requestApplyInsets(binding.container)
        }
        val settings = webView.settings.apply {
            defaultTextEncodingName = "utf-8"
            blockNetworkImage = false
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            // Appends the marker straight onto the existing user agent with no separator.
            userAgentString = "${userAgentString}ISJ_Android"
        }
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // The bridge name "ISJ" must match the removeJavascriptInterface call in onDestroyView.
        webView.addJavascriptInterface(JsBridge(this), "ISJ")
        webView.webViewClient = DelegatingWebViewClient(1, this)
        webView.webChromeClient = DelegatingWebChromeClient(1, this)
        showLoading(null)
        loadUrl()
        val index = url?.indexOf('?') ?: 0
        val query = url?.substring(index + 1)
        val parts = query?.split("&")
        AppGlobals.region = findQueryParam("source_location", parts) ?: ""
        sourcePage = findQueryParam("source-page", parts)
        // The tip banner sits below the status bar plus a 48 dp toolbar. For example, a 72 px
        // status bar at density 3 gives 72 + 144 = 216 px.
        val statusHeight = ImmersionBar.getStatusBarHeight(this)
        val toolbarHeight = dpToPx(requireContext(), 48f)
        run {
            val layoutParams = binding.tipView.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = statusHeight + toolbarHeight
            binding.tipView.layoutParams = layoutParams
        }
        // Popup activities are fetched only for the full member page, not its half sheet.
        if (title == "member_vip" && !half) {
            val presenter = ViewPresenter(this)
            if (!"yingyongbao".equals("google", ignoreCase = false)) {
                // The stored value is a yyyyMMdd string. Same-length digit strings compare in day
                // order, so a fetch happens only when today is later than the stored day and the
                // user is logged in.
                val activitiesDate = KeyValueStore.INSTANCE.getString(java.lang.String.format("activities_datetime_%s", *arrayOf<Any>(2)))
                val now = DateUtils.formatNow("yyyyMMdd")
                if (AccountManager.isLoggedIn() && now.compareTo(activitiesDate) > 0) {
                    (ServiceCreator.create(OperationApi::class.java) as OperationApi)
                        .listActivities("yingyongbao", 2)
                        .observe(
                            this,
                            ResponseCallback(presenter, 3)
                        )
                } else if (presenter.view is ActivitiesListener) {
                    (presenter.view as ActivitiesListener).onActivitiesChanged(null)
                }
            }
        }
    }

    final override fun initData() {
        // The observer registered here is removed in onDestroyView. The network check that toggles
        // the container and title bar is in applyVisibility.
        NetworkLiveData.getInstance(context).observe(this, lifecycleObserver)
        binding.rootLayout.setOnClickListener(this)
        binding.titleBar.ivBack.setOnClickListener(this)
        val dispatcher = TaskDispatcher(23, this)
        ResourceHolder(hostActivity).data = dispatcher
    }

    /**
     * Returns true for any listed scheme even when no app handles the intent. In that case a toast
     * names the target, and initViews still treats the address as handled and closes.
     */
    fun tryOpenScheme(uri: Uri): Boolean {
        if (SCHEME_LABELS.containsKey(uri.scheme)) {
            try {
                startActivity(Intent("android.intent.action.VIEW", uri))
            } catch (e: java.lang.Exception) {
                val template = getString(R.string.unStartThirdTips)
                val label = SCHEME_LABELS[uri.scheme]
                // The template is filled with the scheme's label and an empty second argument.
                showToastMessage(String.format(template, *arrayOf<Any?>(label, "")), null)
            }
            return true
        }
        return false
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request 100 returning result 200 with data, and only while the view is
        // alive; a suit_id of 0 or below is ignored.
        if (requestCode == 100 && !destroyed && isAdded && resultCode == 200 && data != null) {
            val suitId = data.getIntExtra("suit_id", 0)
            if (suitId > 0) {
                if (::webView.isInitialized && !destroyed) {
                    try {
                        // Passes the chosen id to the page's replaceTemplate function; script
                        // errors are logged, not thrown.
                        WebViewScripts.evaluateScript(
                            webView,
                            "replaceTemplate",
                            suitId.toString()
                        )
                    } catch (e: java.lang.Exception) {
                        ErrorLogger.log("onActivityResult evaluateJavascript error: " + e.message)
                    }
                }
            }
        }
    }

    final override fun onClick(v: View?) {
        when (v?.id) {
            // Close goes through the fragment scope, while back finishes the host activity at
            // once; both clicks are tracked afterwards.
            R.id.close -> scope.launch { closeDialog() }
            R.id.ivBack ->                 //点击返回按钮关闭当前Activity
                hostActivity.finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    final override fun onDestroyView() {
        // Set before anything else so callbacks that arrive during teardown see the page as gone.
        destroyed = true
        dismissLoading()
        // Cancels a cleanup task still pending from an earlier pass before the fields are reset.
        delayedTask?.let { handler?.removeCallbacks(it) }
        handler = null
        delayedTask = null
        NetworkLiveData.getInstance(context).removeObserver(lifecycleObserver)
        val tipView = binding.tipView
        (tipView.binding.marquee as MarqueeLayout).stopMarquee()
        tipView.closeListener = null
        tipView.clickListener = null
        if (::webView.isInitialized) {
            try {
                webView.stopLoading()
                // Plain clients replace the delegating ones so page callbacks stop reaching this
                // fragment.
                webView.setWebViewClient(WebViewClient())
                webView.setWebChromeClient(null)
                webView.removeJavascriptInterface("ISJ")
                webView.clearHistory()
                webView.clearCache(true)
                webView.onPause()
                val parent = webView.parent as? ViewGroup
                parent?.removeView(webView)
                webView.removeAllViews()
                // Loads a blank page both through the tracking hook and directly, so the old page
                // stops running script.
                JSHookAop.loadUrl(webView, "about:blank")
                webView.loadUrl("about:blank")
                // When the root is still attached, the cleanup runs on its next frame. Otherwise a
                // main-looper handler runs it after 16 ms and keeps it in the fields so it can be
                // cancelled.
                if (binding.root.parent != null) {
                    binding.root.post(WebViewCleanupTask(this, 2))
                } else {
                    handler = Handler(Looper.getMainLooper())
                    delayedTask = WebViewCleanupTask(this, 3)
                    handler!!.postDelayed(delayedTask!!, 16L)
                }
            } catch (e: java.lang.Exception) {
                ErrorLogger.log("WebView destroy error: " + e.message)
                // If the normal teardown throws, the WebView is detached and destroyed directly,
                // and a second failure is only logged.
                try {
                    (webView.parent as? ViewGroup)?.removeView(webView)
                    webView.removeAllViews()
                    webView.destroy()
                } catch (fallback: java.lang.Exception) {
                    ErrorLogger.log("WebView destroy fallback error: " + fallback.message)
                }
            }
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !destroyed && isAdded) {
            // A non-empty "replace_url" becomes the new address, and its presence alone forces a
            // full reload.
            val changedUrl = arguments?.getString("replace_url")
            if (changedUrl != null && changedUrl.isNotEmpty()) {
                url = changedUrl
            }
            val shouldReload = needReload || changedUrl != null && changedUrl.isNotEmpty()
            if (shouldReload) {
                needReload = false
                // needReload is cleared before loading, so one login causes one reload.
                loadUrl()
            } else if (!"yingyongbao".equals("google", ignoreCase = false)) {
                if (::webView.isInitialized && !destroyed) {
                    try {
                        // Without a reload, the page's own reloadPage function refreshes its data
                        // inside the page.
                        WebViewScripts.evaluateScript(webView, "reloadPage", "")
                    } catch (e: java.lang.Exception) {
                        ErrorLogger.log("onHiddenChanged evaluateJavascript error: " + e.message)
                    }
                }
            }
        }
    }

    final override fun onLoginEvent(event: UserSession) {
        super.onLoginEvent(event)
        if (!"yingyongbao".equals("google", ignoreCase = false) && event.isLogin) {
            // Only marks the page as stale; the reload happens the next time the fragment is shown
            // (see onHiddenChanged).
            needReload = true
        } else if ("yingyongbao".equals("google", ignoreCase = false) && !destroyed && isAdded) {
            loadUrl()
        }
    }

    final override fun onPause() {
        super.onPause()
        if (!destroyed) {
            if (::webView.isInitialized) {
                try {
                    webView.onPause()
                    if (!"yingyongbao".equals("google", ignoreCase = false)) {
                        // Stops any load in progress while paused; onResume does not restart it,
                        // and the reloadPage script there refreshes the content instead.
                        webView.stopLoading()
                    }
                } catch (e: java.lang.Exception) {
                    ErrorLogger.log("WebView.onPause error: " + e.message)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!destroyed) {
            if (::webView.isInitialized) {
                try {
                    webView.onResume()
                    if (!"yingyongbao".equals("google", ignoreCase = false)) {
                        // Reattaches the delegating clients that onStop swapped out for plain
                        // ones; without this, page callbacks would stay cut off after returning.
                        webView.webViewClient = DelegatingWebViewClient(1, this)
                        webView.webChromeClient = DelegatingWebChromeClient(1, this)
                    }
                } catch (e: java.lang.Exception) {
                    ErrorLogger.log("WebView.onResume error: " + e.message)
                }
            }
        }
        if (!destroyed && isAdded && ::webView.isInitialized && !"yingyongbao".equals("google", ignoreCase = false)) {
            // Refreshes page data only for a logged-in user with no full reload pending, so it
            // does not repeat work that onHiddenChanged's loadUrl will do.
            if (AccountManager.isLoggedIn() && !needReload) {
                try {
                    WebViewScripts.evaluateScript(webView, "reloadPage", "")
                } catch (e: java.lang.Exception) {
                    ErrorLogger.log("onResume evaluateJavascript error: " + e.message)
                }
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        if (!destroyed) {
            if (::webView.isInitialized) {
                try {
                    webView.onPause()
                    if (!"yingyongbao".equals("google", ignoreCase = false)) {
                        webView.stopLoading()
                        // Swaps in plain clients while the page is stopped; onResume puts the
                        // delegating ones back.
                        webView.setWebViewClient(WebViewClient())
                        webView.setWebChromeClient(null)
                    }
                } catch (e: java.lang.Exception) {
                    ErrorLogger.log("WebView.onStop error: " + e.message)
                }
            }
        }
    }

    fun downloadFile(worksId: Int, downloadUrl: String, filename: String) {
        AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, linkedMapOf("event_name" to "works_download_app"), null, 6)
        // Below API 29 the storage permission is requested first, and DeferredTask carries the
        // address, file name and works id to run once it is granted. From API 29 on, the download
        // starts right away behind a loading dialog.
        if (Build.VERSION.SDK_INT < 29) {
            requestPermissions(
                arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                getString(R.string.dialogStorageRequestMessage),
                DeferredTask(this, downloadUrl, filename, worksId), ActionRunnable(8)
            )
        } else {
            showLoading(getString(R.string.downloading))
            (FileDownloader.defaultLazy.value as FileDownloader).downloadFile(
                downloadUrl,
                filename,
                DownloadResultCallback(this, worksId)
            )
        }
    }

    val hostActivity: Activity
        get() = activityLazy.value as Activity

    val loadingDialog: TextTipFragment
        get() = loadingDialogLazy.value as TextTipFragment

    val webViewHolder: WebView
        get() = webViewLazy.value as WebView

    fun dismissLoading() {
        try {
            // Dismisses only when the dialog is added or visible; any failure is logged so
            // teardown keeps going.
            if (loadingDialog.isAdded || loadingDialog.isVisible) {
                loadingDialog.dismissDialog()
            }
        } catch (e: java.lang.Exception) {
            ErrorLogger.log("Failed to dismiss export loading: " + e.message)
        }
    }

    //全局注入一些东西
    fun loadUrl() {
        if (destroyed || !isAdded) {
            return
        }
        val loadUrl = url
        // The address is copied to a local and checked again, so a later change to the field
        // cannot make it null midway.
        if (loadUrl == null || destroyed || !isAdded) {
            return
        }
        val activity = hostActivity
        // The content root's y position in the window; it is 0 when the page is drawn under the
        // status bar, and -1 if it cannot be read.
        val rootTop: Int = try {
            val rootView = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            val location = IntArray(2)
            rootView.getLocationInWindow(location)
            location[1]
        } catch (e: java.lang.Exception) {
            -1
        }
        // The status bar height is passed only for a full page laid out from the window top, so
        // the H5 page can pad itself. Half sheets and offset layouts pass 0, which buildWebUrl
        // leaves out.
        val finalUrl = if (rootTop == 0 && !half) {
            buildWebUrl(ImmersionBar.getStatusBarHeight(this), loadUrl)
        } else {
            buildWebUrl(0, loadUrl)
        }
        if (finalUrl != null) {
            JSHookAop.loadUrl(webView, finalUrl)
            webView.loadUrl(finalUrl)
        } else {
            // A null result happens only when buildWebUrl got a null address.
            ErrorLogger.log("加参数url为空 原url为$loadUrl")
        }
    }

    /**
     * The page name comes from the same arguments as initViews, preferring "url" over
     * "replace_url"; a missing address maps to "web".
     */
    final override fun getTitle(): String
        {
            var replaceUrl: String? = ""
            val arg = arguments
            if (arg != null) {
                replaceUrl = arg.getString("url") ?: arg.getString("replace_url")
            }
            return pageNameOf(replaceUrl ?: "")
        }

    companion object {
        @JvmField
        val SCHEME_LABELS = LinkedHashMap<String, String>().apply {
            this["alipays"] = "支付宝"
            this["weixin"] = "微信"
            this["market"] = "应用商店"
        }

        /** The page opened with the given address, e.g. from a route or the web dialog. */
        @JvmStatic
        fun getInstance(url: String?): MemberWebFragment {
            return MemberWebFragment().apply {
                arguments = Bundle().apply { putString("url", url) }
            }
        }

        /** The page name that analytics and the member-page checks use for an H5 address. */
        fun pageNameOf(url: String): String {
            // Checks are made in order and the first substring match wins, so an address that
            // contains both the member and template URLs counts as "member_vip".
            return when {
                url.contains(UrlConfig.memberUrl) -> "member_vip"
                url.contains(UrlConfig.templateUrl) -> "template"
                url.contains("/web-view/editor/") -> "editor"
                url.contains("/web-view/preview/") -> "preview"
                else -> "web"
            }
        }

        fun buildWebUrl(statusHeight: Int, baseUrl: String?): String? {
            val finalUrl = baseUrl
            // Null or empty input is returned unchanged, so loadUrl gets null back for a null
            // address.
            if (TextUtils.isEmpty(finalUrl)) {
                return finalUrl
            }
            val uri = Uri.parse(finalUrl)
            // Addresses on this payment host are returned without added parameters.
            if (uri.host == "openapi.alipay.com") {
                return finalUrl
            }
            val builder = uri.buildUpon()
            builder.appendQueryParameter("Device", "Android")
            builder.appendQueryParameter("rsa", "1")
            // The bearer token is added only for a logged-in user on an address WebUtils.isAppUrl
            // accepts. Otherwise the Authorization parameter is still appended, with an empty
            // value.
            val authorization = if (AccountManager.isLoggedIn() && WebUtils.isAppUrl(uri)
            ) "Bearer " + AccountManager.getToken()
            else ""
            builder.appendQueryParameter("Authorization", authorization)
            builder.appendQueryParameter("version", "4100000")
            builder.appendQueryParameter("User-Agent", Utils.getUserAgent())
            builder.appendQueryParameter(
                "oaid",
                String(DevicesInfo.OAID.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
            ) //oaid
            builder.appendQueryParameter("uuid", DevicesInfo.UUID)
            builder.appendQueryParameter("bd_vid", DevicesInfo.BDVID)
            builder.appendQueryParameter("model", "${Build.BRAND} ${Build.MODEL}")
            // Zero or a negative height leaves the parameter out, which is how loadUrl asks for no
            // status bar padding.
            if (statusHeight > 0) {
                builder.appendQueryParameter("statusHeight", statusHeight.toString())
            }
            // The language and AB config parameters are appended only when the router query
            // returns a value.
            val selectedLanguage = Postcard.query(RouterQuery.SelectedLanguage) as String?
            if (selectedLanguage != null) {
                builder.appendQueryParameter("lang", selectedLanguage)
            }
            val objAbConfig = Postcard.query(RouterQuery.ABConfigWeb) as String?
            if (objAbConfig != null) {
                builder.appendQueryParameter("ab_config", objAbConfig)
            }
            val allUrl = builder.build()
            val strUrl = allUrl.toString()
            // The bearer token is masked before the URL is logged
            val loggedUrl = if (authorization.isEmpty()) strUrl else strUrl.replace(Uri.encode(authorization), "***")
            ErrorLogger.log("[Web] h5 ALL URL:$loggedUrl")
            return strUrl
        }

        /**
         * Matches only pairs that split into exactly two pieces. "a=b=c" is skipped, "key="
         * returns "", and values are returned without URL decoding.
         */
        fun findQueryParam(key: String, parts: List<String>?): String? {
            if (parts != null) {
                for (part in parts) {
                    val pair = part.split("=")
                    if (pair.size == 2 && pair[0] == key) {
                        return pair[1]
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun applyVisibility(fragment: MemberWebFragment) {
            // When connected, the web container is shown and the title bar is hidden; when
            // offline, the title bar with its back button is shown instead.
            val show360Dialog = NetworkState.isNetworkConnected(fragment.context)
            fragment.binding.titleBar.root.setVisibleFlag(!show360Dialog)
            fragment.binding.container.setVisibleFlag(show360Dialog)
            if (fragment.parentFragment is WebDialogFragment) {
                val webDialog = fragment.parentFragment as WebDialogFragment
                var allowClickBlankClose = true
                if (webDialog.arguments != null) {
                    // A host dialog can set "key_cancelable" to false. Outside taps are then
                    // blocked only while connected; offline the dialog can still be closed by an
                    // outside tap.
                    allowClickBlankClose = webDialog.arguments!!.getBoolean("key_cancelable", true)
                }
                var cancelable = true
                if (!allowClickBlankClose && show360Dialog) {
                    cancelable = false
                }
                webDialog.setCancelableOnTouchOutside(cancelable)
                // The flag is applied to the live dialog as well, because the dialog may already
                // exist when this runs.
                if (webDialog.dialog != null) {
                    webDialog.dialog!!.setCanceledOnTouchOutside(cancelable)
                }
            }
        }
    }
}
