/*
 * Epoxy row that shows a title and a more label, with the label visible only when hasMore is true;
 * tapping the label calls onMoreFeatureClickListener.
 */
package com.qualeria.aippt.modules.talk.read.item

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ItemAiAssistantBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener.Companion.setOnSingleClickListener

@EpoxyModelClass
abstract class AiAssistantItem :
    BaseEpoxyModelWithHolder<ItemAiAssistantBinding>() {

    /**
     * Resolved once through App.context when the model object is created, unless a caller replaces
     * it.
     */
    var title: String = App.context.getString(R.string.ai_read_file_title)
    var hasMore = false

    /**
     * Must be assigned before the user taps the more label, because the click handler calls it
     * without a check and an unset lateinit throws.
     */
    lateinit var onMoreFeatureClickListener: () -> Unit

    override fun getLayoutId() = R.layout.item_ai_assistant

    override fun createBinding(view: View): ItemAiAssistantBinding {
        return ItemAiAssistantBinding.bind(view)
    }

    override fun bindView(binding: ItemAiAssistantBinding) {
        binding.tvAiFileTitle.text = title
        binding.tvMore.booleanToVisible(hasMore)
    }

    override fun setListener(binding: ItemAiAssistantBinding) {
        super.setListener(binding)

        binding.tvMore.setOnSingleClickListener {
            onMoreFeatureClickListener()
        }
    }
}
