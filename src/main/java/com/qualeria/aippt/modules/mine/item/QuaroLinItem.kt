/*
 * Binds one row of the user's works list: its title, time, an icon picked by workType, a share
 * button and a generateType badge. A tap on a workType 1 row goes straight to the web preview
 * through RouterManager. Other rows, and the share button, call back to the host. All three
 * lateinit properties must be set before bindView or setListener runs, or the property access
 * throws.
 */
package com.qualeria.aippt.modules.mine.item

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemQuaroLinBinding
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener.Companion.setOnSingleClickListener
import com.qualeria.aippt.loadOSSImage
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.visible
import com.qualeria.aippt.booleanToVisible

/**
 * 我的作品item
 */
@EpoxyModelClass
abstract class QuaroLinItem : BaseEpoxyModelWithHolder<ItemQuaroLinBinding>() {

    /**
     * Holds the work data that both binding and click handling read.
     */
    lateinit var model:WorksModel
    lateinit var onItemClickListener:(WorksModel) -> Unit
    lateinit var onShareWorksClickListener: (WorksModel) -> Unit

    override fun getLayoutId(): Int = R.layout.item_mine_works
    override fun createBinding(view: View): ItemQuaroLinBinding = ItemQuaroLinBinding.bind(view)

    override fun bindView(binding: ItemQuaroLinBinding) {
        binding.tvWorksTitle.text = model.title
        binding.tvWorksTime.text = model.updatedTime

        // workType 1 loads the OSS cover, falling back to the PPT drawable, and shows the share
        // icon. workType 2 gets the read icon and any other value the write icon, both with share
        // hidden.
        if (model.workType == 1) {
            binding.ivWorksShare.visible()
            binding.ivWorksIcon.loadOSSImage(model.coverUrl, R.drawable.ic_ai_ppt_icon)
        } else {
            binding.ivWorksIcon.setImageResource(if (model.workType == 2) R.drawable.ic_ai_read_icon else R.drawable.ic_ai_write_icon)
            binding.ivWorksShare.gone()
        }

        binding.tvGenerateType.apply {
            // generateType 28 picks the agent label and background; any other value gets the
            // canvas ones. The badge's visibility follows isShowMarking.
            setText(if (model.generateType == 28) R.string.works_agent else R.string.works_canvas)
            setBackgroundResource(if (model.generateType == 28) R.drawable.bg_generate_type_agent else R.drawable.bg_generate_type_canvas)
            this.booleanToVisible(model.isShowMarking)
        }
    }

    override fun setListener(binding: ItemQuaroLinBinding) {
        binding.root.setOnSingleClickListener {
            // This repeats bindView's workType check, so type 1 rows never reach
            // onItemClickListener.
            if (model.workType == 1) {
                RouterManager.toWorksPreviewWeb(model.id, ReportHelper.getPageName(), model.isAgentWork)
            } else {
                onItemClickListener.invoke(model)
            }
        }
        binding.ivWorksShare.setOnSingleClickListener {
            onShareWorksClickListener.invoke(model)
        }
    }
}
