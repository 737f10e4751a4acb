/*
 * Base class for dialog fragments: subclasses supply a layout id and three setup hooks, and they
 * may override the style and the gravity. The dialog is created with the style from
 * getDialogStyle, and the layout is inflated in onCreateView. Once the view exists, initView,
 * initListener and initData run in that order. Window size and gravity are applied in onStart,
 * before the dialog is shown.
 */
package com.qualeria.aippt.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.qualeria.aippt.R
import com.qualeria.basemodule.hint.ISJToast

/**
 * Description dialog 基类
 */
abstract class BaseDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super creates the dialog, because the theme is read at
        // creation; 0 is STYLE_NORMAL.
        setStyle(0, getDialogStyle())
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getContentView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListener(view)
        initData(view)
    }

    fun showToast(msg:String?){
        msg?.let { ISJToast.showToast(context,msg) }
    }

    fun setCanceledOnTouchOutside(isCancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(isCancel)
    }

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so the layout is already in place at
        // first display.
        loadAttributes()
        super.onStart()
    }

    protected open fun loadAttributes() {
        dialog?.let {
            val window = it.window ?: return
            val layoutParams = window.attributes
            if (layoutParams != null) {
                // For example, getGravity() returning Gravity.BOTTOM gives a full-width,
                // wrap-height window pinned to the bottom, while an unlisted value such as
                // Gravity.START fills the screen.
                when (getGravity()) {
                    -1 -> {//没有设置布局位置，依据布局配置宽高
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM -> { // 设置宽度和配置一致，水平对其，高度自适应
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                        layoutParams.gravity = getGravity()
                    }
                    else -> { // 默认占满全屏
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                    }
                }
                dialog?.window?.attributes = layoutParams
            }
        }
    }

    protected open fun getDialogStyle(): Int {
        //应用主题
        return R.style.ISJDialogStyle
    }

    // -1: 未设置布局位置
    protected open fun getGravity(): Int {
        return -1
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes any earlier add of this instance before showing it. Any exception is printed
            // and swallowed, so the dialog may silently fail to appear.
            val ft = manager.beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // Exceptions from dismissing, such as one thrown after the state has been saved, are
            // dropped silently.
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    protected abstract fun getContentView(): Int

    protected abstract fun initData(view: View)

    protected abstract fun initView(view: View)

    protected abstract fun initListener(view: View)
}
