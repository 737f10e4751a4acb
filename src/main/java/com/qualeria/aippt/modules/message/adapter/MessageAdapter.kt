/*
 * Builds a message list adapter that flattens a page of message models into pairs of rows: a time
 * row (type 1200) followed by one message row (1201 notification, 1202 file-access request, 1203
 * member-guide notification). obtainItemModels builds these pairs, getViewHolder picks a holder by
 * row type, and each holder binds one row and passes clicks to the three listener properties.
 * markSingleMessageRead and updateAuthType walk the list from the end in steps of two, so they
 * depend on each message sitting right after its time row. Both change the matching model, then
 * either refresh that row or remove its pair, depending on msgShowType.
 */
package com.qualeria.aippt.modules.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ItemMessageDatetimeBinding
import com.qualeria.aippt.databinding.ItemMessageFileApplyAccessBinding
import com.qualeria.aippt.databinding.ItemMessageNotificationBinding
import com.qualeria.aippt.databinding.ItemMessageWillBinding
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadRound
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.NotificationMessageModel
import com.qualeria.aippt.model.PermissionMessageModel
import com.qualeria.aippt.model.base.ItemModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.DateTimeUtils
import com.qualeria.aippt.visible
import com.qualeria.basemodule.hint.ISJToast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The three listeners are nullable and are only invoked when set, so with none set a click just
 * navigates and reports tracking.
 */
class MessageAdapter(val context: Context) : BaseRecycleAdapter<ItemModel>(context) {
    
    // 监听Button点击
    var onButtonClickListener : ((messageId : Int) -> Unit)? = null
    // 监听申请文件
    var onDetailListener : ((model : PermissionMessageModel) -> Unit)? = null
    // 监听申请回复
    var onProveListener : ((worksId : Int,messageId : Int, userId : Int,type : Int) -> Unit)? = null

    /**
     * 标记某条消息为已读
     */
    fun markSingleMessageRead(messageId: Int, msgShowType : Int) {
        // 从后往前遍历，每两项为一组（时间 + 消息），步长为2只访问消息项
        for (i in dataList.lastIndex downTo 0 step 2) {
            // Stepping down by two from lastIndex visits indexes such as 5, 3 and 1 in a six-row
            // list, which are the message rows of each pair.
            val item = dataList.getOrNull(i)
            if (item == null) continue
            // 处理普通通知消息
            if (item.type == 1201 && item.data is NotificationMessageModel) {
                val model = item.data as NotificationMessageModel
                if (model.getId() == messageId) {
                    model.read = 1
                    // 更新UI
                    handleModelAfterUpdate(i, msgShowType)
                    // Returns after the first match, so only the last row with this id is updated
                    // even if the id repeats.
                    return
                }
            }
            // 处理文件访问权限请求
            else if (item.type == 1202 && item.data is PermissionMessageModel) {
                val model = item.data as PermissionMessageModel
                if (model.id == messageId) {
                    model.read = 1
                    // 更新UI
                    handleModelAfterUpdate(i, msgShowType)
                    return
                }
            }
        }
    }

    /**
     * 更新某条文件权限申请的状态
     */
    fun updateAuthType(worksId: Int, userId: Int, authType: Int, msgShowType : Int) {
        // Unlike markSingleMessageRead there is no early return, so every request from the same
        // user for the same works is updated. Going backwards keeps lower indexes valid when
        // handleModelAfterUpdate removes a pair during the loop.
        for (i in dataList.lastIndex downTo 0 step 2) {
            val item = dataList.getOrNull(i)
            // 处理文件访问权限请求
            if (item?.data is PermissionMessageModel) {
                val model = item.data as PermissionMessageModel
                if (model.designId == worksId && model.sendUserId == userId) {
                    model.status = authType
                    model.read = 1
                    // 更新UI
                    handleModelAfterUpdate(i, msgShowType)
                }
            }
        }
    }

    /**
     * With msgShowType 0 the row is only redrawn; any other value drops the message and its time
     * row. For index 5, row 5 is removed first and then row 4, so the earlier index is not
     * shifted, and the range notification starts at 4 with count 2. Index must be at least 1.
     */
    private fun handleModelAfterUpdate(index: Int, msgShowType: Int) {
        if (msgShowType == 0) {
            notifyItemChanged(index)
        } else { // 移除该消息及其上方的时间项
            this.dataList.removeAt(index)
            this.dataList.removeAt(index - 1)
            notifyItemRangeRemoved(index - 1, 2)
        }
    }

    /**
     * 无数据 - 空页面
     */
    fun setEmptyPage() {
        // A single row of type -1 carrying the empty-state text; replaceAll replaces the whole
        // list.
        val data = mutableListOf(ItemModel(-1, context.getString(R.string.message_empty)))
        this.replaceAll(data)
    }

    /** 列表展开为 item model **/
    fun obtainItemModels(models: PageModel<*>): List<ItemModel> {
        // This local list hides the adapter's dataList, so the adapter itself is not changed here.
        val dataList = arrayListOf<ItemModel>()
        // A null list gives an empty result, and elements of any other class are skipped without a
        // row.
        models.list?.forEach { data ->
            if (data is PermissionMessageModel) {
                // Request rows use the raw createTime as their label, while notification rows use
                // the formatted value below.
                dataList.add(ItemModel(1200, data.createTime))
                dataList.add(ItemModel(1202, data))
            } else if (data is NotificationMessageModel) {
                dataList.add(
                    ItemModel(
                        1200,
                        DateTimeUtils.formatSystemMessageTime(data.getCreateTime().orEmpty(), data.getNowTime().orEmpty())
                    )
                )
                // Types up to 2 become normal notifications; for example type 3 becomes a
                // member-guide row (1203).
                if (data.getType() <= 2) {
                    dataList.add(ItemModel(1201, data))
                } else {
                    dataList.add(ItemModel(1203, data))
                }
            }
        }
        return dataList
    }
    
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(this.context)
        return when(viewType) {
            1200-> DateTimeViewHolder(ItemMessageDatetimeBinding.inflate(inflater, viewGroup, false))
            1201-> NotificationViewHolder(ItemMessageNotificationBinding.inflate(inflater, viewGroup, false))
            1202-> FileApplyAccessViewHolder(ItemMessageFileApplyAccessBinding.inflate(inflater, viewGroup, false))
            1203-> WillMessageViewHolder(ItemMessageWillBinding.inflate(inflater, viewGroup, false))
            else-> {
                // Unknown types, including the empty-page type -1, get a holder around a bare
                // View.
                BaseViewHolder(View(viewGroup.context))
            }
        }
    }

    // 时间分割线
    class DateTimeViewHolder(private val mBinding: ItemMessageDatetimeBinding) : BaseViewHolder(mBinding.root){
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // A null data value is shown as the text "null".
            mBinding.tvDateTime.text = data.toString()
        }
    }

    /** 系统消息页 **/
    inner class NotificationViewHolder(private val mBinding: ItemMessageNotificationBinding) : BaseViewHolder(mBinding.root),View.OnClickListener{
        private var model : NotificationMessageModel? = null
        init {
            mBinding.tvButton.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is NotificationMessageModel)
            {
                this.model = data
                // The dot is shown only while the message is unread.
                mBinding.messagePoint.booleanToVisible(!data.isRead())
                // The button group is hidden when the button text is null or blank.
                mBinding.gButton.booleanToVisible(data.getButtonText().isNullOrBlank().not())
                mBinding.tvButton.text = data.getButtonText()
                mBinding.tvTitle.text = data.getTitle()
                mBinding.tvContent.text = data.getContent()
            }
        }

        override fun onClick(v: View?) {
            when(v?.id){// 监听Button
                R.id.tv_button ->{
                    // Opens the member page on every click, read or not; the id callback fires
                    // only for unread messages.
                    RouterManager.toMemberVip(PaymentSceneManager.MSG_PANEL_BTN_VIP_ANDROID)
                    if (this.model?.isRead() == false){// 未读时设置为已读
                        this.model?.getId()?.let { onButtonClickListener?.invoke(it) }
                    }
                    // 记录点击按钮
                    this.model?.getButtonText()?.let { ReportHelper.trackNotificationBtnClick(it) }
                }
            }
            // Runs for every click after the when, whichever view was tapped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    /** 訪問權限申請 **/
    inner class FileApplyAccessViewHolder(private val mBinding: ItemMessageFileApplyAccessBinding) : BaseViewHolder(mBinding.root),View.OnClickListener{
        private var model: PermissionMessageModel? = null

        init {
            mBinding.btnAgree.setOnClickListener(ISJOnClickListener(this))
            mBinding.btnReject.setOnClickListener(ISJOnClickListener(this))
            // The whole row also listens for clicks, which leads to the detail callback.
            mBinding.layRoot.setOnClickListener(ISJOnClickListener(this))// 查看详情
            mBinding.layApplyFile.setOnClickListener(ISJOnClickListener(this))// 稿件预览
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is PermissionMessageModel) {
                model = data
                // 头像
                mBinding.ivIcon.loadRound(data.imageUrl ?: "",R.drawable.ic_default_head)
                mBinding.tvName.text = data.nickName
                mBinding.tvApplyTitle.text = if (data.isViewPermission) context.getString(R.string.message_view_permission)
                                             else context.getString(R.string.message_view_download_permission)
                mBinding.tvFileName.text = data.name
                mBinding.tvApplyMessage.text = context.getString(R.string.message_apply_format,data.remark)
                mBinding.messagePoint.booleanToVisible(!data.isRead())

                // 0待回复 1同意 2拒绝
                if (data.status == 0){
                    mBinding.btnAgree.visible()
                    mBinding.btnReject.visible()
                    mBinding.tvApplyStatus.gone()
                }else{// 显示已经回复
                    mBinding.tvApplyStatus.visible()
                    mBinding.btnAgree.gone()
                    mBinding.btnReject.gone()
                    mBinding.tvApplyStatus.text = if (data.status == 1) context.getString(R.string.message_agreed) else context.getString(R.string.message_rejected)
                    mBinding.tvApplyStatus.setTextColor(
                        ContextCompat.getColor(context,
                            if (data.status == 1) R.color.app_green_color else R.color.app_red_color)
                    )
                }
            }
        }

        override fun onClick(v: View?) {
            when (v?.id){// 监听Button
                R.id.lay_apply_file -> { // 跳转稿件预览
                    // For deleted works, shows a toast and returns early. It records the click
                    // here because the return skips the tracking call at the end, and it also
                    // skips the preview and the read callback.
                    if (model?.isDelete() == true){
                        ISJToast.showToast(mContext,mContext.getString(R.string.message_works_deleted))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }

                    this.model?.let { RouterManager.toWorksPreviewWeb(it.designId) }
                    // 未读时设置为已读
                    if (this.model?.isRead() == false){
                        // Marking as read reuses onButtonClickListener with the request id.
                        this.model?.id?.let { onButtonClickListener?.invoke(it) }
                    }

                }
                R.id.lay_root -> { // 查看详情
                    this.model?.let { onDetailListener?.invoke(it) }
                    // 未读时设置为已读
                    if (this.model?.isRead() == false){
                        this.model?.id?.let { onButtonClickListener?.invoke(it) }
                    }
                }
                R.id.btn_agree -> { // 回复申请 1同意 2拒绝
                    // Only passes the reply (1 agree, 2 reject) to the listener. The model's
                    // status and read flag change only through updateAuthType.
                    this.model?.let { onProveListener?.invoke(it.designId,it.id, it.sendUserId,1) }
                }
                R.id.btn_reject -> { // 回复申请 1同意 2拒绝
                    this.model?.let { onProveListener?.invoke(it.designId,it.id,it.sendUserId,2) }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    // 会员引导类通知
    inner class WillMessageViewHolder(private val mBinding: ItemMessageWillBinding) : BaseViewHolder(mBinding.root){
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is NotificationMessageModel){
                // Shows a fixed text; no field of the model is used.
                mBinding.tvContent.text = context.getString(R.string.message_will_support)
            }
        }

    }
}
