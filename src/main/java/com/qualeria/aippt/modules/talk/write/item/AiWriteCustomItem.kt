/*
 * Builds an Epoxy list row that shows a custom writing attribute as a text chip with a clear icon.
 * bindView fills the chip from the bound ItemModel, and setListener hands taps on the chip and the
 * icon to two separate caller callbacks. All three attributes are lateinit, so the caller must set
 * them before the row binds or is tapped.
 */
package com.qualeria.aippt.modules.talk.write.item

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ItemAiWriteCustomBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.ItemModel

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class AiWriteCustomItem : BaseEpoxyModelWithHolder<ItemAiWriteCustomBinding>() {

    @EpoxyAttribute
    lateinit var onCustomItemClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var onClearClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var model: ItemModel

    override fun getLayoutId(): Int = R.layout.item_ai_write_custom

    override fun createBinding(view: View): ItemAiWriteCustomBinding {
        return ItemAiWriteCustomBinding.bind(view)
    }

    override fun bindView(binding: ItemAiWriteCustomBinding) {
        //自定义item显示
        getActivityFromView(binding.root)?.let {
            binding.tvCustom.run {
                post {
                    val param = layoutParams
                    minWidth = (binding.root.width - 10f.dip2px(it)) / 4
                    // Assigning the same params object back goes through setLayoutParams, which
                    // requests a new layout.
                    layoutParams = param
                }
            }
        }

        binding.tvCustom.run {
            text = model.content
            isSelected = model.isSelected
            // A selected chip is disabled, and a disabled view delivers no clicks, so the callback
            // fires only while the chip is unselected.
            isEnabled = !model.isSelected
        }

        binding.ivClear.run {
            booleanToVisible(model.isSelected)
        }
    }

    override fun setListener(binding: ItemAiWriteCustomBinding) {
        ISJOnClickListener.setOnSingleClickListener(binding.tvCustom) {
            //写作设置-弹框
            onCustomItemClickListener()
        }
        ISJOnClickListener.setOnSingleClickListener(binding.ivClear) {
            //写作设置-清除属性
            onClearClickListener()
        }
    }
}
