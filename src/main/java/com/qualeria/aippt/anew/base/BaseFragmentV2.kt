/*
 * Base fragment that inflates a view binding, joins the default EventBus and gives subclasses
 * toast, loading dialog, permission, keyboard and delayed-run helpers. onCreateView registers with
 * EventBus, asks the subclass for its binding, then calls initData and initListener before
 * returning the root view. onDestroyView undoes this: it detaches the presenter, cancels running
 * coroutines and unregisters from EventBus. The BaseView callbacks that presenters call
 * (onFailure, toast, startLoading, stopLoading) route into the same loading dialog and toast
 * helpers.
 */
package com.qualeria.aippt.anew.base

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.dialog.LoadingDialog
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.anew.net.ISJError
import com.qualeria.aippt.anew.showHintDialog
import com.qualeria.aippt.utils.glide.GlideUtils
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.Log
import com.qualeria.basemodule.tools.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("PropertyName")
abstract class BaseFragmentV2<P : BasePresenterV2<*>, V : ViewBinding> : Fragment(), BaseView {
    /**
     * 外部可用UI
     */
    protected lateinit var mViewBinding: V

    /**
     * 外部可用Log工具
     */
    val log: Log by lazy { Log(javaClass.simpleName) }

    /**
     * 子页面的协程作用域
     */
    protected val mMainScope: CoroutineScope by lazy { MainScope() }

    /**
     * Loading框
     */
    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The two @Subscribe methods at the end of the class give EventBus handlers to find for
        // every subclass, even one that adds none of its own.
        EventBus.getDefault().register(this)
        // The binding must be assigned before initData and initListener, because subclasses use
        // mViewBinding there and reading a lateinit property before assignment throws.
        mViewBinding = getViewBinding(inflater)
        initData()
        initListener()
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Glide image loads tied to this fragment run only while it is resumed and are paused
        // again in onPause.
        GlideUtils.resumeRequests(this)
    }

    override fun onPause() {
        super.onPause()
        GlideUtils.pauseRequests(this)
    }

    override fun onDestroyView() {
        getMPresenter()?.detachView()
        // Only the children are cancelled, so the lazily created scope stays usable if the
        // fragment builds its view again; cancelling the scope itself would make every later
        // launch do nothing.
        mMainScope.coroutineContext.cancelChildren()
        // Pairs with the register call in onCreateView, so each created view registers exactly
        // once.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun showToast(msg: String, icon: Drawable? = null) {
        // When the fragment is detached, context is null and no toast is shown.
        context?.let { ISJToast.showCenterToast(it, msg, icon) }
    }

    fun showLoading(content: String? = getString(R.string.hint_loading)) {
        mLoadingDialog.setText(content)
        mLoadingDialog.show(childFragmentManager, "fragment_loading")
    }

    fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun onFailure(e: String) {
        hideLoading()
        ISJError.handlerError(e)
    }

    override fun toast(content: Int) {
        showToast(getString(content))
    }

    override fun startLoading(strId: Int?) {
        // A null string id falls back to the generic loading text.
        showLoading(strId?.let { getString(it) } ?: getString(R.string.hint_loading))
    }

    override fun stopLoading() {
        hideLoading()
    }

    /**
     * 沉浸式状态栏 将给定视图的高度设为状态栏高度
     */
    fun setImmersiveStyle(view: View) {
        // The height changes only with an immersive status bar, so a spacer view takes the status
        // bar's height there and keeps its layout height otherwise.
        if (Utils.isImmersiveStatusBar(requireActivity())) {
            val layoutParams = view.layoutParams
            layoutParams.height = ImmersionBar.getStatusBarHeight(this)
            view.layoutParams = layoutParams
        }
    }

    fun getPermissions(
        permissions: List<String>,
        purpose: String,
        granted: Runnable,
        denied: Runnable? = null
    ) {
        // If every permission is already held, granted runs at once and no explanation dialog is
        // shown.
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            granted.run()
        } else {
            showHintDialog(
                getString(R.string.permission_title),
                purpose,
                getString(R.string.permission_confirm),
                getString(R.string.permission_cancel),
                {
                    XXPermissions.with(this)
                        // 申请权限
                        .permission(permissions)
                        // 设置回调监听
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                // With only some permissions granted, the user sees a toast and
                                // granted is not run.
                                if (!allGranted) {
                                    showToast(getString(R.string.permission_partial_failure))
                                    return
                                }
                                granted.run()
                            }

                            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                if (doNotAskAgain) {
                                    // On permanent denial, denied runs, or a toast is shown if
                                    // denied is null, and then the system settings page opens in
                                    // either case.
                                    if (denied != null) denied.run() else showToast(getString(R.string.permission_manual_grant))
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(
                                        this@BaseFragmentV2,
                                        permissions
                                    )
                                } else {
                                    showToast(getString(R.string.permission_failure))
                                }
                            }
                        })
                },
                {}
            )
        }
    }


    /**
     * 输入框位置自适应
     * 当键盘弹出时，将给定view布局位置自动向上调整键盘大小
     */
    fun inputAdaption(view: View) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener{
            // The given view must use MarginLayoutParams or the cast below throws; the listener
            // runs on every global layout pass of the root view.
            override fun onGlobalLayout() {
                // 创建矩形（Rect）对象，用于存储布局的可见区域
                val visibleRect = Rect()
                // Example: root height 2000 and visible bottom 1200 give a keyboard height of 800,
                // which is more than 300 (15 percent), so the bottom margin becomes 800 plus the
                // status bar height.
                mViewBinding.root.getWindowVisibleDisplayFrame(visibleRect)

                // 获取根布局的高度
                val rootHeight = mViewBinding.root.height

                // 计算键盘的高度（键盘高度 = 根布局高度 - 可见区域的底部位置）
                val keyboardHeight = rootHeight - visibleRect.bottom

                // 如果键盘高度大于根布局高度的 15%，则认为键盘已显示
                if (keyboardHeight > rootHeight * 0.15) {
                    // 获取 view 的 MarginLayoutParams
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    // 动态设置 bottomMargin，增加键盘高度
                    params.bottomMargin = keyboardHeight + ImmersionBar.getStatusBarHeight(this@BaseFragmentV2)
                    // 更新布局参数
                    view.layoutParams = params
                } else {
                    // 如果键盘已收起，重置 bottomMargin
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    // Below the 15 percent threshold, the keyboard is treated as hidden and the
                    // margin returns to zero.
                    params.bottomMargin = 0
                    view.layoutParams = params
                }
            }

        }
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun delayRun(run: Runnable, delay: Long) {
        // The block runs on the main thread after the delay, and a pending run is dropped when
        // onDestroyView cancels the scope's children.
        mMainScope.launch {
            delay(delay)
            run.run()
        }
    }
    /**
     * Called from onCreateView on every view creation, and the returned root becomes the
     * fragment's view.
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater): V

    /**
     * Both mPresenter and onDestroyView call this, and onDestroyView uses the result to detach the
     * view.
     */
    protected abstract fun getMPresenter(): P?

    /** The presenter, made once by getMPresenter() on first use. */
    @get:JvmName("getMPresenterOnce")
    protected val mPresenter: P by lazy { getMPresenter()!! }

    /**
     * Runs after mViewBinding is assigned and before the root view is returned.
     */
    protected open fun  initData() {}

    protected open fun  initListener() {}

    /**
     * Delivered on the main thread while the view exists; subclasses override to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginEvent(event: LoginEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent) {}
}
