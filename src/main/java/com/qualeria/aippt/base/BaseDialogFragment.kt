/*
 * Provides a base for dialog fragments that hold a ViewBinding, a presenter and a coroutine scope,
 * and that report lifecycle changes to analytics and pause or resume image loading. onCreateDialog
 * applies the style, onCreateView registers with EventBus, builds the binding and runs initData
 * then initListener, and onStart sizes the window from getGravity before the dialog shows.
 * onDestroyView undoes that setup: it clears the presenter's view, cancels running coroutines and
 * unregisters from EventBus. BaseView's loading, toast and error callbacks go to one shared
 * LoadingDialog and to ISJToast, and permission requests pass through a hint dialog before
 * XXPermissions asks the system.
 */
package com.qualeria.aippt.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.aippt.R
import com.qualeria.aippt.showHintDialog
import com.qualeria.aippt.dialog.LoadingDialog
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.MainActivity
import com.qualeria.aippt.net.ISJError
import com.qualeria.aippt.utils.glide.GlideUtils
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.Log
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseDialogFragment<P : BasePresenter<*>, VB : ViewBinding> : DialogFragment(),
    BaseView {
    /**
     * Lazy, so the tag is the concrete subclass's simple name, resolved on first use.
     */
    protected val log: Log by lazy { Log(javaClass.simpleName) }
    /**
     * Set in onCreateView from getViewBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewBinding: VB
    /**
     * One scope for the fragment's whole life; onDestroyView cancels only its children, so the
     * scope stays usable if the view is created again.
     */
    val mMainScope: CoroutineScope by lazy { MainScope() }

    interface OnDismissListener {
        fun onDialogDismiss()
    }
    /**
     * Called from onDismiss after the base DialogFragment handling has run.
     */
    var onDismissListener: OnDismissListener? = null
    /**
     * A single LoadingDialog per fragment, created on first use and shown in the child fragment
     * manager so it belongs to this dialog.
     */
    private val mLoadingDialog by lazy { LoadingDialog.newInstance() }

    protected open fun getDialogStyle() = R.style.SheetDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog builds the Dialog so the theme applies to
        // it; subclasses change the theme by overriding getDialogStyle.
        setStyle(STYLE_NORMAL, getDialogStyle())
        return super.onCreateDialog(savedInstanceState)
    }

    protected abstract fun getViewBinding(): VB
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on each view creation and unregistered in onDestroyView, keeping the two
        // calls paired; registering the same instance twice makes EventBus throw.
        EventBus.getDefault().register(this)
        // The subclass inflates the binding itself, since inflater and container are not passed
        // on; initData and initListener can then rely on mViewBinding being set.
        mViewBinding = getViewBinding()
        initData()
        initListener()
        return mViewBinding.root
    }

    override fun onStart() {
        // Window attributes are set before super.onStart shows the dialog, so size and gravity are
        // in place when it appears.
        loadAttributes()
        super.onStart()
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

    override fun onDestroyView() {
        // Clears the presenter's reference to this view so it does not outlive the view; a null
        // presenter is skipped.
        getMPresenter()?.view = null
        mMainScope.coroutineContext.cancelChildren()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 展示toast
     */
    fun showToast(msg: String, icon: Drawable? = null) {
        context?.let {
            ISJToast.showCenterToast(it, msg, icon)
        }
    }


    /**
     * 展示加载弹框
     */
    fun showLoading(content: String = getString(R.string.loading_default)) {
        // The lambda handed to LoadingDialog finishes the host activity unless it is MainActivity,
        // then dismisses the loading dialog.
        mLoadingDialog.showLoading(childFragmentManager, content) {
            if (activity !is MainActivity) {
                activity?.finish()
            }
            mLoadingDialog.dismiss()
        }
    }

    /**
     * 隐藏加载弹框
     */
    fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun onFailure(e: String, businessParam: Any?) {
        // Loading is hidden before the error goes to ISJError, so a failed request does not leave
        // the spinner showing.
        hideLoading()
        ISJError.handlerError(e, businessParam)
    }

    override fun toast(content: Int) {
        showToast(getString(content))
    }

    override fun startLoading(strId: Int?) {
        // A null string id falls back to the default loading text.
        showLoading(strId?.let { getString(it) } ?: getString(R.string.loading_default))
    }

    override fun stopLoading() {
        hideLoading()
    }


    /**
     * If every listed permission is already granted, granted runs at once; otherwise a hint dialog
     * shows purpose and the system request starts only when the user confirms. Cancelling the hint
     * runs neither granted nor denied.
     */
    fun getPermissions(
        permissions: List<String>,
        purpose: String,
        granted: Runnable,
        denied: Runnable? = null,
    ) {
        // 检查所需权限是否已被授予
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            granted.run()
        } else {
            // 显示提示对话框
            this.showHintDialog(
                title = getString(R.string.permission_title),
                content = purpose,
                confirmText = getString(R.string.permission_confirm),
                cancelText = getString(R.string.permission_cancel),
                confirmRun = {
                    // 用户确认后请求权限
                    requestPermission(permissions, granted, denied)
                },
                cancelRun = {
                    // 用户取消操作
                }
            )
        }
    }

    /**
     * granted runs only when all permissions are granted; a partial grant just shows a toast. On a
     * permanent denial the settings page is opened whether or not denied was given, as long as an
     * activity is attached.
     */
    private fun requestPermission(
        permissions: List<String>,
        granted: Runnable,
        denied: Runnable?,
    ) {
        // 请求所需权限
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                // 权限请求成功回调
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // 如果未全部授予权限，显示部分失败提示
                    if (!allGranted) {
                        showToast(getString(R.string.permission_partial_failure))
                        return
                    } else {
                        // 如果全部授予权限，执行已授权操作
                        granted.run()
                    }
                }
                // 权限请求被拒绝回调
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // 如果权限被拒绝且不再询问，执行拒绝回调或显示手动授权提示
                    if (doNotAskAgain) {
                        if (denied != null) {
                            denied.run()
                        } else {
                            showToast(getString(R.string.permission_manual_grant))
                        }
                        // 打开权限设置页面
                        activity?.let {
                            XXPermissions.startPermissionActivity(it, permissions);
                        }
                    } else {
                        // 显示权限失败提示
                        showToast(getString(R.string.permission_failure))
                    }
                }
            })
    }

    protected open fun loadAttributes() {
        val window = this.dialog?.window
        // With no dialog or no window there are no attributes to change, so the method returns
        // early.
        val params: WindowManager.LayoutParams = window?.attributes ?: return
        // Gravity -1 wraps the window in both directions. CENTER, TOP or BOTTOM gives full width,
        // wrapped height and that gravity: for example BOTTOM yields a full-width sheet pinned to
        // the bottom.
        if (getGravity() != -1) {
            params.width = MATCH_PARENT
            when (this.getGravity()) {
                Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM -> {
                    params.height = WRAP_CONTENT
                    params.gravity = this.getGravity()
                }
                else -> {
                    // Any other gravity value fills the screen in both directions and leaves the
                    // window's gravity unchanged.
                    params.height = MATCH_PARENT
                }
            }
        } else {
            params.width = WRAP_CONTENT
            params.height = WRAP_CONTENT
        }
        // Assigning the attributes back is what makes the window apply the changed params.
        this.dialog?.window?.attributes = params
    }

    /**
     * Subclasses override this to choose a layout mode; -1 means no gravity is set.
     */
    protected open fun getGravity() = -1

    fun setCanceledOnTouchOutside(isCancel: Boolean) {
        // Before onCreateDialog there is no dialog, so the call does nothing and is not kept for
        // later.
        if (this.dialog == null) return
        this.dialog?.setCanceledOnTouchOutside(isCancel)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Removing this fragment first, with state loss allowed, clears any earlier entry for
            // it before super.show adds it again; any exception is logged instead of crashing.
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception){
            log.e("ShowDialog Exception " + e)
            e.printStackTrace()
        }
    }

    fun showSafely(manager: FragmentManager, tag: String?) {
        // 检查 Dialog 是否已经被添加
        if (isAdded) {
            return
        }
        try {
            // 检查 FragmentManager 的状态
            if (!manager.isStateSaved) {
                show(manager, tag)
            } else {
                // Once the manager has saved state a normal commit is not allowed, so the fragment
                // is added with commitAllowingStateLoss; the transaction may be lost if that saved
                // state is restored.
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            // 处理 FragmentManager 状态异常
            log.e("FragmentManager状态异常 " +e)
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // Exceptions from dismissing are logged and swallowed.
            super.dismiss()
        } catch (e: Exception) {
            log.e("DismissDialog Exception " + e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 通知弹框关闭监听
        onDismissListener?.onDialogDismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginEvent(event: LoginEvent){}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent){}

    /**
     * Called from onCreateView after mViewBinding is set and before initListener.
     */
    protected open fun initData() {}

    protected open fun initListener() {}

    /**
     * May return null; onDestroyView then skips clearing the view.
     */
    protected abstract fun getMPresenter(): P?

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden changes, like the other lifecycle hooks here, are forwarded to the analytics
        // helper so fragment views are tracked.
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

}
