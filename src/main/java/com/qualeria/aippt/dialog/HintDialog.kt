/*
 * A prompt dialog with configurable text and callbacks. Its title, content, button labels, two
 * Runnables and a cancelable flag come from the constructor or newInstance and are kept in fields.
 * initData copies the text into the bound views and hides each button whose label is null. Clicks
 * on either button reach onClick, which dismisses the dialog, runs the matching Runnable and then
 * reports the click to Sensors analytics.
 */
package com.qualeria.aippt.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.qualeria.aippt.Channel
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogHintBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 提示弹窗，可配置确认、取消按钮和回调
 */
class HintDialog(private var title: String? = null,
                 private var content: String? = null,
                 private var confirmText: String? = null,
                 private var cancelText: String? = null,
                 private var confirmRun: Runnable? = null,
                 private var cancelRun: Runnable? = null,
                 private var cancelable: Boolean = true
) : BaseDialogFragment<BasePresenter<BaseView>, DialogHintBinding>(), View.OnClickListener {


    override fun loadAttributes() {
        // If the dialog or its window is not available yet, this returns and no size is applied.
        // Otherwise the width is fixed at 310 dp converted to pixels, and the height wraps the
        // content.
        val layoutParams = (this.dialog?.window?.attributes ?: return)
        layoutParams.width = 310F.dip2px(requireContext())
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.dialog?.window?.attributes = layoutParams
    }



    override fun getDialogStyle(): Int = R.style.SheetDialogStyle
    override fun getViewBinding(): DialogHintBinding  = DialogHintBinding.inflate(layoutInflater)



    companion object {
        fun newInstance(title: String? = null,
                        content: String? = null,
                        confirmText: String? = null,
                        cancelText: String? = null,
                        confirmRun: Runnable? = null,
                        cancelRun: Runnable? = null,
                        cancelable: Boolean = true): HintDialog {
            return HintDialog(
                title, content, confirmText, cancelText, confirmRun, cancelRun, cancelable
            )
        }
    }

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initListener() {
        // Both buttons share this fragment as their handler, so onClick tells them apart by view
        // id.
        mViewBinding.tvConfirm.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvCancel.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        // The cancelable flag is used only for touches outside the dialog.
        setCanceledOnTouchOutside(cancelable)

        // Content text is centred only in the Google flavor; other builds keep the layout's
        // gravity.
        if (Channel.isGoogleFlavor()){
            mViewBinding.tvContent.gravity=Gravity.CENTER
        }
        mViewBinding.tvTitle.text = this.title
        mViewBinding.tvContent.text = this.content
        mViewBinding.tvConfirm.text = this.confirmText
        mViewBinding.tvCancel.text = this.cancelText
        // Only a null label hides a button, and the text is assigned before this check either way.
        if (this.confirmText == null) {
            mViewBinding.tvConfirm.gone()
        }
        if (this.cancelText == null) {
            mViewBinding.tvCancel.gone()
        }
    }



    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_confirm -> {
                // The dialog is dismissed before the callback runs; a null callback just closes
                // it.
                dismiss()
                confirmRun?.run()
            }
            R.id.tv_cancel -> {
                dismiss()
                cancelRun?.run()
            }
        }
        // Every click is tracked, including ids that match neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
