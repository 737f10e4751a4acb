/*
 * Shows the user's request text in a chat row; bindView copies the request attribute into the
 * content view each time Epoxy binds it.
 */
package com.qualeria.aippt.modules.talk.common.item

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemAiRequestBinding

@EpoxyModelClass
abstract class AiRequestItem : BaseEpoxyModelWithHolder<ItemAiRequestBinding>() {

    /**
     * Defaults to an empty string, so a row built without a request shows blank text.
     */
    @EpoxyAttribute
    var request: String = ""

    override fun getLayoutId(): Int {
        return R.layout.item_ai_request
    }

    override fun createBinding(view: View): ItemAiRequestBinding {
        return ItemAiRequestBinding.bind(view)
    }

    override fun bindView(binding: ItemAiRequestBinding) {
        binding.content.text = request
    }
}
