/*
 * Renders the header row above the recommended templates, with a title and change and more
 * buttons. bindView shows a default string title when the given one is empty and shows the change
 * button only when showChange is true; each button logs a click event and then calls its callback.
 */
package com.qualeria.aippt.modules.create.item.recommend

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemRecommendTemplateTitleBinding
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.trackEvent

/**
 * 标题的itemModel
 */
@EpoxyModelClass
abstract class RecommendTemplateTitleItem : BaseEpoxyModelWithHolder<ItemRecommendTemplateTitleBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var showChange: Boolean = false

    /**
     * Left out of the model hash, so a new lambda alone does not make Epoxy rebind the row; both
     * callbacks must be set before setListener runs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onMoreClickListener: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onChangeClickListener: () -> Unit

    override fun getLayoutId(): Int = R.layout.item_recommend_template_title

    override fun createBinding(view: View): ItemRecommendTemplateTitleBinding {
        return ItemRecommendTemplateTitleBinding.bind(view)
    }

    override fun bindView(binding: ItemRecommendTemplateTitleBinding) {
        binding.tvTitle.text = title.ifEmpty { App.context.getString(R.string.recommend_template_title) }
        binding.tvChange.booleanToVisible(showChange)
    }

    override fun setListener(binding: ItemRecommendTemplateTitleBinding) {
        binding.tvChange.setOnClickListener {
            binding.tvChange.trackEvent("Home_ButtonClick")
            onChangeClickListener()
        }
        binding.tvMore.setOnClickListener {
            binding.tvMore.trackEvent("Home_ButtonClick")
            onMoreClickListener()
        }
    }
}
