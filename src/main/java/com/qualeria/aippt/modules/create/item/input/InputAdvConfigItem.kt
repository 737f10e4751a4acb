/*
 * An Epoxy row for one advanced configuration entry. It shows the entry's name and the name of its
 * selected child. A tap hides the soft keyboard and then reports the entry id to the caller. Both
 * attributes are lateinit and must be set through the builder before binding.
 */
package com.qualeria.aippt.modules.create.item.input

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemAdvConfigBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener.Companion.setOnSingleClickListener
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.utils.GlobalHandler
import com.qualeria.aippt.utils.SoftKeyboardUtil

/**
 * 高级配置
 */
@EpoxyModelClass
abstract class InputAdvConfigItem : BaseEpoxyModelWithHolder<ItemAdvConfigBinding>() {

    @EpoxyAttribute
    lateinit var advancedConfig: AdvancedConfigModel

    @EpoxyAttribute
    lateinit var onItemClickListener: (Int) -> Unit

    override fun getLayoutId(): Int {
        return R.layout.item_adv_config
    }

    override fun createBinding(view: View): ItemAdvConfigBinding {
        return ItemAdvConfigBinding.bind(view)
    }

    override fun bindView(binding: ItemAdvConfigBinding) {
        with(binding) {
            tvTypeName.text = advancedConfig.name
            // With no selected child, the null name leaves the value text empty.
            tvTypeValue.text = advancedConfig.selectChild?.name
        }
    }

    override fun setListener(binding: ItemAdvConfigBinding) {
        binding.root.setOnSingleClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(binding.root)
            // The callback runs 100 ms later on GlobalHandler, after the keyboard hide was
            // requested. It reads advancedConfig.id when it runs, not when tapped.
            GlobalHandler.postDelayed({
                onItemClickListener(advancedConfig.id)
            }, 100)
        }
    }
}
