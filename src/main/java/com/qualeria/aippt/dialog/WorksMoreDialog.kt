/*
 * Shows a bottom-sheet menu for one saved work. initData picks the icon, the visible actions and
 * the title and time fields from the work's type. Every tapped action view is forwarded unchanged
 * to a listener the caller sets, so the caller decides by view id what edit, delete, rename and
 * close do.
 */
package com.qualeria.aippt.dialog

import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.DialogWorksMoreBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.WorksModel

class WorksMoreDialog(private val worksModel: WorksModel) :
    BaseBottomSheetDialog<BasePresenter<BaseView>, DialogWorksMoreBinding>(), View.OnClickListener {

    override fun getViewBinding(): DialogWorksMoreBinding {
        return DialogWorksMoreBinding.inflate(layoutInflater)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? =
        null

    override fun initData() {
        super.initData()
        mViewBinding.ivFileIcon.setImageResource(
            when (worksModel.workType) {
                // generateType is checked before layoutType, so a type-1 work with generateType 28
                // and layoutType 3 gets the agent icon.
                1 -> when {
                    worksModel.generateType == 28 -> R.drawable.ic_agent
                    worksModel.layoutType == 3 -> R.drawable.ic_canvas
                    else -> R.drawable.ic_ai_ppt_icon
                }

                // Type 2 gets the read icon, and any other non-1 value falls through to the write
                // icon.
                2 -> R.drawable.ic_ai_read_icon
                else -> R.drawable.ic_ai_write_icon
            }
        )

        // Rename shows only for non-1 types, and edit only for type-1 works that are not creative
        // or uploaded.
        mViewBinding.tvRename.booleanToVisible(worksModel.workType != 1)
        mViewBinding.tvEdit.booleanToVisible(!worksModel.isCreativeOrUpload() && worksModel.workType == 1)
        // Type-1 works use name and dateTime; all other types use title and createdAt.
        mViewBinding.tvFileTitle.text = if (worksModel.workType == 1) {
            worksModel.name
        } else {
            worksModel.title
        }
        mViewBinding.tvFileTime.text = if (worksModel.workType == 1) {
            worksModel.dateTime
        } else {
            worksModel.createdAt
        }
    }

    override fun initListener() {
        mViewBinding.tvEdit.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvDelete.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivClose.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvRename.setOnClickListener(ISJOnClickListener(this))
    }

    /**
     * Nothing is dismissed here, not even for the close button, so the listener must call dismiss
     * itself; with no listener set, taps do nothing.
     */
    override fun onClick(v: View) {
        onOperationListener?.invoke(v)
    }

    private var onOperationListener: ((view: View) -> Unit)? = null

    fun setOperationListener(onOperationListener: ((view: View) -> Unit)?) {
        this.onOperationListener = onOperationListener
    }

    override fun navigationBarColor(): Int {
        return R.color.white
    }
    companion object {
        fun newInstance(worksModel: WorksModel) = WorksMoreDialog(worksModel)
    }
}
