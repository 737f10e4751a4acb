/*
 * Shows a bottom sheet for renaming a work, pre-filled with its title. Save passes the trimmed
 * text to onSaveClickListener, but blank input only shows a toast and leaves the sheet open.
 */
package com.qualeria.aippt.dialog

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogWorksRenameBinding
import com.qualeria.aippt.model.WorksModel

class WorksRenameDialog(private val worksModel: WorksModel) :
    BaseBottomSheetDialog<BasePresenter<BaseView>, DialogWorksRenameBinding>() {

    override fun getViewBinding(): DialogWorksRenameBinding {
        return DialogWorksRenameBinding.inflate(layoutInflater)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? =
        null

    override fun initData() {
        mViewBinding.etName.setText(worksModel.title)
    }

    override fun initListener() {
        mViewBinding.ivClear.setOnClickListener {
            mViewBinding.etName.setText("")
        }
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mViewBinding.btnSave.setOnClickListener {
            // Only outer whitespace is trimmed: "   " is rejected, while "  Report " is delivered
            // as "Report".
            if (mViewBinding.etName.text?.trim().isNullOrEmpty()) {
                toast(R.string.ai_talk_rename_request)
                return@setOnClickListener
            }
            // The sheet stays open after saving; closing it is left to the listener or the close
            // icon.
            onSaveClickListener?.invoke(mViewBinding.etName.text?.trim().toString())
        }
    }

    /**
     * 名称不可为空
     * 过滤空格
     */
    var onSaveClickListener: ((name: String) -> Unit)? = null

    companion object {
        fun newInstance(worksModel: WorksModel) = WorksRenameDialog(worksModel)
    }

}
