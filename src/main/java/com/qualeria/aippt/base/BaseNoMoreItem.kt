package com.qualeria.aippt.base

import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.databinding.ItemNoMoreBinding

/**
 * End-of-list row ("no more") of the paged lists; it has no fields, its layout says it all.
 */
abstract class BaseNoMoreItem : BaseEpoxyModelWithHolder<ItemNoMoreBinding>() {
    override fun getLayoutId(): Int = R.layout.item_no_more

    override fun createBinding(view: View): ItemNoMoreBinding {
        return ItemNoMoreBinding.bind(view)
    }

    override fun bindView(binding: ItemNoMoreBinding) {
    }
}
