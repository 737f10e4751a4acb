/*
 * Serves as the base for screens that pair a presenter with a view binding and share one setup and
 * teardown path. onCreate registers with EventBus, styles the system bars, locks portrait, builds
 * the presenter and binding, sets the content view, and then calls initListener and initData in
 * that order. Subclasses get helpers for a title bar, toasts and a loading dialog, a permission
 * flow, keyboard-aware bottom margins, and delayed work on mMainScope. Teardown runs
 * onQuickDestroy once, either from onPause while finishing or from onDestroy, and onDestroy also
 * detaches the presenter, cancels the scope and unregisters from EventBus.
 */
package com.qualeria.aippt.anew.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.showHintDialog
import com.qualeria.aippt.anew.dialog.LoadingDialog
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.anew.net.ISJError
import com.qualeria.aippt.dialog.DialogHelper
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.Log
import com.qualeria.basemodule.tools.Utils
import com.umeng.socialize.UMShareAPI

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivityV2<P : BasePresenterV2<*>, VB : ViewBinding> : AppCompatActivity(),
    BaseView {

    /**
     * Tagged with the runtime subclass's simple name, not with BaseActivityV2.
     */
    val log by lazy { Log(this::class.java.simpleName) }

    /**
     * Cancelled in onDestroy, so coroutines started through delayRun stop with the activity; if
     * nothing used it before, the cancel call in onDestroy creates the scope and then cancels it.
     */
    val mMainScope by lazy { MainScope() }

    private val mDialogHelper by lazy { DialogHelper() }

    /**
     * One dialog instance is reused by every showLoading call under the tag "activity_loading".
     */
    private val mLoadingDialog by lazy { LoadingDialog() }

    /**
     * Set by destroyOnce so onQuickDestroy runs at most once, whether onPause or onDestroy reaches
     * it first.
     */
    protected var mDestroy: Boolean = false

    /**
     * Looked up on the first initTitle call and kept afterwards; each stays null if the layout has
     * no view with the matching id, and every use is null-safe.
     */
    private var ivTitleLeft: ImageView? = null
    private var tvTitleRight: TextView? = null
    private var tvTitleContent: TextView? = null
    private var viewLine: View? = null

    /**
     * Null when createPresenter returns null; it is set before the binding exists.
     */
    var mPresenter: P? = null
        protected set

    val dialogHelper: DialogHelper
        get() = mDialogHelper

    /**
     * Assigned in onCreate; reading it earlier, for example calling inputAdaption before onCreate,
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects a class with no @Subscribe methods; the two empty subscribers at the
        // end of the class make registration succeed even when a subclass adds none.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .statusBarColor(statusBarColor())
            .fitsSystemWindows(fitsSystemWindows())
            .statusBarDarkFont(true)
            .navigationBarColor(navigationBarColor())
            .navigationBarDarkIcon(true)
            .init()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mPresenter = createPresenter()
        mViewBinding = getViewBinding()
        // The content view is set before initListener and initData, so findViewById in initTitle
        // can find the title views.
        setContentView(mViewBinding.root)
        initListener()
        initData()
    }

    protected abstract fun createPresenter(): P?

    protected abstract fun getViewBinding(): VB

    protected abstract fun initData()

    protected abstract fun initListener()

    /**
     * When Utils reports an immersive status bar, the view's height becomes the status bar height,
     * so it can act as a spacer; otherwise the view is left unchanged.
     */
    fun setImmersiveStyle(view: View) {
        if (Utils.isImmersiveStatusBar(this)) {
            val layoutParams = view.layoutParams
            layoutParams.height = ImmersionBar.getStatusBarHeight(this)
            view.layoutParams = layoutParams
        }
    }

    protected fun initTitleWithBack(title: String) {
        initTitle(strContent = title)
    }

    protected fun initTitleWithBack(titleStrId: Int) {
        initTitle(strContent = getString(titleStrId))
    }

    /**
     * A resLeft of 0 hides the left icon, and a null or empty rightText hides the right text. Each
     * call first resets visibility and listeners, so calling it again never leaves an older button
     * or handler active.
     */
    protected fun initTitle(
        resLeft: Int = R.drawable.ic_back,
        strContent: String,
        rightText: String? = null
    ) {
        ivTitleLeft = ivTitleLeft ?: findViewById(R.id.iv_title_left)
        tvTitleRight = tvTitleRight ?: findViewById(R.id.tv_title_right)
        tvTitleContent = tvTitleContent ?: findViewById(R.id.tv_title_content)
        viewLine = viewLine ?: findViewById(R.id.view_title_line)
        ivTitleLeft?.visibility = View.GONE
        tvTitleRight?.visibility = View.GONE
        // isShowLine always returns false, so the divider line is always hidden.
        viewLine?.visibility = if (isShowLine()) View.VISIBLE else View.GONE
        ivTitleLeft?.setOnClickListener(null)
        tvTitleRight?.setOnClickListener(null)
        if (resLeft != 0) {
            ivTitleLeft?.setImageResource(resLeft)
            ivTitleLeft?.visibility = View.VISIBLE
            ivTitleLeft?.setOnClickListener { onClickTitleLeft(it) }
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvTitleRight?.text = rightText
            tvTitleRight?.visibility = View.VISIBLE
            tvTitleRight?.setOnClickListener { onClickTitleRight(it) }
        }
        tvTitleContent?.text = strContent
    }

    private fun isShowLine(): Boolean {
        return false
    }

    /**
     * The default left action closes the screen; subclasses override it to intercept back from the
     * title bar.
     */
    open fun onClickTitleLeft(v: View) {
        finish()
    }

    open fun onClickTitleRight(v: View?) {

    }

    open fun fitsSystemWindows(): Boolean {
        return true
    }

    open fun statusBarColor(): Int {
        return R.color.app_background
    }

    open fun navigationBarColor(): Int {
        return R.color.app_background
    }

    fun showToast(msg: String, icon: Drawable? = null) {
        ISJToast.showCenterToast(this, msg, icon)
    }

    /**
     * The default text is resolved at call time; a null argument is passed on to setText as it is.
     */
    fun showLoading(content: String? = getString(R.string.hint_loading)) {
        mLoadingDialog.setText(content)
        mLoadingDialog.show(supportFragmentManager, "activity_loading")
    }

    fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    /**
     * Loading is dismissed before the error string goes to ISJError, so a failed request never
     * leaves the dialog on screen.
     */
    override fun onFailure(e: String) {
        hideLoading()
        ISJError.handlerError(e)
    }

    override fun toast(content: Int) {
        showToast(getString(content))
    }

    override fun startLoading(strId: Int?) {
        // A null strId falls back to the generic loading text.
        showLoading(strId?.run { getString(this) } ?: getString(R.string.hint_loading))
    }

    override fun stopLoading() {
        hideLoading()
    }

    /**
     * If every permission is already held, granted runs at once with no dialog. Otherwise a hint
     * dialog shows purpose, and only its confirm button starts the system request; its cancel
     * handler does nothing, so neither callback runs.
     */
    fun getPermissions(
        permissions: List<String>,
        purpose: String,
        granted: Runnable,
        denied: Runnable? = null
    ) {
        if (XXPermissions.isGranted(this, permissions)) {
            granted.run()
        } else {
            showHintDialog(
                getString(R.string.permission_title),
                purpose,
                getString(R.string.permission_confirm),
                getString(R.string.permission_cancel),
                {
                    XXPermissions
                        .with(this)
                        .permission(permissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // On a partial grant, granted is never run; the user only sees a
                                // toast.
                                if (!allGranted) {
                                    showToast(getString(R.string.permission_partial_failure))
                                    return
                                }
                                granted.run();
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // On a permanent denial, denied runs if given, or a toast is shown
                                // instead; in both cases the app's permission settings page is
                                // opened afterwards.
                                if (doNotAskAgain) {
                                    if (denied != null) {
                                        denied.run();
                                    } else {
                                        showToast(getString(R.string.permission_manual_grant))
                                    }
                                    XXPermissions.startPermissionActivity(
                                        this@BaseActivityV2,
                                        permissions
                                    )
                                } else {
                                    showToast(getString(R.string.permission_failure));
                                }
                            }

                        })
                },
                {
                }
            )

        }
    }

    fun inputAdaption(view: View) {
        // Every call adds one more listener and none is ever removed. The view's layoutParams must
        // be MarginLayoutParams, or the cast throws.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                mViewBinding.root.getWindowVisibleDisplayFrame(rect)
                val height = mViewBinding.root.height
                val absHeight = height - rect.bottom
                // Layout params are set again only when the margin changes: setting them requests a
                // new layout, whose global layout would run this listener again, frame after frame.
                val lastMargin = (view.layoutParams as MarginLayoutParams).bottomMargin
                // The keyboard counts as shown when the hidden part exceeds 15% of the root
                // height. Example: root height 2000 and rect.bottom 1200 give absHeight 800, which
                // is above 300, so the margin becomes 800 plus the status bar height; an absHeight
                // of 100 resets the margin to 0.
                if (absHeight > height * 0.15) {
                    val layoutParams = view.layoutParams as MarginLayoutParams
                    layoutParams.bottomMargin = absHeight + ImmersionBar.getStatusBarHeight(this@BaseActivityV2)
                    if (layoutParams.bottomMargin != lastMargin) view.layoutParams = layoutParams
                } else {
                    val layoutParams = view.layoutParams as MarginLayoutParams
                    layoutParams.bottomMargin = 0
                    if (layoutParams.bottomMargin != lastMargin) view.layoutParams = layoutParams
                }
            }

        })
    }

    /**
     * The runnable runs on the main thread after delay milliseconds, unless onDestroy has already
     * cancelled the scope, in which case it never runs.
     */
    fun delayRun(run: Runnable, delay: Long) {
        mMainScope.launch {
            delay(delay)
            run.run()
        }
    }

    /**
     * 保持字体大小为默认值，不随系统字体缩放变化
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {//非默认值
            // Reading resources goes through the getResources override, which resets the font
            // scale before super applies the new configuration.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // When the font scale is not 1, a Configuration set to defaults is applied, replacing
        // every configuration field, not just the scale.
        if (resources.configuration.fontScale != 1.0f) {
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to the Umeng share SDK and then to each top-level fragment in
        // supportFragmentManager; nested child fragments are not called here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onPause() {
        super.onPause()
        // While finishing, onQuickDestroy can run here, before onDestroy, which may come later.
        if (isFinishing) {
            destroyOnce()
        }
    }

    private fun destroyOnce() {
        if (mDestroy) return
        mDestroy = true
        onQuickDestroy()
    }

    /**
     * Hook for early cleanup; the guard in destroyOnce makes it run at most once per activity.
     */
    open fun onQuickDestroy() {

    }

    override fun onDestroy() {
        // The presenter is detached, coroutines are cancelled and EventBus is unregistered before
        // super.onDestroy; destroyOnce comes last and does nothing if onPause already ran it.
        mPresenter?.detachView()
        mMainScope.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        destroyOnce()
    }

    /**
     * Both subscribers are delivered on the main thread and are empty by default; subclasses
     * override them to react to click and login events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginEvent(event: LoginEvent) {
    }
}
