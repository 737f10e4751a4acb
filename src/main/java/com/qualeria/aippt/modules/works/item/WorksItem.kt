/*
 * Renders one works entry as an Epoxy model and routes its taps to navigation, dialogs or
 * host-supplied callbacks. bindView chooses the title, labels, icons and visible control groups
 * from workType, generateType and isShowMarking. setListener sends root taps on workType 1
 * straight to the preview page and hands other types to onItemClickListener. The more button opens
 * a dialog whose option handler runs rename, delete or edit, then tracks the tap and closes the
 * dialog.
 */
package com.qualeria.aippt.modules.works.item

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemWorksTypeBinding
import com.qualeria.aippt.dialog.WorksMoreDialog
import com.qualeria.aippt.dialog.WorksRenameDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.trackEvent

@EpoxyModelClass
abstract class WorksItem : BaseEpoxyModelWithHolder<ItemWorksTypeBinding>() {

    /**
     * Every attribute is lateinit, so the host must set each one before binding or a tap, or the
     * read throws.
     */
    @EpoxyAttribute
    lateinit var model: WorksModel

    @EpoxyAttribute
    lateinit var onShareWorksClickListener: ((model: WorksModel) -> Unit)

    @EpoxyAttribute
    lateinit var onDownloadWorksClickListener: ((model: WorksModel) -> Unit)

    @EpoxyAttribute
    lateinit var onItemClickListener: ((model: WorksModel) -> Unit)

    /**
     * Delete and rename receive only the id, plus the new name for rename, not the whole model.
     */
    @EpoxyAttribute
    lateinit var onDelWorksClickListener: ((id: Int) -> Unit)

    @EpoxyAttribute
    lateinit var onRenameClickListener: ((id: Int, name: String) -> Unit)

    override fun getLayoutId(): Int {
        return R.layout.item_works_type
    }

    override fun createBinding(view: View): ItemWorksTypeBinding {
        return ItemWorksTypeBinding.bind(view)
    }

    override fun bindView(binding: ItemWorksTypeBinding) {
        // workType 1 shows name; any other value shows title.
        binding.tvWorksTitle.text = if(model.workType==1){
            model.name
        }else{
            model.title
        }
        binding.ivWorksIcon.loadImage(model.coverUrl , R.drawable.ic_default_placeholder)
        // Only workType 2 gets the read label and icon; 1 and every other value fall back to the
        // write label and icon.
        binding.tvWordType.setText(if(model.workType==2) R.string.ai_read_title else R.string.ai_write_title)
        binding.ivWordIcon.setBackgroundResource(if(model.workType==2) R.drawable.ic_ai_read_icon else R.drawable.ic_ai_write_icon)
        // 设置生成方式标签
        binding.tvGenerateType.apply {
            // Only generateType 28 counts as agent; any other value gets the canvas text and
            // background.
            setText(if(model.generateType == 28) R.string.works_agent else R.string.works_canvas)
            setBackgroundResource(if(model.generateType == 28) R.drawable.bg_generate_type_agent else R.drawable.bg_generate_type_canvas)
        }
        // Text and background are always set, but the tag is shown only when isShowMarking is
        // true.
        binding.tvGenerateType.booleanToVisible(model.isShowMarking)
        // The two groups are exclusive: workType 1 shows the operation group and every other type
        // shows the word group.
        binding.gOperation.booleanToVisible(model.workType==1)
        binding.gWord.booleanToVisible(model.workType!=1)
    }

    override fun setListener(binding: ItemWorksTypeBinding) {
        binding.root.setOnClickListener(ISJOnClickListener {
            // workType 1 opens the preview page itself and never calls onItemClickListener.
            if (model.workType == 1) {
                val isAgentWork = model.isAgentWork
                RouterManager.toWorksPreviewWeb(
                    model.id,
                    ReportHelper.getPageName(),
                    isAgentWork
                )
                ReportHelper.clickViewWorks(model.id.toString())
            } else {
                onItemClickListener(model)
            }
        })

        binding.ivShare.setOnClickListener(ISJOnClickListener {
            // 埋点
            binding.ivShare.run {
                // The share event is reported before the host callback runs.
                reportPoint(eventName = "work_share_app", mutableMapOf("source_location" to "works"))
            }
            onShareWorksClickListener(model)
        })
        binding.tvDownload.setOnClickListener(ISJOnClickListener {
            onDownloadWorksClickListener(model)
        })
        binding.ivMore.setOnClickListener(ISJOnClickListener {
            // If no activity is found, the tap does nothing and no dialog appears.
            val activity = getActivityFromView(binding.root)
            activity?.let {
                val dialog = WorksMoreDialog.newInstance(model)
                dialog.setOperationListener { view ->
                    when (view.id) {
                        R.id.tv_rename -> {
                            // 显示重命名对话框
                            val renameDialog = WorksRenameDialog.newInstance(model)
                            // The rename dialog closes only after the host callback returns.
                            renameDialog.onSaveClickListener = { newName ->
                                onRenameClickListener(model.id, newName)
                                renameDialog.dismiss()
                            }
                            renameDialog.show(it.supportFragmentManager, "rename_dialog")
                        }

                        R.id.tv_delete -> {
                            // The host callback does the deletion; here the item only passes the
                            // id and reports the event.
                            onDelWorksClickListener(model.id)
                            ReportHelper.deleteWorkApp()
                        }

                        R.id.tv_edit -> {
                            RouterManager.toWorksEditWeb(model.id)
                            ReportHelper.worksEditPPTApp()
                        }
                    }
                    // 埋点
                    view.trackEvent("WorkOperationClick",
                        mutableMapOf(
                            "design_id" to model.id.toString()
                        ))
                    // Tracking and dismissal run for any tapped view, including ids that match no
                    // branch.
                    dialog.dismiss()
                }
                // The dialog is shown through the activity's support fragment manager.
                dialog.show(it.supportFragmentManager, "works_more_dialog")
            }
        })
    }
}
