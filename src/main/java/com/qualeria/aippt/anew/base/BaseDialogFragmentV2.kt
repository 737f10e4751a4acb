/*
 * Base dialog fragment that pairs a view binding with an optional presenter and gives subclasses
 * loading, toast and permission helpers. onCreateDialog applies the style first. onCreateView
 * registers with EventBus, builds the binding, then runs initData and initListener. onStart sizes
 * the window from getGravity. onDestroyView undoes this: it detaches the presenter, cancels
 * running coroutines and unregisters from EventBus.
 */
package com.qualeria.aippt.anew.base

import android.graphics.drawable.Drawable
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseDialogFragmentV2<P : BasePresenterV2<*>, VB : ViewBinding> : DialogFragment(),
    BaseView {

    protected lateinit var mViewBinding: VB
    /**
     * Built on first use and then reused, so every showLoading call shows the same instance as a
     * child fragment under one tag.
     */
    private val mLoadingDialog by lazy {
        LoadingDialog()
    }
    /**
     * The tag is the runtime subclass's simple name, not this base class's name.
     */
    protected val log by lazy {
        Log(this::class.java.simpleName)
    }
    val mMainScope: CoroutineScope by lazy {
        MainScope()
    }

    /**
     * Nullable so dialogs without a presenter can return null; onDestroyView then skips
     * detachView.
     */
    protected abstract val mPresenter: P?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because the theme is read when the dialog
        // is built.
        setStyle(STYLE_NORMAL, getDialogStyle())
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Balanced by unregister in onDestroyView, so each view lifetime registers exactly once.
        // The two @Subscribe methods below mean subclasses always have subscriber methods to
        // register.
        EventBus.getDefault().register(this)
        // The binding is assigned before the hooks run, so initData and initListener can read
        // mViewBinding.
        mViewBinding = getViewBinding()
        initData()
        initListener()
        return mViewBinding.root
    }

    override fun onStart() {
        // The dialog and its window exist by now because onCreateDialog has already run, so the
        // layout attributes can be applied.
        loadAttributes()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Glide loads tied to this fragment resume only while it is in the foreground and are
        // paused again in onPause.
        GlideUtils.resumeRequests(this)
    }

    override fun onPause() {
        super.onPause()
        GlideUtils.pauseRequests(this)
    }

    override fun onDestroyView() {
        mPresenter?.detachView()
        // Only the children are cancelled, so the scope stays usable when the dialog is shown again.
        mMainScope.coroutineContext.cancelChildren()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    protected abstract fun getViewBinding(): VB

    override fun onFailure(e: String) {
        // The spinner is hidden first so a failed request never leaves it on screen.
        hideLoading()
        ISJError.handlerError(e)
    }

    override fun toast(content: Int) {
        showToast(getString(content))
    }

    fun showToast(msg: String, icon: Drawable? = null) {
        context?.let { ISJToast.showCenterToast(it, msg, icon) }
    }

    /**
     * The default text is resolved when the call is made, so the fragment must be attached to get
     * the string.
     */
    fun showLoading(content: String? = getString(R.string.hint_loading)) {
        mLoadingDialog.setText(content)
        mLoadingDialog.show(childFragmentManager, "dialog_loading")
    }

    override fun startLoading(@StringRes strId: Int?) {
        // A null id falls back to the same default loading hint as showLoading.
        showLoading(strId?.let { getString(it) } ?: getString(R.string.hint_loading))
    }

    override fun stopLoading() {
        hideLoading()
    }

    fun hideLoading() {
        mLoadingDialog.dismiss()
    }


    fun getPermissions(
        permissions: MutableList<String>, purpose: String, granted: Runnable, denied: Runnable? = null
    ) {
        // If everything is already granted, granted runs at once with no prompt. Otherwise an
        // explanation dialog is shown first, and the system request starts only on confirm.
        val context = requireContext()
        // 检查权限有没有获取
        if (XXPermissions.isGranted(context, permissions)) {
            granted.run()
            return
        }

        showHintDialog(
            getString(R.string.permission_title),
            purpose,
            getString(R.string.permission_confirm),
            getString(R.string.permission_cancel),
            {
                // 这里的 this 就是 Fragment 对象
                XXPermissions.with(this).permission(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // On a partial grant the user only gets a toast; granted is not run.
                            if (!allGranted) {
                                // 只获得了部分权限
                                showToast(getString(R.string.permission_partial_failure))
                                return
                            }
                            granted.run()
                        }

                        override fun onDenied(
                            permissions: List<String>, doNotAskAgain: Boolean
                        ) {
                            // On a permanent denial, denied runs if it was given, otherwise a
                            // toast is shown. run() returns a non-null Unit, so the toast shows
                            // only when denied is null. The settings page opens in both cases.
                            if (doNotAskAgain) {
                                denied?.run()
                                        ?: showToast(getString(R.string.permission_manual_grant))
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                activity?.let {
                                    XXPermissions.startPermissionActivity(
                                        it, permissions
                                    )
                                }
                            } else {
                                showToast(getString(R.string.permission_failure))
                            }
                        }
                    })
            },
            {

            })
    }

    /**
     * DialogFragment属性加载
     */
    protected open fun loadAttributes() {
        val layoutParams = dialog?.window?.attributes
        layoutParams?.apply {
            // The default of -1 wraps both sides. CENTER, TOP or BOTTOM give full width, wrapped
            // height and that gravity. Any other value, such as Gravity.START, fills the whole
            // screen.
            when (getGravity()) {
                -1 -> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM -> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.gravity = getGravity()
                }
                else -> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // The changed attributes take effect only once they are written back to the window.
            dialog?.window?.setAttributes(this)
        }
    }

    protected open fun getGravity(): Int {
        return -1
    }

    /**
     * Has no effect if it is called before the dialog has been created.
     */
    public fun setCanceledOnTouchOutside(isCancel: Boolean) {
        if (dialog != null) {
            dialog?.setCanceledOnTouchOutside(isCancel)
        }
    }

    protected open fun getDialogStyle(): Int {
        return R.style.SheetDialogStyle
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any pending instance is removed first. Failures such as state loss are printed
            // instead of thrown, so the caller is not told that show failed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // Exceptions from dismissing, for example after state is saved, are silently dropped.
            super.dismiss()
        } catch (e: Exception) {

        }
    }

    /**
     * Called from onCreateView after initData, once the binding exists.
     */
    open protected fun initListener() {

    }

    /**
     * Runs before initListener on each view creation.
     */
    open protected fun initData() {

    }

    /**
     * EventBus 发送 LoginEvent 时 这个方法将调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginEvent(event: LoginEvent) {

    }

    /**
     * EventBus 发送 ClickEvent 时 这个方法将调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent) {

    }

}
