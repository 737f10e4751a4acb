/*
 * Lists collaborators with avatar, nickname and a delete button. A delete tap only reports the
 * user id through onDelUserListener, and the caller removes the row afterwards with delUser.
 */
package com.qualeria.aippt.modules.works.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemCollaboratorBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadRound
import com.qualeria.aippt.model.UserViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CollaboratorAdapter(val context: Context) : BaseRecycleAdapter<UserViewModel>(context) {
    /**
     * Receives the user id of the tapped row. While it is unset, taps do nothing beyond tracking.
     */
    var onDelUserListener: ((userId: Int) -> Unit)? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return CollaboratorViewHolder(ItemCollaboratorBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    fun delUser(delUserId: Int) {
        var needRemove = -1
        // Scans the whole list and keeps the last match, so with duplicate ids only the last row
        // is removed. No match leaves the list unchanged.
        dataList.forEachIndexed { index, userViewModel ->
            if (userViewModel.getUserId() == delUserId) {
                needRemove = index
            }
        }
        if (needRemove != -1) {
            dataList.removeAt(needRemove)
            // Notifies just the removed position, so the other rows animate in place.
            notifyItemRemoved(needRemove)
        }
    }

    inner class CollaboratorViewHolder(val mBinding: ItemCollaboratorBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {
        var model: UserViewModel? = null

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)

            if (data is UserViewModel) {
                model = data
                // A null image URL is passed as an empty string, with the default head drawable as
                // fallback.
                mBinding.ivAvatar.loadRound(data.getImageUrl() ?: "", R.drawable.ic_default_head)
                mBinding.tvName.text = data.getNickName()
            }
        }

        init {
            mBinding.tvDelete.setOnClickListener(ISJOnClickListener(this))
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tv_delete -> {
                    // model is null until setData receives a UserViewModel, so a tap before that
                    // reports nothing.
                    model?.let {
                        onDelUserListener?.invoke(it.getUserId())
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
