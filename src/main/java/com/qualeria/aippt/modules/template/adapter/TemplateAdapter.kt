/*
 * Shows a list of template cover images and reports which template was tapped. obtainItemModels
 * wraps each template from a page in an ItemModel of view type 200. obtainItemIds reads the
 * adapter's dataList back into a comma-joined id string. Each row's holder keeps the model it was
 * last bound to and passes that model with its index to onClickListener.
 */
package com.qualeria.aippt.modules.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleItemAdapter
import com.qualeria.aippt.databinding.ItemTemplateBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadOSSImage
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.base.ItemModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.utils.RequestUtil

class TemplateAdapter (val context: Context): BaseRecycleItemAdapter(context) {

    var onClickListener: ((TemplateModel, Int)->Unit)? = null

    fun setEmptyPage() {
        setEmptyPage(context.getString(R.string.template_empty))
    }

    /**
     * A null page list gives an empty result; otherwise there is one item per template, in order.
     */
    fun obtainItemModels(models: PageModel<TemplateModel>): List<ItemModel> {
        val datas: MutableList<ItemModel> = mutableListOf()
        models.list?.forEach {
            datas.add(ItemModel(200, it))
        }
        return datas
    }

    /**
     * Entries whose data is not a TemplateModel are skipped, and the trailing comma is dropped:
     * ids 5 and 9 give "5,9", and an empty list gives "".
     */
    fun obtainItemIds(): String {
        val ids = StringBuffer()
        dataList.forEach {
            (it.data as? TemplateModel)?.let { model->
                ids.append("${model.id},")
            }
        }
        return ids.removeSuffix(",").toString()
    }

    /**
     * viewType is ignored, so every row uses the template item layout.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return TemplateViewHolder(ItemTemplateBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    inner class TemplateViewHolder(private val mBinding: ItemTemplateBinding): BaseViewHolder(mBinding.root), View.OnClickListener {

        /**
         * This stays null until a TemplateModel is bound, and a click does nothing while it is
         * null.
         */
        var model: TemplateModel? = null

        init {
            mBinding.root.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Other data leaves the previous model and image in place.
            if (data is TemplateModel) {
                this.model = data

                // A null coverImg is passed to addScheme as an empty string.
                mBinding.ivImage.loadOSSImage(RequestUtil.addScheme(data.coverImg?:""), placeResId = R.drawable.ic_default_placeholder)
            }
        }

        override fun onClick(view: View?) {
            model?.let {
                onClickListener?.invoke(it, index)
            }
        }
    }
}
