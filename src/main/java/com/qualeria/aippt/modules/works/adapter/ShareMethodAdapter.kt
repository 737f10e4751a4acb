/*
 * Renders share options as rows whose root view shows a title with an icon above it; setData binds
 * a ShareModel, and a tap passes that row's title resource to onItemClickListener.
 */
package com.qualeria.aippt.modules.works.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemShareBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener

class ShareMethodAdapter(val context: Context): BaseRecycleAdapter<ShareMethodAdapter.ShareModel>(context) {

    /**
     * Both fields are resource IDs: title is a string resource and icon is a drawable resource
     * looked up through the adapter's context.
     */
    data class ShareModel(val  title: Int, val icon: Int)

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBinding = ItemShareBinding.inflate(
            LayoutInflater.from(context), viewGroup, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Receives the tapped item's title resource ID; when null, taps are ignored.
     */
    var onItemClickListener: ((title: Int) -> Unit)? = null
    inner class ViewHolder(val mBinding: ItemShareBinding) : BaseViewHolder(mBinding.root) {

        /**
         * Set only when setData receives a ShareModel; the click handler reads it, so a row must
         * be bound before it is tapped.
         */
        private lateinit var model: ShareModel


        init {
            mBinding.root.setOnClickListener(ISJOnClickListener {
                onItemClickListener?.invoke(model.title)
            })
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            (data as? ShareModel)?.let {
                model = it
                with(mBinding) {
                    root.setText(it.title)
                    root.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(context, it.icon),
                        null,
                        null
                    )
                }
            }

        }
    }
}
