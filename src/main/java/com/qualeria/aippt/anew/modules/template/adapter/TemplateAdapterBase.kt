/*
 * Shows template cover images in a RecyclerView and reports which template the user tapped.
 * obtainItemModels wraps a page of TemplateModel results into ItemModel rows for the adapter's
 * dataList. getViewHolder gives every row a TemplateViewHolder, which keeps the model bound in
 * setData so that onClick can pass its id to onClickListener. obtainItemIds reads the ids back out
 * of the rows currently held.
 */
package com.qualeria.aippt.anew.modules.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.loadOSSImage
import com.qualeria.aippt.anew.base.BaseRecycleItemAdapter
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.databinding.ItemTemplateBinding

class TemplateAdapterBase(val context: Context) :
    BaseRecycleItemAdapter(context) {

    /**
     * Receives the id of the tapped row's template. While it is null, taps do nothing.
     */
    var onClickListener: ((templateId: Int) -> Unit)? = null

    fun setEmptyPage() {
        val emptyText = context.getString(R.string.template_empty)
        setEmptyPage(emptyText)
    }

    /**
     * A null list in models gives an empty result. Every entry is tagged with view type 200, but
     * getViewHolder ignores the type.
     */
    fun obtainItemModels(models: PageModel<TemplateModel>): MutableList<ItemModel> {
        val itemModels = mutableListOf<ItemModel>()
        models.list?.forEach {
            itemModels.add(ItemModel(200, it))
        }
        return itemModels
    }

    /**
     * Rows whose data is not a TemplateModel are skipped. For example, ids 3 and 7 give "3,7",
     * because only the final trailing comma is removed.
     */
    fun obtainItemIds(): String {
        val sb = StringBuffer()
        dataList.forEach {
            val data = it.data
            if (data is TemplateModel) {
                sb.append("${data.id},")
            }
        }
        return sb.removeSuffix(",").toString()
    }

    inner class TemplateViewHolder(private val mBinding: ItemTemplateBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root),
        View.OnClickListener {

        var model: TemplateModel? = null

        init {
            // Taps anywhere on the row are routed through ISJOnClickListener to this holder's
            // onClick.
            mBinding.root.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateModel) {
                model = data
                // A null cover falls back to an empty string before RequestUtil.addScheme is
                // applied. The placeholder drawable is passed along with it.
                mBinding.ivImage.loadOSSImage(
                    RequestUtil.addScheme(data.coverImg ?: ""),
                    R.drawable.ic_default_placeholder
                )
            }
        }

        override fun onClick(v: View?) {
            // A holder that has never been bound to a TemplateModel ignores taps.
            model?.let { model ->
                onClickListener?.invoke(model.id)
            }
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecycleAdapter.BaseViewHolder {
        val binding = ItemTemplateBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return TemplateViewHolder(binding)
    }

}
