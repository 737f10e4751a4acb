/*
 * A new-user gift dialog that cannot be closed by tapping outside. Tapping the image records a
 * click and starts login; on a successful login it dismisses itself after a short delay. The close
 * icon records a click and dismisses at once.
 */
package com.qualeria.aippt.dialog

import com.qualeria.aippt.toLogin
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogNewUserBinding
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.GlobalHandler

class NewUserGiftDialog :BaseDialogFragment<BasePresenter<BaseView>, DialogNewUserBinding>() {

    override fun getViewBinding(): DialogNewUserBinding {
        return DialogNewUserBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Only outside taps are blocked; back may still cancel, unlike LoadingDialog.
        setCanceledOnTouchOutside(false)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? = null

    override fun initListener() {

        mViewBinding.ivImage.setOnClickListener {
            ReportHelper.trackEvent("NewcomerGiftPackButtonClick", mutableMapOf("button_name" to "登录领取"))
            // Dismisses 100 ms after login succeeds, posted through GlobalHandler rather than
            // immediately; a failed login leaves the dialog open.
            requireActivity().toLogin(
                success={
                    GlobalHandler.postDelayed({
                        dismiss()
                    }, 100)
                }, sourcePage = "NewcomerGiftPack")
        }
        // Both buttons report to the same event, told apart by button_name.
        mViewBinding.ivClose.setOnClickListener {
            ReportHelper.trackEvent("NewcomerGiftPackButtonClick", mutableMapOf("button_name" to "关闭按钮"))
            dismiss()
        }
    }

    companion object {
        fun newInstance(): NewUserGiftDialog {
            return NewUserGiftDialog()
        }

    }
}
