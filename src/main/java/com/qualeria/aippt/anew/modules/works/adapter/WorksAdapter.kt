/*
 * Shows the user's works as rows wrapped in ItemModel with type 400. getViewHolder maps that type
 * to WorksViewHolder and gives any other type an empty View. A tap on a row opens the work
 * preview, and the share icon hands the work id to onShareWorksListener. The more icon opens
 * WorksMoreDialog, where option 2 opens the editor and option 1 asks the host to delete through
 * onDelWorksListener. After deletion the host calls delWorks, which removes the matching row by
 * id.
 */
package com.qualeria.aippt.anew.modules.works.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseRecycleItemAdapter
import com.qualeria.aippt.anew.dialog.WorksMoreDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.loadImage
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.WorksModel
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.reportPoint
import com.qualeria.aippt.databinding.ItemWorksBinding
import com.qualeria.aippt.report.ReportHelper

/**
 * 创作列表 adapter
 */
class WorksAdapter(val context: Context) : BaseRecycleItemAdapter(context) {

    // 删除作品
    var onDelWorksListener: ((worksId: Int) -> Unit)? = null

    // 分享作品
    var onShareWorksListener: ((worksId: Int) -> Unit)? = null

    /***
     * 空页面
     */
    fun setEmptyPage() {
        // Passes the localized empty-works text to the base class's empty-page handling.
        setEmptyPage(context.getString(R.string.works_empty))
    }

    /**
     * 将作品数据转换为列表项
     */
    fun obtainItemModels(models: PageModel<WorksModel>): List<ItemModel> {
        // A null page list gives an empty result, and the server order is kept. Every item gets
        // type 400, matching getViewHolder and delWorks.
        val items = mutableListOf<ItemModel>()
        models.list?.forEach {
            items.add(ItemModel(400, it))
        }
        return items
    }

    /**
     * 删除作品
     */
    fun delWorks(worksId: Int) {
        var delIndex = -1
        // A row matches only if it has type 400, holds a WorksModel and has the given id. The last
        // match wins, so any duplicate id stays in the list.
        dataList.forEachIndexed { index, itemModel ->
            if ((itemModel as ItemModel).type == 400 &&
                itemModel.data is WorksModel &&
                (itemModel.data as WorksModel).id == worksId
            ) {
                delIndex = index
            }
        }
        if (delIndex != -1) {
            dataList.removeAt(delIndex)
            notifyItemRemoved(delIndex)
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 400 must stay the same as in obtainItemModels and delWorks. Any other type gets a
        // bare View that shows nothing.
        return when (viewType) {
            400 -> WorksViewHolder(
                ItemWorksBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), viewGroup, false
                )
            )
            else -> BaseViewHolder(View(viewGroup.context))
        }
    }

    inner class WorksViewHolder(val mBinding: ItemWorksBinding) :
        BaseViewHolder(mBinding.root), View.OnClickListener {

        /**
         * Set in setData and read by the click handlers. It stays null before the first bind, and
         * clicks are then ignored.
         */
        var model: WorksModel? = null

        init {
            mBinding.layout.setOnClickListener(ISJOnClickListener(this))
            mBinding.ivShare.setOnClickListener(ISJOnClickListener(this))
            mBinding.ivMore.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is WorksModel) {
                mBinding.tvTitle.text = data.name
                mBinding.tvDateTime.text = data.dateTime
                mBinding.ivImage.loadImage(data.coverUrl, R.drawable.ic_default_placeholder)
                model = data
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.layout -> {
                    model?.let {
                        // Opens the preview first, then records the view event with the id as a
                        // string.
                        RouterManager.toWorksPreviewWeb(it.id)
                        // 埋点：查看作品
                        ReportHelper.clickViewWorks(it.id.toString())
                    }
                }
                R.id.iv_share -> {
                    // When the context is not an AppCompatActivity, a share tap does nothing,
                    // including the report.
                    if (context is AppCompatActivity) {
                        model?.apply {
                            v.reportPoint("work_share_app", mutableMapOf("source_location" to "works"))
                            // The share event is reported before the host callback runs.
                            onShareWorksListener?.invoke(this.id)
                        }
                    }
                }
                R.id.iv_more -> {
                    model?.apply {
                        // The check lets the context be used as an AppCompatActivity for its
                        // supportFragmentManager. For other contexts the dialog never opens.
                        if (context is AppCompatActivity) {
                            val dialog = WorksMoreDialog.newInstance()
                            dialog.setOperationListener {
                                // Operation codes: 2 opens the editor, 1 requests deletion, and
                                // any other value only closes the dialog.
                                when (it) {
                                    2 -> {
                                        // 编辑
                                        RouterManager.toWorksEditWeb(this.id)
                                        ReportHelper.worksEditPPTApp()
                                    }
                                    1 -> {
                                        // 删除
                                        onDelWorksListener?.invoke(this.id)
                                        ReportHelper.deleteWorkApp()
                                    }
                                    else -> {}
                                }
                                // Runs after any choice, so the dialog always closes once an
                                // operation is reported.
                                dialog.dismiss()
                            }
                            // 显示更多操作弹窗
                            dialog.show(context.supportFragmentManager, "works_more")
                        }
                    }
                }
            }

        }
    }
}
