/*
 * Epoxy model for one share-history row: createBinding binds the item_share_history view, and
 * bindView copies the user name, creation time and share reward from the attached
 * ShareAgentHistoryModel into its text views.
 */
package com.qualeria.aippt.modules.works.item

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemShareHistoryBinding
import com.qualeria.aippt.model.ShareAgentHistoryModel

@EpoxyModelClass
abstract class ShareHistoryItem : BaseEpoxyModelWithHolder<ItemShareHistoryBinding>() {

    @EpoxyAttribute
    lateinit var model: ShareAgentHistoryModel

    override fun getLayoutId(): Int = R.layout.item_share_history

    override fun createBinding(view: View) = ItemShareHistoryBinding.bind(view)

    override fun bindView(binding: ItemShareHistoryBinding) = with(binding) {
        tvUserName.text = model.userName
        tvTime.text = model.createAt
        // Converted with toString because the text property takes text, not a number.
        tvReward.text = model.shareRewards.toString()
    }
}
