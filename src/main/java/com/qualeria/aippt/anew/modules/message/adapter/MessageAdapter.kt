/*
 * Turns a page of message records into rows for a RecyclerView and binds each row by its view
 * type. Each record becomes a date-time row (1200) followed by a file-access request row (1202),
 * using the same numbers that getViewHolder switches on. Host code sets onProveListener and
 * onDetailListener, which the request row's clicks call. After the host settles a request, it
 * calls updateAuthType to write the new status into the matching rows and redraw them.
 */
package com.qualeria.aippt.anew.modules.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.loadRound
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.MessageModel
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.databinding.ItemMessageDatetimeBinding
import com.qualeria.aippt.databinding.ItemMessageFileApplyAccessBinding
import com.qualeria.aippt.databinding.ItemMessageSystemBinding
import com.qualeria.basemodule.hint.ISJToast

class MessageAdapter(val context: Context) : BaseRecycleAdapter<ItemModel>(context) {

    /*同意/拒绝*/
    var onProveListener: ((worksId: Int, id: Int, userId: Int, authType: Int) -> Unit)? = null

    /*详情*/
    var onDetailListener: ((model: MessageModel) -> Unit)? = null

    /**
     * 修改授权状态
     * */
    fun updateAuthType(worksId: Int, msdId: Int, userId: Int, authType: Int) {
        // Tracks whether any row matched, so the list is only redrawn when a status actually
        // changed.
        var isThereChange = false
        dataList.forEach {
            val model = it.data
            if (model is MessageModel) {
                // Rows are matched by work and sender, not by msdId. If one user sent two requests
                // for the same work, both rows get the new status.
                if (model.designId == worksId && model.sendUserId == userId) {
                    model.status = authType
                    isThereChange = true
                }
            }
        }
        if (isThereChange) {
            // Uses a full redraw because any number of rows at unknown positions may have changed.
            notifyDataSetChanged()
        }
    }

    /**
     * 空页面
     * */
    fun setEmptyPage() {
        // Type -1 is not handled by getViewHolder, so this single item falls through to the blank
        // fallback view.
        replaceAll(mutableListOf(ItemModel(-1, context.getString(R.string.message_empty))))
    }

    /**
     * Builds two items per record, so 5 records give 10 items in date, request, date, request
     * order. A null list gives an empty result.
     */
    fun obtainItemModels(models: PageModel<MessageModel>): List<ItemModel> {
        val list = ArrayList<ItemModel>()
        models.list?.forEach {
            list.add(ItemModel(1200, it.createTime))
            list.add(ItemModel(1202, it))
        }
        return list
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            1200 -> {
                val mBinding = ItemMessageDatetimeBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return DateTimeViewHolder(mBinding)
            }
            1201 -> {
                val mBinding = ItemMessageSystemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return SystemViewHolder(mBinding)
            }
            1202 -> {
                val mBinding = ItemMessageFileApplyAccessBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return FileApplyAccessViewHolder(mBinding)
            }
        }
        // Fallback for any other type, such as -1 from setEmptyPage or 1201 never being produced
        // here: an empty View with no binding.
        return BaseViewHolder(View(viewGroup.context))
    }

    class DateTimeViewHolder(private val mBinding: ItemMessageDatetimeBinding) : BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The string template prints a null createTime as the text "null".
            mBinding.tvDateTime.text = "${data}"
        }
    }

    class SystemViewHolder(private val mBinding: ItemMessageSystemBinding) : BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
        }
    }

    /**
     * Declared inner so click handling can reach the adapter's listeners and context.
     */
    inner class FileApplyAccessViewHolder(private val mBinding: ItemMessageFileApplyAccessBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {

        private var model: MessageModel? = null

        /**
         * All four clickable views share this holder as one listener, and onClick tells them apart
         * by view id.
         */
        init {
            val listener: View.OnClickListener = this
            mBinding.btnAgree.setOnClickListener(ISJOnClickListener(listener))
            mBinding.btnReject.setOnClickListener(ISJOnClickListener(listener))
            mBinding.layRoot.setOnClickListener(ISJOnClickListener(listener))
            mBinding.layApplyFile.setOnClickListener(ISJOnClickListener(listener))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is MessageModel) {
                // Keeps the bound record so later clicks act on the row currently shown.
                model = data
                mBinding.ivIcon.loadRound(data.imageUrl ?: "", R.drawable.ic_default_head)
                mBinding.tvName.text = data.nickName
                mBinding.tvApplyTitle.text = context.getString(R.string.message_apply_permission_view)
                mBinding.tvFileName.text = data.name
                mBinding.tvApplyMessage.text = context.getString(R.string.message_apply_format, data.remark)

                // Status 0 is pending and shows the agree and reject buttons. Any other value
                // shows a status label instead. Only 1 reads as agreed in green; every other
                // non-zero value reads as rejected in red.
                if (data.status == 0) {
                    mBinding.btnAgree.visible()/*同意按钮*/
                    mBinding.btnReject.visible()/*拒绝按钮*/
                    mBinding.tvApplyStatus.gone()/*1:已同意 2:已拒绝*/
                } else {
                    mBinding.tvApplyStatus.visible()
                    mBinding.btnAgree.gone()/*同意按钮*/
                    mBinding.btnReject.gone()/*拒绝按钮*/
                    mBinding.tvApplyStatus.text = context.getString(if (data.status == 1) R.string.message_agreed else R.string.message_rejected)
                    mBinding.tvApplyStatus.setTextColor(ContextCompat.getColor(context, if (data.status == 1) R.color.app_green_color else R.color.app_red_color))
                }
            }
        }


        override fun onClick(v: View?) {
            when (v?.id) {
                // Tapping the file area shows a toast if the work is marked deleted; otherwise it
                // opens the work preview by designId.
                R.id.lay_apply_file -> model?.let { item ->
                    if (item.isDelete_2())
                        ISJToast.showToast(mContext, mContext.getString(R.string.message_works_deleted))
                    else
                        RouterManager.toWorksPreviewWeb(item.designId)
                }
                // A tap anywhere else on the row opens the message detail.
                R.id.lay_root -> model?.let {
                    onDetailListener?.invoke(it)
                }
                // The authType values passed here, 1 to agree and 2 to reject, are the status
                // values that setData and updateAuthType work with.
                R.id.btn_agree -> model?.let {
                    onProveListener?.invoke(it.designId, it.id, it.sendUserId, 1)
                }
                R.id.btn_reject -> model?.let {
                    onProveListener?.invoke(it.designId, it.id, it.sendUserId, 2)
                }
            }
        }
    }
}
