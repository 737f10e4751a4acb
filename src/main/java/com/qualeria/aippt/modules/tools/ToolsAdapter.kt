/*
 * Binds ToolsModel items into inflated item rows and reports taps as the tapped item's title
 * string resource id. Each holder keeps its last bound model, so the click listener attached once
 * at creation reports whatever the recycled row currently shows.
 */
package com.qualeria.aippt.modules.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ItemToolsBinding
import com.qualeria.aippt.modules.tools.ToolsFragment.ToolsModel

class ToolsAdapter(val context: Context) : BaseRecycleAdapter<ToolsModel>(context) {

    /**
     * Read at click time, so it can be set after the adapter is built; while null, taps do
     * nothing.
     */
    var onItemClickListener: ((titleRes:Int) -> Unit)? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemToolsBinding.inflate(LayoutInflater.from(context), viewGroup,false)
        return ToolsViewHolder(binding)
    }

    inner class ToolsViewHolder(private val mBinding: ItemToolsBinding) : BaseViewHolder(mBinding.root) {

        var model: ToolsModel? = null
        init {
            mBinding.root.setOnClickListener {
                model?.run {
                    onItemClickListener?.invoke(title)
                }
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val t = data as? ToolsModel
            // Stored even when null, so a row rebound with other data stops reporting clicks.
            model = t
            if (t != null) {
                // A null background becomes 0, clearing any background left by the row's previous
                // item.
                mBinding.root.setBackgroundResource(t.background ?: 0)
                mBinding.ivIcon.setBackgroundResource(t.icon)
                mBinding.tvTitle.setText(t.title)
                // Clears detail text a recycled row may still show.
                t.detail?.let { mBinding.tvDetail.setText(it) } ?: mBinding.tvDetail.setText("")
                // the "more" entry shows no arrow
                mBinding.ivArrow.booleanToVisible(t.title != R.string.ai_more_title)
            }
        }
    }
}
