/*
 * Epoxy row that draws one MoreFeatureModel as a single text view, shown selected and bold when
 * the model's isSelected is true, and forwards taps to onClickListener.
 */
package com.qualeria.aippt.modules.talk.read.item

import android.graphics.Typeface
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemMoreFeatureBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener.Companion.setOnSingleClickListener
import com.qualeria.aippt.model.MoreFeatureModel

@EpoxyModelClass
abstract class MoreFeatureItem :
    BaseEpoxyModelWithHolder<ItemMoreFeatureBinding>() {

    /**
     * Marked as Epoxy attributes so they take part in the model equality Epoxy uses when diffing;
     * the dialog sets both for every row.
     */
    @EpoxyAttribute
    lateinit var model: MoreFeatureModel
    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    override fun getLayoutId() = R.layout.item_more_feature

    override fun createBinding(view: View): ItemMoreFeatureBinding {
        return ItemMoreFeatureBinding.bind(view)
    }

    override fun bindView(binding: ItemMoreFeatureBinding) {
        // The binding root is itself the text view, so the name, selected state and typeface are
        // all set on it.
        binding.root.text = model.getName()
        binding.root.isSelected = model.isSelected
        // Both branches set the typeface because recycled views keep the previous row's style;
        // without the else branch a reused view could stay bold.
        if (model.isSelected) {
            binding.root.setTypeface(null, Typeface.BOLD)
        } else {
            binding.root.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun setListener(binding: ItemMoreFeatureBinding) {
        super.setListener(binding)
        binding.root.setOnSingleClickListener {
            onClickListener()
        }
    }
}
