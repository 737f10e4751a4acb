/*
 * Shows the rating prompt as a non-cancellable dialog whose buttons close it, send the user to the
 * app store, or open the feedback page. In the China flavor the praise button first reports the
 * rating to the server and redirects only after that request succeeds. If the request fails, an
 * error is shown and the dialog stays open. Other flavors dismiss the dialog and redirect at once,
 * with no server call.
 */
package com.qualeria.aippt.modules.appscore

import com.qualeria.aippt.Channel
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogAppScoreBinding
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.ISJError
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.anew.utils.AppRatingUtil

class AppScoreDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogAppScoreBinding>() {
    companion object {
        fun newInstance() = AppScoreDialog()
    }

    override fun getViewBinding(): DialogAppScoreBinding {
        return DialogAppScoreBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mViewBinding.btnPraise.setOnClickListener {
            showLoading()
            if (Channel.isChinaFlavor()) {
                NetTask.request(AppScoreServer::class.java)
                    .report()
                    .enqueue(this, object : LiveDataCallback<BaseModel<String>>() {
                        override fun onSuccess(result: BaseModel<String>?) {
                            stopLoading()
                            dismiss()
                            AppRatingUtil.redirectToAppStore(
                                requireContext(),
                                requireContext().packageName
                            )
                        }

                        override fun onFailure(error: String) {
                            stopLoading()
                            // The dialog is not dismissed on failure, so the user can press praise
                            // again.
                            ISJError.handlerError(error)
                        }
                    })
            } else {
                dismiss()
                AppRatingUtil.redirectToAppStore(requireContext(), requireContext().packageName)
            }
        }
        mViewBinding.btnFeedback.setOnClickListener {
            dismiss()
            RouterManager.toFeedback(1)
        }
    }

    override fun initData() {
        // Neither outside touches nor the back key close it; only the buttons do.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? = null
}
