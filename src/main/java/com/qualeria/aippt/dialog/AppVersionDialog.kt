/*
 * Shows an app update prompt from a VersionModel passed in fragment arguments. newInstance stores
 * the model in a Bundle, initData reads it back to fill the version name and content, and onClick
 * either opens the app store or closes the dialog. A forced update, where getForcedUpdate equals
 * 1, makes the dialog non-cancelable and keeps it open after the install tap.
 */
package com.qualeria.aippt.dialog

import android.os.Bundle
import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogVersionBinding
import com.qualeria.aippt.invisible
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.VersionModel
import com.qualeria.aippt.anew.utils.AppRatingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AppVersionDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogVersionBinding>(),
    View.OnClickListener {
    override fun getViewBinding(): DialogVersionBinding {
        return DialogVersionBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.btnInstall.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.btnCancel.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        // Reading from arguments lets the model survive fragment recreation; if the key is
        // missing, model stays null and the text views are left unchanged.
        model = arguments?.getParcelable(MODEL_KEY)
        model?.let {
            mViewBinding.tvVersionName.text = it.getAppVersion
            mViewBinding.tvContent.text = it.getContent
            // Elvis binds tighter than ==, so a null flag counts as 0 and the update stays
            // optional; only exactly 1 locks the dialog.
            if (it.getForcedUpdate ?: 0 == 1) {
                setCanceledOnTouchOutside(false)
                isCancelable = false
                mViewBinding.btnCancel.invisible()
            }
        }
    }

    companion object {
        private const val MODEL_KEY = "model"
        fun newInstance(versionModel: VersionModel): AppVersionDialog {
            val v = AppVersionDialog()
            val args = Bundle()
            args.putParcelable(MODEL_KEY, versionModel)
            v.arguments = args
            return v
        }
    }

    private var model: VersionModel? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_install -> {
                // Optional updates close first; a forced update skips dismiss so the prompt stays
                // up, and the store redirect runs in both cases.
                if (model == null || model?.getForcedUpdate != 1) {
                    dismiss()
                }
                AppRatingUtil.redirectToAppStore(requireContext(), requireContext().packageName)
            }
            R.id.btn_cancel -> {
                dismiss()
            }
        }
        // Runs after every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }

}
