/*
 * Presents three creation options in a bottom sheet as a fixed list of WorksCreateItem_ rows built
 * inside recyclerview.withModels. The dialog only builds the list and handles closing; each row
 * gets this dialog and a model pairing an icon with a title string.
 */
package com.qualeria.aippt.dialog

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.FragmentCreateWorksBinding
import com.qualeria.aippt.modules.works.item.WorksCreateItem
import com.qualeria.aippt.modules.works.item.WorksCreateItem_
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CreateWorksDialog :
    BaseBottomSheetDialog<BasePresenter<BaseView>, FragmentCreateWorksBinding>() {
    override fun getViewBinding(): FragmentCreateWorksBinding {
        return FragmentCreateWorksBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        super.initListener()
        // Closing is the only click handled here; it dismisses and then records the click for
        // analytics.
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData() {
        super.initData()
        // Rows appear in add order, PPT, read, then write, while their ids are 1, 2 and 0; the ids
        // must stay distinct because the list tells rows apart by them.
        mViewBinding.recyclerview.withModels {
            val pptItem = WorksCreateItem_(this@CreateWorksDialog)
            pptItem.id(1)
            pptItem.model(WorksCreateItem.WorksCreateModel(R.drawable.ic_ai_ppt_icon, R.string.ai_ppt_title))
            add(pptItem)
            val readItem = WorksCreateItem_(this@CreateWorksDialog)
            readItem.id(2)
            readItem.model(WorksCreateItem.WorksCreateModel(R.drawable.ic_ai_read_icon, R.string.ai_read_title))
            add(readItem)
            val writeItem = WorksCreateItem_(this@CreateWorksDialog)
            writeItem.id(0)
            writeItem.model(WorksCreateItem.WorksCreateModel(R.drawable.ic_ai_write_icon, R.string.ai_write_title))
            add(writeItem)
        }
    }


    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }

    companion object {
        fun newInstance(): CreateWorksDialog {
            return CreateWorksDialog()
        }
    }
}
