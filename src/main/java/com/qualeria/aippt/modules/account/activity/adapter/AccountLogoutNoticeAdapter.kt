/*
 * Shows a list of title and content pairs. getViewHolder inflates one
 * AccountLoginNoticeItemBinding row for each holder, and ViewHolder.setData writes an item's title
 * and content into that row's two text views.
 */
package com.qualeria.aippt.modules.account.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.AccountLoginNoticeItemBinding

class AccountLogoutNoticeAdapter(val context: Context) :
    BaseRecycleAdapter<AccountLogoutNoticeAdapter.AccountLogoutNoticeModel>(context) {

    data class AccountLogoutNoticeModel(
        val title: String,
        val content: String
    )

    inner class ViewHolder(val mBinding: AccountLoginNoticeItemBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {

        private var model: AccountLogoutNoticeModel? = null

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // When the item is null or of another type, the row keeps the text it showed before.
            if (data != null && data is AccountLogoutNoticeModel) {
                this.model = data
                mBinding.titleTv.text = data.title
                mBinding.contentTv.text = data.content
            }
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecycleAdapter.BaseViewHolder {
        // With attachToParent set to false, the inflated root comes back unattached, while
        // viewGroup still supplies its layout params.
        return ViewHolder(
            AccountLoginNoticeItemBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        )
    }
}
