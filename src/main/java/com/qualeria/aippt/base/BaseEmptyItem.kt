/*
 * Shows an empty-state row in an Epoxy list, binding a string resource and an optional drawable
 * from emptyModel into one TextView.
 */
package com.qualeria.aippt.base

import android.view.View
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.base.model.EmptyModel
import com.qualeria.aippt.databinding.ItemEmptyBinding

abstract class BaseEmptyItem : BaseEpoxyModelWithHolder<ItemEmptyBinding>() {
    /**
     * Set before binding; while null, bindView leaves the recycled view's text and drawable as
     * they were.
     */
    var emptyModel: EmptyModel? = null
    override fun getLayoutId(): Int = R.layout.item_empty

    override fun createBinding(view: View): ItemEmptyBinding {
        return ItemEmptyBinding.bind(view)
    }

    override fun bindView(binding: ItemEmptyBinding) {
        emptyModel?.apply {
            // text and drawable are resource ids resolved through the application context; the
            // drawable goes in the top slot, above the text.
            binding.tvEmpty.text = App.context.getString(text)
            // When drawable is null, any existing compound drawable on a reused view is
            // cleared.
            binding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(
                null,
                drawable?.let { App.context.getDrawable(it) },
                null,
                null
            )
        }

    }
}
