/*
 * Holds the collaborator rows, each showing a user's avatar and nickname. A tap on a row's delete
 * button passes that row's userId to onDelUserListener, which the host screen supplies. The row is
 * not removed on tap. It goes only when the host calls delUser, which removes it by id and
 * notifies just that position.
 */
package com.qualeria.aippt.anew.modules.works.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.loadRound
import com.qualeria.aippt.anew.model.UserViewModel
import com.qualeria.aippt.databinding.ItemCollaboratorBinding

class CollaboratorAdapter(val context: Context) : BaseRecycleAdapter<UserViewModel>(context) {

    /**
     * Set by the host; while it is null, delete taps do nothing.
     */
    var onDelUserListener: ((Int) -> Unit)? = null

    fun delUser(delUserId: Int) {
        var delIndex = -1
        // The whole list is scanned and the last match wins. For ids [5, 8, 5], deleting 5 removes
        // index 2, so any duplicate stays in the list.
        dataList.forEachIndexed { index, userModel ->
            if ((userModel as UserViewModel).userId == delUserId) {
                delIndex = index
            }
        }
        if (delIndex != -1) {
            dataList.removeAt(delIndex)
            // Notifies only the removed position, so rows after it move up without a full rebind.
            notifyItemRemoved(delIndex)
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return CollaboratorViewHolder(
            ItemCollaboratorBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        )
    }

    inner class CollaboratorViewHolder(val mBinding: ItemCollaboratorBinding) :
        BaseViewHolder(mBinding.root), View.OnClickListener {
        /**
         * Holds the user bound in setData so a click reports the row currently shown. It stays
         * null until the first bind, and a tap while it is null is ignored.
         */
        var model: UserViewModel? = null

        init {
            mBinding.tvDelete.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Data of any other type leaves the views and model untouched, keeping whatever was
            // bound before.
            if (data is UserViewModel) {
                model = data
                mBinding.ivAvatar.loadRound(data.imageUrl, R.drawable.ic_default_head)
                mBinding.tvName.text = data.nickName
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tv_delete -> {
                    model?.apply {
                        onDelUserListener?.invoke(userId)
                    }
                }
                else -> {
                }
            }
        }

    }
}
