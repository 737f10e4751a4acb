package com.qualeria.aippt.modules.message.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentNotificationMessageBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.model.NotificationMessageModel
import com.qualeria.aippt.model.base.PageModel
import app.message.ui.MessageCountEvent
import app.message.ui.TabIndexEvent
import com.qualeria.aippt.modules.message.adapter.MessageAdapter
import com.qualeria.aippt.modules.message.mvp.contract.MessageView
import com.qualeria.aippt.modules.message.mvp.presenter.NotificationMessagePresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.visible
import com.qualeria.aippt.view.SpacesItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationMessageFragment :
    BaseFragment<NotificationMessagePresenter<MessageView<NotificationMessageModel>>, FragmentNotificationMessageBinding>(),
    MessageView<NotificationMessageModel>, View.OnClickListener {

    companion object {
        fun newInstance(msgShowType: Int): NotificationMessageFragment {
            val notificationMessageFragment = NotificationMessageFragment()
            // The show type is held only in this field, not in fragment arguments; onMessageUpdate
            // may later replace it.
            notificationMessageFragment.mMsgShowType = msgShowType
            return notificationMessageFragment
        }
    }

    override fun getPageName(): String {
        return "msg_panel"
    }

    // 消息列表显示类型
    private var mMsgShowType = 0
    private val messageAdapter by lazy {
        MessageAdapter(requireContext())
    }
    /**
     * Set only by a non-empty first page; later pages and single-read updates modify this copy,
     * and both are skipped while it is null.
     */
    private var models: PageModel<NotificationMessageModel>? = null
    /**
     * The latest page received, empty or not; onLoadMore uses its pagination to choose the next
     * page.
     */
    private var currentPageInfo: PageModel<NotificationMessageModel>? = null

    override fun getMPresenter(): NotificationMessagePresenter<MessageView<NotificationMessageModel>> {
        return NotificationMessagePresenter(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentNotificationMessageBinding {
        return FragmentNotificationMessageBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setOnRefreshListener {
            getMPresenter().requestList(msgShowType = mMsgShowType)
        }
        mViewBinding.recyclerview.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                val pageModel = currentPageInfo
                pageModel?.let {
                    val pagination = it.pagination
                    pagination?.let {
                        val adapterItemCount = messageAdapter.itemCount
                        // Stops paging once the adapter holds as many items as the server total,
                        // e.g. 20 shown with total 20 gives a toast instead of a request.
                        if (adapterItemCount == it.total) {
                            showToast(getString(R.string.no_more_data))
                            return
                        }
                        //上滑加载更多
                        getMPresenter().requestList(it.currentPage + 1, mMsgShowType)
                    }
                }
            }
        })
        /** 网络重新连接 */
        mViewBinding.layNoNet.reload.setOnClickListener {
            mViewBinding.refreshLayout.isRefreshing = true
            getMPresenter().requestList(msgShowType = mMsgShowType)
        }
        messageAdapter.onButtonClickListener = { msgId -> getMPresenter().markSingleRead(msgId) }
        mViewBinding.llAllRead.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        context?.let {
            mViewBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.app_color_theme))
            val spacesItemDecoration = SpacesItemDecoration(0)
            spacesItemDecoration.setSpace(
                12.dip2px(it),
                8.dip2px(it),
                12.dip2px(it),
                0
            )
            mViewBinding.recyclerview.addItemDecoration(spacesItemDecoration)
            mViewBinding.recyclerview.itemAnimator = null
            val linearLayoutManager = LinearLayoutManager(it)
            mViewBinding.recyclerview.layoutManager = linearLayoutManager
            mViewBinding.recyclerview.adapter = messageAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        //刷新消息列表
        mViewBinding.refreshLayout.isRefreshing = true
        getMPresenter().requestList(msgShowType = mMsgShowType)
    }

    override fun onAllMessageReadSuccess() {
        mViewBinding.refreshLayout.isRefreshing = true
        getMPresenter().requestList(msgShowType = mMsgShowType)
    }

    override fun onMessageListSuccess(models: PageModel<NotificationMessageModel>) {
        // The spinner is cleared 500 ms later rather than at once.
        delayRun({
            mViewBinding.refreshLayout.isRefreshing = false
        }, 500)
        mViewBinding.layNoNet.root.gone()
        this.currentPageInfo = models
        val pagination = models.pagination
        // With no pagination the list is left as it is, but the unread count below is still posted
        // and applied.
        if (pagination != null) {
            // Page 1 or lower replaces the whole list; any later page is appended.
            if (pagination.currentPage <= 1) {
                if (models.list.isNullOrEmpty()) {
                    messageAdapter.setEmptyPage()
                    mViewBinding.llAllRead.gone()
                } else {
                    this.models = models
                    messageAdapter.replaceAll(messageAdapter.obtainItemModels(models))
                    mViewBinding.llAllRead.visible()
                }
            } else {
                // Only count and pagination are copied, so this.models keeps the merged list
                // across pages.
                this.models?.unreadCount = models.unreadCount
                this.models?.pagination = models.pagination
                val modelList = messageAdapter.obtainItemModels(models)
                // An empty later page leaves both the list and the all-read button unchanged.
                if (modelList.isNotEmpty()){
                    this.models?.list?.addAll(models.list ?: arrayListOf())
                    messageAdapter.addAll(messageAdapter.obtainItemModels(models))
                    mViewBinding.llAllRead.visible()
                }
            }
        }
        // Posted on every successful load so the activity can show the unread count.
        EventBus.getDefault().post(MessageCountEvent(1, models.unreadCount))
        checkAllReadEnable(models.unreadCount)
    }

    private fun checkAllReadEnable(unreadCount: Int) {
        // Views change only when the enabled state has to flip, so repeated calls with the same
        // sign of count do nothing.
        if (unreadCount <= 0 && mViewBinding.llAllRead.isEnabled) {
            mViewBinding.llAllRead.isEnabled = false
            mViewBinding.tvAllRead.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_grey_c0bccc))
            mViewBinding.tvAllRead.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_all_read_unenable), null, null, null
            )
        } else if (unreadCount > 0 && !mViewBinding.llAllRead.isEnabled) {
            mViewBinding.llAllRead.isEnabled = true
            mViewBinding.tvAllRead.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_blue_7733F8))
            mViewBinding.tvAllRead.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_all_read), null, null, null
            )
        }
    }
    override fun onFailure(e: String, businessParam: Any?) {
        super.onFailure(e, businessParam)
        mViewBinding.refreshLayout.isRefreshing = false
        // The no-network layout is considered only when nothing is listed, so a failed refresh
        // keeps existing items visible.
        if (messageAdapter.itemCount == 0){
            checkNetWork()
        }
    }

    private fun checkNetWork() {
        if (NetWork.getInstance().isConnection) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_all_read -> getMPresenter().markAllRead()
        }
    }

    override fun onSingleMessageReadSuccess(msgId: Int) {
        super.onSingleMessageReadSuccess(msgId)
        models?.let {
            // Never lets the count drop below zero.
            if (it.unreadCount > 0) {
                it.unreadCount = it.unreadCount - 1
            }
            messageAdapter.markSingleMessageRead(msgId, mMsgShowType)
            // In show type 1, once nothing is unread, the list is replaced by the empty page.
            if (it.unreadCount == 0 && mMsgShowType == 1) {
                messageAdapter.setEmptyPage()
                mViewBinding.llAllRead.gone()
            }
            EventBus.getDefault().post(MessageCountEvent(1, it.unreadCount))
            checkAllReadEnable(it.unreadCount)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageUpdate(event: TabIndexEvent) {
        mMsgShowType = event.index
        // The spinner is shown only while resumed, but the list is reloaded either way.
        if (isResumed) {
            mViewBinding.refreshLayout.isRefreshing = true
        }
        getMPresenter().requestList(msgShowType = mMsgShowType)
    }


}
