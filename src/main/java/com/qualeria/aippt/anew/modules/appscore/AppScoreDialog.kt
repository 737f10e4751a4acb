/*
 * Rating dialog with three exits: close, praise and feedback. Praise reports the rating through
 * AppScoreService. When that succeeds, the dialog dismisses and opens the store page for this
 * app's package; when it fails, the dialog stays open and the error goes to ISJError. Feedback
 * dismisses the dialog and routes to the feedback screen. Touching outside the dialog or pressing
 * back does not close it, so one of the buttons must be used.
 */
package com.qualeria.aippt.anew.modules.appscore

import android.view.Gravity
import com.qualeria.aippt.anew.base.BaseDialogFragmentV2
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.anew.net.ISJError
import com.qualeria.aippt.anew.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.anew.utils.AppRatingUtil
import com.qualeria.aippt.databinding.DialogAppScoreBinding

/**
 * 应用评分弹窗
 **/
class AppScoreDialog : BaseDialogFragmentV2<BasePresenterV2<BaseView>, DialogAppScoreBinding>() {
    companion object {
        fun newInstance(): AppScoreDialog {
            val profileDialog = AppScoreDialog()
            return profileDialog
        }
    }

    override fun getViewBinding(): DialogAppScoreBinding
        {
            return DialogAppScoreBinding.inflate(
                layoutInflater
            )
        }

    override fun getGravity(): Int
        {
            return Gravity.CENTER
        }


    override fun initListener() {
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mViewBinding.btnPraise.setOnClickListener {
            // A loading indicator covers the report request, and both callbacks stop it before
            // doing anything else.
            showLoading(null)
            NetTask.request(AppScoreService::class.java)
                .report()
                .enqueue(this, object : LiveDataCallback<BaseModel<String>>() {
                    override fun onSuccess(result: BaseModel<String>) {
                        stopLoading()
                        dismiss()
                        // requireContext() supplies both the context and this app's own package
                        // name for the store redirect.
                        AppRatingUtil.redirectToAppStore(
                            requireContext(),
                            requireContext().packageName
                        )
                    }

                    override fun onFailure(error: String) {
                        stopLoading()
                        ISJError.handlerError(error)
                    }
                })
        }

        mViewBinding.btnFeedback.setOnClickListener {
            dismiss()
            RouterManager.toFeedback("feedback")
        }
    }

    /**
     * No presenter is used; the dialog calls the network directly.
     */
    override val mPresenter: BasePresenterV2<BaseView>?
        get() {
            return null
        }

    override fun initData() {
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }
}
