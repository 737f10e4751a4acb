/*
 * Non-cancelable loading dialog with an optional message. setText stores the text, and initData
 * shows it in tv_text or hides that view when the text is null or empty.
 */
package com.qualeria.aippt.anew.dialog

import android.view.View
import android.widget.TextView

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseDialogFragment
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.visible

/**
 * 加载等待对话框
 *
 */
class LoadingDialog constructor(
) : BaseDialogFragment() {
    private val dialogStyle: Int = R.style.LoadingDialogStyle
    private var tvText: TextView? = null
    private var customText: String? = null

    companion object {
        fun newInstance(text: String): LoadingDialog {
            return LoadingDialog().apply { setText(text) }
        }
    }

    override fun getContentView(): Int {
        return R.layout.dialog_loadding
    }


    override fun getDialogStyle(): Int {

        return dialogStyle
    }

    override fun initView(view: View) {
        // Neither a back press nor a touch outside closes it, so only code can dismiss it.
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun initListener(view: View) {
        // tvText is looked up here, so initData can show the message only after this hook has run.
        tvText = view.findViewById(R.id.tv_text)
    }

    override fun initData(view: View) {
        if (customText.isNullOrEmpty()) {
            tvText?.gone()
        } else {
            tvText?.visible()
            tvText?.text = customText
        }
    }
    /**
     * The text is only stored here. initData reads it, so calling this after the view is set up
     * does not change what is shown.
     */
    fun setText(text: String?) {
        customText = text
    }




}
