/*
 * Base class for the app's dialogs. Subclasses supply a layout id and three hooks, which run after
 * the view exists in the order initView, initListener, initData. The theme comes from
 * getDialogStyle and is applied in onCreateDialog. Window size and gravity come from getGravity
 * and are applied in loadAttributes at onStart. show and dismiss swallow exceptions. On top of
 * this it offers toast, permission-request and loading-dialog helpers.
 */
package com.qualeria.aippt.anew.base

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.dialog.LoadingDialog
import com.qualeria.aippt.anew.showHintDialog
import com.qualeria.basemodule.hint.ISJToast

/***
 *@desc 通用Dialog父类
 */
abstract class BaseDialogFragment: DialogFragment() {

    /**
     * 显示Toast
     * @param msg Toast消息
     */
    fun showToast(msg: String, icon: Drawable? = null) {
        // context is null once the fragment is detached, and then the toast is skipped.
        context?.let {
            ISJToast.showCenterToast(it, msg, icon)
        }
    }

    /**
     * 获取要显示的布局id
     * @return 布局id
     */
    protected abstract fun getContentView(): Int

    fun setCanceledOnTouchOutside(isCancel:Boolean){
        dialog?.setCanceledOnTouchOutside(isCancel)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //设置dialog样式
        setStyle(DialogFragment.STYLE_NORMAL, getDialogStyle())
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment adds the view to its dialog itself.
        return inflater.inflate(getContentView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before listeners are attached, and both happen before data is loaded
        // into them.
        initView(view)
        initListener(view)
        initData(view)

    }

    protected open fun getDialogStyle() = R.style.ISJDialogStyle

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so the size and gravity apply before
        // it first appears.
        loadAttributes()
        super.onStart()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            //在每个add事务前增加一个remove事务
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected abstract fun initView(view: View)

    protected abstract fun initData(view: View)

    protected abstract fun initListener(view: View)


    /**
     * 设置属性
     */
    protected open fun loadAttributes() {
        val window = dialog?.window
        window?.run {
            attributes?.apply {
                // BOTTOM, TOP and CENTER each give full width, wrapped height and that gravity. -1
                // wraps both sides and leaves gravity alone. Any other value, for example
                // Gravity.START, fills the window both ways without setting gravity.
                when (getGravity()) {
                    Gravity.BOTTOM -> {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        gravity = getGravity()
                    }
                    Gravity.TOP -> {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        gravity = getGravity()
                    }
                    Gravity.CENTER -> {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        gravity = getGravity()
                    }
                    -1 -> {
                        width = WindowManager.LayoutParams.WRAP_CONTENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    else -> {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.MATCH_PARENT
                    }
                }

                // The changed params are assigned back so the window applies them.
                dialog?.window?.attributes = this
            }
        }

    }

    // -1 表示不设置gravity，宽高自适应
    protected open fun getGravity() = -1

    fun getPermissions(permissions: List<String>, purpose: String, granted: Runnable, denied: Runnable? = null){
        // If every permission is already held, granted runs at once. Otherwise an explanation
        // dialog appears first: its confirm button starts the request and its cancel button does
        // nothing.
        if (!XXPermissions.isGranted(requireContext(),permissions)) {
            showHintDialog(
                this.getString(R.string.permission_title),
                purpose,
                this.getString(R.string.permission_confirm),
                this.getString(R.string.permission_cancel),
                {
                    XXPermissions.with(this)
                        .permission(permissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                // A partial grant only shows a toast; granted never runs unless
                                // every permission is granted.
                                if (!allGranted) {
                                    showToast(this@BaseDialogFragment.getString(R.string.permission_partial_failure))
                                    return
                                }
                                granted.run()
                            }

                            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                // On permanent denial, the denied callback runs if one is given,
                                // else a toast shows. Either way, XXPermissions' permission page
                                // is then opened when an activity is available.
                                if (doNotAskAgain) {
                                    if(denied != null){
                                        denied.run()
                                    }else {
                                        showToast(this@BaseDialogFragment.getString(R.string.permission_manual_grant))
                                    }
                                    activity?.let { myActivity ->
                                        XXPermissions.startPermissionActivity(myActivity,permissions)
                                    }
                                } else {
                                    showToast(this@BaseDialogFragment.getString(R.string.permission_failure))
                                }
                            }
                        })
                },
                {}
            )
        } else {
            granted.run()
        }
    }


    override fun dismiss() {
        try{
            // Exceptions from super.dismiss are swallowed, which also covers hideLoading on a
            // dialog never shown.
            super.dismiss()
        }catch (e:Exception){

        }

    }

    /**
     * One LoadingDialog is created lazily and reused by every showLoading and hideLoading call on
     * this fragment.
     */
    private val mLoadingDialog by lazy { LoadingDialog() }

    /**
     * The default text is resolved with getString at call time, which requires the fragment to be
     * attached. Because show removes before it adds, repeated calls do not add a second copy under
     * the tag.
     */
    fun showLoading(content:String? = this.getString(R.string.hint_loading)){
        mLoadingDialog.setText(content)
        mLoadingDialog.show(childFragmentManager,"dialog_loading")
    }

    fun hideLoading(){
        mLoadingDialog.dismiss()
    }
}
