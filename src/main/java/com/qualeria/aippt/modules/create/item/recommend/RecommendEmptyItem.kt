/*
 * Supplies the Epoxy row shown when there are no recommended templates: it uses the
 * item_recommend_empty layout and its view binding, and bindView sets nothing, so every row looks
 * the same.
 */
package com.qualeria.aippt.modules.create.item.recommend

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemRecommendEmptyBinding

/**
 *精彩模板为空时展示的item
 */
@EpoxyModelClass
abstract class RecommendEmptyItem : BaseEpoxyModelWithHolder<ItemRecommendEmptyBinding>() {

    override fun getLayoutId(): Int = R.layout.item_recommend_empty

    override fun createBinding(view: View): ItemRecommendEmptyBinding {
        return ItemRecommendEmptyBinding.bind(view)
    }

    override fun bindView(binding: ItemRecommendEmptyBinding) {
    }
}
