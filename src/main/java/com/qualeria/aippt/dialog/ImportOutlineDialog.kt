/*
 * A bottom sheet offering outline import, with no presenter. Tapping the import area calls
 * onSelectFileListener, so the caller must set it before showing the sheet. Tapping the close icon
 * records a click event and dismisses the sheet.
 */
package com.qualeria.aippt.dialog

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogImportOutlineBinding
import com.qualeria.aippt.report.ReportHelper

class ImportOutlineDialog :BaseBottomSheetDialog<BasePresenter<BaseView>, DialogImportOutlineBinding>() {

    override fun getViewBinding(): DialogImportOutlineBinding {
        return DialogImportOutlineBinding.inflate(layoutInflater)
    }

    /**
     * No presenter is built; this sheet only forwards taps.
     */
    override fun getMPresenter(): BasePresenter<BaseView>? = null

    override fun initListener() {
        mViewBinding.flowImportMd.setOnClickListener {
            mViewBinding.ivClose.setOnClickListener {
                ReportHelper.trackEvent("Import_outline_window_ButtonClick", mutableMapOf("button_name" to getString(R.string.create_import_outline)))
                dismiss()
            }
            // If no listener was assigned, the tap does nothing further.
            onSelectFileListener?.invoke()
        }
        // Records which button was tapped, using the close label as the event value, before
        // dismissing.
        mViewBinding.ivClose.setOnClickListener {
            ReportHelper.trackEvent("Import_outline_window_ButtonClick", mutableMapOf("button_name" to getString(R.string.close_report)))
            dismiss()
        }
    }

    /**
     * Assigned by the caller; left null, the import tap has no effect.
     */
    var onSelectFileListener :(()->Unit)? = null

    companion object {
        fun newInstance(): ImportOutlineDialog {
            return ImportOutlineDialog()
        }

    }
}
