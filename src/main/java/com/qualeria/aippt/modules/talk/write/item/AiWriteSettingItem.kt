/*
 * Builds an Epoxy list row for one writing-setting option, where the binding's root view itself
 * shows the text and the selected state. A tap passes the bound ItemModel back to the caller,
 * which decides what selection means. Both lateinit attributes must be set before binding.
 */
package com.qualeria.aippt.modules.talk.write.item

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemAiWriteSettingBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.ItemModel

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class AiWriteSettingItem : BaseEpoxyModelWithHolder<ItemAiWriteSettingBinding>() {

    @EpoxyAttribute
    lateinit var onItemClickListener:(model:ItemModel)->Unit

    @EpoxyAttribute
    lateinit var model: ItemModel

    override fun getLayoutId(): Int = R.layout.item_ai_write_setting

    override fun createBinding(view: View): ItemAiWriteSettingBinding {
        return ItemAiWriteSettingBinding.bind(view)
    }

    /**
     * The root is used directly, so the layout's root view must be one that has text and
     * isSelected.
     */
    override fun bindView(binding: ItemAiWriteSettingBinding) {
        binding.root.run {
            text = model.content
            // Unlike the custom item, the row stays enabled when selected, so tapping an already
            // selected option still reaches the callback.
            isSelected = model.isSelected
        }
    }

    override fun setListener(binding: ItemAiWriteSettingBinding) {
        ISJOnClickListener.setOnSingleClickListener(binding.root) {
            // This reads model when the click happens, so it passes whichever ItemModel this
            // instance holds at that moment.
            onItemClickListener(model)
        }
    }
}
