/*
 * A blocking loading dialog that cannot be dismissed by the user and can show an optional line of
 * text. showLoading stores the text, updates the label straight away if the dialog is already
 * resumed, and shows the dialog only if it is not yet added. initData then sets the label when the
 * view is built.
 */
package com.qualeria.aippt.dialog

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogLoaddingBinding
import com.qualeria.aippt.gone
import com.qualeria.aippt.visible

class LoadingDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogLoaddingBinding>() {

    override fun getViewBinding(): DialogLoaddingBinding {
        return DialogLoaddingBinding.inflate(layoutInflater)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? = null

    override fun getDialogStyle(): Int {
        return R.style.LoadingDialogStyle
    }

    /**
     * Kept across calls so initData can apply it to a view inflated later.
     */
    private var customText: String? = null



    override fun initData() {
        setCanceledOnTouchOutside(false)  // 设置点击外部不可取消
        isCancelable = false  // 设置按返回键不可取消

        // A null or empty text hides the label instead of leaving a blank line.
        if (!TextUtils.isEmpty(customText)) {
            mViewBinding.tvText.visible()
            mViewBinding.tvText.text = customText
        } else {
            mViewBinding.tvText.gone()
        }
    }


    /** 显示加载框*/
    fun showLoading(
        manager: FragmentManager,
        text: String?,
        timeout: () -> Unit
    ) {
        this.customText = text
        // Only a resumed dialog has a live binding to write to; otherwise initData applies the
        // text.
        if (isResumed) {
            mViewBinding.tvText.text = customText
        }
        // Repeated calls while showing only change the text and never add a second fragment.
        if (!isAdded) {
            show(manager, "loading_dialog")
        }
    }

    companion object {
        fun newInstance(): LoadingDialog {
            return LoadingDialog()
        }
    }


}
