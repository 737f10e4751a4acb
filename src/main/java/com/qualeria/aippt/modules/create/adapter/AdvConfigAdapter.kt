/*
 * Lists the advanced configuration categories, each row showing the category name and the name of
 * its chosen option, or a default label when none is chosen. A tap on a row only reports that
 * category's id through onSelectListener and changes nothing itself. The options selected on each
 * model are later read back to build a comma-separated id string and the membership parameters of
 * category 1.
 */
package com.qualeria.aippt.modules.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemAdvConfigBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.MemberVipParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AdvConfigAdapter(val context: Context) : BaseRecycleAdapter<AdvancedConfigModel>(context) {
    var onSelectListener:((Int) -> Unit)? = null
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder { val binding = ItemAdvConfigBinding.inflate(LayoutInflater.from(context), viewGroup, false); return AdvConfigViewHolder(binding) }

    inner class AdvConfigViewHolder(val mBinding: ItemAdvConfigBinding) : BaseViewHolder(mBinding.root) {
        private var model: AdvancedConfigModel? = null

        init {
            mBinding.root.setOnClickListener(ISJOnClickListener { view ->
                model?.let { onSelectListener?.invoke(it.id) }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data !is AdvancedConfigModel) { return }
            model = data
            mBinding.tvTypeName.text = data.name
            mBinding.tvTypeValue.text = data.selectChild?.name ?: context.getString(R.string.adv_config_default)
        }
    }

    fun getConfigs(): ArrayList<AdvancedConfigModel> {
        return dataList
    }

    /**
     * Appends each selected child id followed by a comma and drops the final comma: children 3 and
     * 7 give "3,7". Categories without a selection are skipped, and no selection at all gives an
     * empty string.
     */
    fun obtainIds(): String {
        val sb = StringBuffer()
        for (item in dataList) {
            item.selectChild?.let {
                sb.append("${it.id},")
            }
        }
        return sb.removeSuffix(",").toString()
    }

    fun getMemberVipParams(): MemberVipParams? {
        for (item in dataList) {
            // Only the first category with id 1 is consulted; the result is null when that
            // category is absent or has no selected option.
            if (item.id == 1) {
                return item.selectChild?.memberVipParams
            }
        }
        return null
    }
}
