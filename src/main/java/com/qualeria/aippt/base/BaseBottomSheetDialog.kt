/*
 * A base bottom sheet dialog fragment that subclasses extend by supplying a view binding and an
 * optional presenter. In onCreateView the binding is created, and initData and then initListener
 * run. Some state is tied to the view's lifetime: a main-thread coroutine scope and an EventBus
 * registration are both set up in onCreateView and torn down in onDestroyView, where the
 * presenter's view is also cleared. It implements the BaseView toast, loading and failure
 * callbacks by posting through GlobalHandler. It also adds exception-guarded show and dismiss,
 * permission requests gated by a hint dialog, and bottom-margin adjustment for the soft keyboard.
 */
package com.qualeria.aippt.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import com.qualeria.aippt.utils.GlobalHandler
import com.qualeria.aippt.utils.glide.GlideUtils
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.Log
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class
/**
 * P is the presenter type whose view is cleared on destroy, and VB is the binding whose root
 * becomes the fragment view.
 */
BaseBottomSheetDialog<P : BasePresenter<*>, VB : ViewBinding> : BottomSheetDialogFragment(), BaseView {

    lateinit var mViewBinding: VB
        protected set
    // Called from onDismiss after the superclass has handled the dismissal.
    var onDismissListener: OnDismissListener? = null

    protected val log: Log by lazy { Log(javaClass.simpleName) }

    /**
     * 获取视图绑定
     */
    protected abstract fun getViewBinding(): VB

    /**
     * 协程作用域，生命周期与[androidx.fragment.app.DialogFragment.onDestroyView]一致，在[onDestroyView]里面进行取消。
     */
    val mMainScope: CoroutineScope get() = mainScope

    // Held in a var so onCreateView can replace a cancelled scope; mMainScope reads this field on
    // every access, so a cached reference may point at an already cancelled scope.
    private var mainScope: CoroutineScope = MainScope()

    protected abstract fun getMPresenter(): P?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is built with the
        // BottomSheetDialogStyle theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A scope cancelled by an earlier onDestroyView is inactive, so a fresh one is created
        // when the view is rebuilt.
        if (!mainScope.isActive) mainScope = MainScope()
        // Paired with unregister in onDestroyView, so each view lifetime registers exactly once.
        EventBus.getDefault().register(this)

        ImmersionBar.with(this)
            .apply {
                navigationBarColor(navigationBarColor())
                navigationBarDarkIcon(true)
            }
            .init()
        // The binding is assigned before initData and initListener, so both can use mViewBinding.
        mViewBinding = getViewBinding()
        initData()
        initListener()

        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Posting waits until the content view is attached inside the sheet container; if it has
        // no View parent, the state is left unchanged.
        view?.let { view ->
            view.post {
                val parent = view.parent as? View
                val behavior = BottomSheetBehavior.from(parent ?: return@post)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }

    // Returns a color resource id that is handed to ImmersionBar in onCreateView; subclasses
    // override it to change the navigation bar.
    open fun navigationBarColor(): Int {
        return R.color.white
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
        // Clearing the presenter's view detaches it from this fragment once the binding is gone;
        // the scope is cancelled and EventBus is unregistered before super runs.
        getMPresenter()?.view = null
        mMainScope.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    protected open fun initData() {}

    /**
     * 初始化点击事件
     * 备注：所有的点击事件放到此方法中，具体情况具体看待
     */
    protected open fun initListener() {}

    // These empty @Subscribe methods give EventBus subscriber methods to find when this class
    // registers, and subclasses override them to react.
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginEvent(event: LoginEvent) {
    }

    // Posted, so it can be called from any thread; context is checked when the post runs, because
    // the fragment may have been detached by then.
    fun showToast(msg: String, icon: Drawable? = null) {
        GlobalHandler.post {
            context?.let { ISJToast.showCenterToast(it, msg, icon) }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun toast(content: String) {
        GlobalHandler.post {
            content?.apply {
                showToast(this)
            }
        }
    }

    /**
     * 页面要显示loading
     */
    fun showLoading(content: String? = getString(R.string.loading_default)){
        GlobalHandler.post{
            mLoadingDialog.showLoading(childFragmentManager,content) {
                if(activity !is MainActivity){
                    activity?.finish()
                }
                mLoadingDialog.dismiss()
            }
        }
    }

    /**
     * 页面要取消loading
     */
    fun hideLoading() {
        GlobalHandler.post{
            mLoadingDialog.dismiss()
        }
    }

    /**
     * 显示loading
     *
     */
    private val mLoadingDialog: LoadingDialog by lazy {  LoadingDialog.newInstance()}

    /**
     * e：错误信息
     * businessParam 业务参数，业务层方便根据不同参数作出不同错误解析
     */
    override fun onFailure(e: String, businessParam: Any?) {
        // Loading is stopped first, then the error string and business parameter go to ISJError
        // for handling.
        stopLoading()
        ISJError.handlerError(e,businessParam)
    }

    override fun toast(content: Int) {
        GlobalHandler.post{
            showToast(getString(content))
        }
    }

    override fun startLoading(strId: Int?) {
        GlobalHandler.post{
            // A null strId falls back to the default loading text.
            showLoading(strId?.let { getString(strId)?:getString(R.string.loading_default) }?:getString(R.string.loading_default))
        }
    }

    override fun stopLoading() {
        GlobalHandler.post { hideLoading() }
    }

    // If every permission is already granted, granted runs at once with no dialog. Otherwise a
    // hint dialog explains the purpose, and only its confirm button starts the request; cancelling
    // runs neither granted nor denied.
    fun getPermissions(permissions: List<String>, purpose: String, granted: Runnable, denied: Runnable? = null) {
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            granted.run()
            return
        }
        showHintDialog(
            getString(R.string.permission_title), purpose,
            getString(R.string.permission_confirm),
            getString(R.string.permission_cancel),
            {
                requestPermission(permissions, granted, denied)
            },
            {})
    }

    private fun requestPermission(
        permissions: List<String>,
        granted: Runnable,
        denied: Runnable?
    ) {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // On a partial grant only a toast is shown, and granted does not run.
                    if (!allGranted) {
                        showToast(getString(R.string.permission_partial_failure))
                        return
                    }
                    granted.run()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Permanently denied: denied runs if it was given, otherwise a toast is shown;
                    // either way the permission settings page is opened.
                    if (doNotAskAgain) {
                        denied?.run() ?: showToast(getString(R.string.permission_manual_grant))
                        activity?.let {
                            XXPermissions.startPermissionActivity(it, permissions);
                        }
                    } else {
                        // Denied but still askable: only a toast is shown, and denied is not
                        // called.
                        showToast(getString(R.string.permission_failure))
                    }
                }
            })
    }

    /**
     * 是否允许外部点击取消
     */
    fun setCanceledOnTouchOutside(isCancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(isCancel)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any pending instance of this fragment is removed before showing; an exception from
            // either step is logged rather than thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            log.e("ShowDialog Exception $e")
            e.printStackTrace()
        }
    }

    fun showSafely(manager: FragmentManager, tag: String?) {
        // An already added dialog returns early, so a second call does not add a duplicate.
        if (isAdded) {
            // 避免重复添加
            return
        }

        //先判断manager是否已经保存状态
        try {
            // When the manager has saved its state, the dialog is added directly with
            // commitAllowingStateLoss instead of through show.
            if (!manager.isStateSaved) {
                //如果没有，直接show
                show(manager, tag)
            } else {
                //如果已经状态保存，显示异常，则直接add
                manager.beginTransaction()
                    .apply {
                        add(this@BaseBottomSheetDialog, tag)
                    }
                    .commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            // FragmentManager状态异常，直接忽略
            log.e("FragmentManager状态异常 $e")
            e.printStackTrace()
        }
    }

    // Exceptions from super.dismiss, for example when the fragment is no longer attached, are
    // logged and swallowed.
    open override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            log.e("DismissDialog Exception $e")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onBottomSheetDismiss()
    }

    // Adds a global layout listener on the binding root that sets the bottom margin of view.
    // Example: root height 2000 and visible frame bottom 1200 give keyboardHeight 800, which
    // exceeds 300 (15% of 2000), so bottomMargin becomes 800 plus the status bar height. Each pass
    // schedules inputAdaption again after 100 ms.
    fun inputAdaption(view:View){
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val r = Rect() //获取当前页面窗口的显示范围
                mViewBinding.root.getWindowVisibleDisplayFrame(r)
                //获取根布局的高度
                val screenHeight = mViewBinding.root.height
                val keyboardHeight = screenHeight - r.bottom
                if (keyboardHeight > screenHeight * 0.15) { // 说明键盘是弹出状态
                    // The view's layout params must be MarginLayoutParams, or this cast throws.
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = keyboardHeight+ ImmersionBar.getStatusBarHeight(this@BaseBottomSheetDialog)
                    view.layoutParams = params
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    //延迟调用
                    view.postDelayed( {inputAdaption(view)},100)
                } else {
                    // Below the 15% threshold the keyboard counts as hidden, so the margin is
                    // reset to 0 and the same 100 ms re-check is scheduled.
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = 0
                    view.layoutParams = params
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    view.postDelayed({ inputAdaption(view) }, 100)
                }
            }
        })
    }

    /**
     * Dismiss Listener
     */
    interface OnDismissListener {
        /**
         * Dismiss回调
         */
        fun onBottomSheetDismiss()
    }
}
