package com.qualeria.aippt.base

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.aippt.R
import com.qualeria.aippt.dialog.LoadingDialog
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.MainActivity
import com.qualeria.aippt.net.ISJError
import com.qualeria.aippt.showHintDialog
import com.qualeria.aippt.utils.glide.GlideUtils
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.Log
import com.qualeria.basemodule.tools.Utils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment twin of BaseActivity for the old screens: a view binding built in onCreateView, a
 * presenter, EventBus registration while the view exists, a main-thread coroutine scope, loading
 * and toast helpers.
 */
abstract class BaseFragment<P : BasePresenter<*>?, VB : ViewBinding> : Fragment(), BaseView {

    /** The fragment's log. */
    val log: Log by lazy { Log(javaClass.simpleName) }

    lateinit var mViewBinding: VB

    /** The scope of delayRun and the fragment's own coroutines; cancelled with the view. */
    val mMainScope: CoroutineScope
        get() = mainScope ?: MainScope().also { mainScope = it }

    private var mainScope: CoroutineScope? = null

    private val mLoadingDialog by lazy { LoadingDialog.newInstance() }

    /** The presenter of getMPresenter(); it must exist when read. */
    val mPresenter: P
        @JvmName("requirePresenter")
        get() = getMPresenter() as P

    /** The page's name in the analytics events. */
    abstract fun getPageName(): String

    abstract fun getMPresenter(): P?

    protected abstract fun getViewBinding(inflater: LayoutInflater): VB

    protected open fun initData() {}

    protected open fun initListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with the unregister in onDestroyView; the binding exists before initData and
        // initListener run.
        EventBus.getDefault().register(this)
        mViewBinding = getViewBinding(inflater)
        initData()
        initListener()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        GlideUtils.resumeRequests(this)
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        GlideUtils.pauseRequests(this)
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The presenter lets go of the destroyed view; pending delayRun work is dropped.
        getMPresenter()?.view = null
        mainScope?.cancel()
        mainScope = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun showToast(msg: String, icon: Drawable? = null) {
        context?.let { ISJToast.showCenterToast(it, msg, icon) }
    }

    /** Shows the loading dialog; null shows the default loading text. */
    fun showLoading(content: String? = null) {
        val text = content ?: getString(R.string.loading_default)
        // The dialog's timeout closes the screen unless it is the main one.
        mLoadingDialog.showLoading(childFragmentManager, text) {
            if (activity !is MainActivity) {
                activity?.finish()
            }
            mLoadingDialog.dismiss()
        }
    }

    fun hideLoading() {
        if (mLoadingDialog.isAdded) {
            mLoadingDialog.dismiss()
        }
    }

    override fun onFailure(e: String, businessParam: Any?) {
        hideLoading()
        ISJError.handlerError(e, businessParam)
    }

    override fun toast(content: String) {
        showToast(content)
    }

    override fun toast(content: Int) {
        showToast(getString(content))
    }

    override fun startLoading(strId: Int?) {
        showLoading(strId?.let { getString(it) })
    }

    override fun stopLoading() {
        hideLoading()
    }

    /** Makes view as tall as the status bar when the page draws under it. */
    fun setImmersiveStyle(view: View) {
        if (Utils.isImmersiveStatusBar(requireActivity())) {
            val layoutParams = view.layoutParams
            layoutParams.height = ImmersionBar.getStatusBarHeight(this)
            view.layoutParams = layoutParams
        }
    }

    /**
     * Runs granted at once when every permission is held; otherwise explains purpose first and
     * asks on confirm.
     */
    fun getPermissions(permissions: List<String>, purpose: String, granted: Runnable, denied: Runnable? = null) {
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            granted.run()
            return
        }
        showHintDialog(
            title = getString(R.string.permission_title),
            content = purpose,
            confirmText = getString(R.string.permission_confirm),
            cancelText = getString(R.string.permission_cancel),
            confirmRun = {
                XXPermissions.with(this)
                    .permission(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (!allGranted) {
                                showToast(getString(R.string.permission_partial_failure))
                                return
                            }
                            granted.run()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            if (doNotAskAgain) {
                                if (denied != null) denied.run() else showToast(getString(R.string.permission_manual_grant))
                                XXPermissions.startPermissionActivity(this@BaseFragment, permissions)
                            } else {
                                showToast(getString(R.string.permission_failure))
                            }
                        }
                    })
            },
            cancelRun = {}
        )
    }

    /** Runs block on the main thread after delayMs, unless the view is destroyed first. */
    /**
     * Keeps this view above the soft keyboard: while the keyboard covers more than 15% of the page,
     * the view's bottom margin is the keyboard height plus the status bar height, else 0.
     */
    fun View.inputAdaption() {
        val view = this
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleRect = android.graphics.Rect()
            mViewBinding.root.getWindowVisibleDisplayFrame(visibleRect)
            val rootHeight = mViewBinding.root.height
            val keyboardHeight = rootHeight - visibleRect.bottom
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = if (keyboardHeight > rootHeight * 0.15) keyboardHeight + ImmersionBar.getStatusBarHeight(this@BaseFragment) else 0
            view.layoutParams = params
        }
    }

    fun delayRun(block: () -> Unit, delayMs: Long) {
        mMainScope.launch {
            delay(delayMs)
            block()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginEvent(event: LoginEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent) {}
}
