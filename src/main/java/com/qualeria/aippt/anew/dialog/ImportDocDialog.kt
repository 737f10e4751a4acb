/*
 * Bottom sheet that offers two import choices and a close icon. The owner sets
 * onSelectFileListener: tapping the doc option passes 4 and the md option passes 7, and neither
 * tap closes the sheet. The close icon only dismisses it.
 */
package com.qualeria.aippt.anew.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.helper.widget.Flow

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseDialogFragment
import com.qualeria.aippt.anew.listener.ISJOnClickListener

/**
 * 导入文档的选择对话框
 *
 */
class ImportDocDialog constructor() : BaseDialogFragment(), View.OnClickListener {
    private val dialogStyle: Int = R.style.BottomSheetDialogStyle
    /**
     * While this is null, taps on the options do nothing, so it must be set before the sheet is
     * shown.
     */
    var onSelectFileListener: ((Int) -> Unit)? = null

    companion object {
        fun newInstance(): ImportDocDialog {
            return ImportDocDialog()
        }
    }

    override fun getContentView(): Int {
        return R.layout.dialog_import_doc
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogStyle(): Int {
        return dialogStyle
    }

    override fun initView(view: View) {

    }

    override fun initListener(view: View) {
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        // The two options go through ISJOnClickListener, while the close icon calls onClick
        // directly.
        view.findViewById<Flow>(R.id.flow_import_doc).setOnClickListener(ISJOnClickListener(this))
        view.findViewById<Flow>(R.id.flow_import_md).setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData(view: View) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.flow_import_doc -> onSelectFileListener?.invoke(4)
            R.id.flow_import_md -> onSelectFileListener?.invoke(7)
        }
    }
}
