/*
 * Shows generation types as icons that switch to selectIcon when selected. A tap passes the row's
 * model to onItemClickListener, and changing selected and rebinding is left to the caller.
 */
package com.qualeria.aippt.modules.works.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.GenertionTypeItemBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GenerationTypeAdapter(val context: Context) : BaseRecycleAdapter<GenerationTypeAdapter.GenerationTypeModel>(context) {
    var onItemClickListener: ((GenerationTypeModel) -> Unit)? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(GenertionTypeItemBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    inner class ViewHolder(val mBinding: GenertionTypeItemBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Set in setData only for GenerationTypeModel data. The click handler reads it, so a tap
         * before binding would throw.
         */
        private lateinit var model: GenerationTypeModel
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is GenerationTypeModel) {
                model = data
                mBinding.itemImage.setImageResource(
                    if (data.selected) {
                        data.selectIcon
                    } else {
                        data.icon
                    }
                )
            }
        }

        init {
            mBinding.root.setOnClickListener(ISJOnClickListener { view ->
                onItemClickListener?.invoke(model)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
        }
    }

    /**
     * selected is mutable and part of data-class equality, so toggling it changes how two
     * otherwise equal items compare.
     */
    data class GenerationTypeModel(val iconType: Int, var selectIcon: Int, var icon: Int, var selected: Boolean = false)
}
