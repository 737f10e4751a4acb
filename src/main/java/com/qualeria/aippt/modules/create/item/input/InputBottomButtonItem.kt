/*
 * An Epoxy row with three action buttons: generate, import document and import outline. Each
 * button runs its own callback and then sends a tracking event through the label view beside it.
 * The listeners are attached in bindView, so they are set again on every bind. All three lambda
 * attributes are lateinit and must be supplied before binding.
 */
package com.qualeria.aippt.modules.create.item.input

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemBottomButtonBinding
import com.qualeria.aippt.trackEvent

/**
 * 底部按钮
 */
@EpoxyModelClass
abstract class InputBottomButtonItem : BaseEpoxyModelWithHolder<ItemBottomButtonBinding>() {

    @EpoxyAttribute
    lateinit var onGenerateClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var onImportDocClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var onImportOutlineClickListener: () -> Unit

    override fun getLayoutId(): Int {
        return R.layout.item_bottom_button
    }

    override fun createBinding(view: View): ItemBottomButtonBinding {
        return ItemBottomButtonBinding.bind(view)
    }

    override fun bindView(binding: ItemBottomButtonBinding) {
        with(binding) {
            btnGenerate.setOnClickListener {
                // The callback runs before the event is tracked, so an exception thrown here skips
                // the tracking.
                onGenerateClickListener()
                // All three buttons use the same event name and differ only in the view trackEvent
                // is called on.
                tvGenerate.trackEvent("template_detail_ButtonClick")
            }
            btnImportDoc.setOnClickListener {
                onImportDocClickListener()
                tvImportDoc.trackEvent("template_detail_ButtonClick")
            }
            btnImportOutline.setOnClickListener {
                onImportOutlineClickListener()
                tvImportOutline.trackEvent("template_detail_ButtonClick")
            }
        }
    }
}
