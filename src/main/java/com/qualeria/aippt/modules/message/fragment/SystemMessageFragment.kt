package com.qualeria.aippt.modules.message.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.SystemMessagePermissionBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.model.SystemMessageModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.model.events.MessageEvent
import com.qualeria.aippt.modules.message.adapter.MessageAdapter
import com.qualeria.aippt.modules.message.mvp.contract.SystemMessageView
import com.qualeria.aippt.modules.message.mvp.presenter.SystemMessagePresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.visible
import com.qualeria.aippt.view.SpacesItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class SystemMessageFragment :
    BaseFragment<SystemMessagePresenter<SystemMessageView>, SystemMessagePermissionBinding>(),
    SystemMessageView, View.OnClickListener {

    companion object {
        fun newInstance(): SystemMessageFragment {
            return SystemMessageFragment()
        }
    }

    private var currentPageInfo: PageModel<SystemMessageModel>? = null

    private val mMessageAdapter: MessageAdapter by lazy {
        MessageAdapter(requireContext())
    }

    override fun getMPresenter(): SystemMessagePresenter<SystemMessageView> =
        SystemMessagePresenter<SystemMessageView>(this)

    override fun getViewBinding(inflater: LayoutInflater): SystemMessagePermissionBinding {
        return SystemMessagePermissionBinding.inflate(layoutInflater)
    }


    override fun initListener() {

        mViewBinding.refreshLayout.setOnRefreshListener {
            mPresenter.requestList()
        }

        mViewBinding.recyclerview.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                // Nothing loads until a first page has arrived, because currentPageInfo is set
                // only on success.
                currentPageInfo?.let {
                    it.pagination?.let { pagination ->
                        if (mMessageAdapter.getItemCount() == pagination.total) {
                            showToast(getString(R.string.no_more_data))
                            return
                        }
                        // This asks for the page after the last one loaded. Because currentPage >
                        // 1, the result is appended.
                        mPresenter.requestList(pagination.currentPage + 1)
                    }
                }

            }
        })


        mViewBinding.layNoNet.reload.setOnClickListener {
            // The spinner is turned on by hand because this load was not started by a pull
            // gesture.
            mViewBinding.refreshLayout.isRefreshing = true
            mPresenter.requestList()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mViewBinding.llAllRead.setOnClickListener(this)

    }

    override fun initData() {
        context?.let { context ->
            mViewBinding.refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    context, R.color.app_color_theme
                )
            )
            mViewBinding.recyclerview.addItemDecoration(
                SpacesItemDecoration(0).apply {
                    setSpace(
                        12.dip2px(
                            requireContext()
                        ), 8.dip2px(
                            requireContext()
                        ), 12.dip2px(
                            requireContext()
                        ), 0
                    )
                }
            )
            mViewBinding.recyclerview.setItemAnimator(null)
            val manager = LinearLayoutManager(context)
            mViewBinding.recyclerview.setLayoutManager(manager)
            mViewBinding.recyclerview.setAdapter(mMessageAdapter)
        }
    }

    override fun getPageName(): String {
        return "msg_panel"
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.refreshLayout.isRefreshing = true
        // Every resume reloads page 1, which replaces the list and re-posts the unread count.
        mPresenter.requestList()
    }

    override fun onReadMessageSuccess() {
        mViewBinding.refreshLayout.isRefreshing = true
        // After marking all read, page 1 is reloaded so statuses and the unread count update.
        mPresenter.requestList()
    }

    override fun onMessageListSuccess(models: PageModel<SystemMessageModel>) {
        delayRun({
            mViewBinding.refreshLayout.isRefreshing = false
        }, 500)
        mViewBinding.layNoNet.root.gone()
        currentPageInfo = models;
        // Without pagination the list stays untouched, but the unread count is still posted.
        models.pagination?.let {
            // Page 1 replaces the whole list, and an empty page 1 shows the empty state without
            // the all-read button. Later pages only append.
            if (it.currentPage <= 1) {
                if (models.list.isNullOrEmpty()) {
                    mMessageAdapter.setEmptyPage()
                    mViewBinding.llAllRead.gone()
                } else {
                    mMessageAdapter.replaceAll(mMessageAdapter.obtainItemModels(models))
                    mViewBinding.llAllRead.visible()
                }
            } else {
                // An empty later page leaves the rows already shown.
                if (mMessageAdapter.obtainItemModels(models).isNotEmpty()) {
                    mMessageAdapter.addAll(mMessageAdapter.obtainItemModels(models))
                    mViewBinding.llAllRead.visible()
                }
            }
        }

        // The unread count is posted to EventBus subscribers tagged SYSTEM.
        EventBus.getDefault()
            .post(MessageEvent(MessageEvent.Type.SYSTEM, models.unreadCount))
    }

    override fun onFailure(e: String, businessParam: Any?) {
        super.onFailure(e, businessParam)
        mViewBinding.refreshLayout.isRefreshing = false
        // The no-network view is considered only when no rows are listed, so rows already shown
        // stay visible on failure.
        if (mMessageAdapter.getItemCount() == 0) {
            checkNetWork()
        }
    }


    private  fun checkNetWork() {
        if (NetWork.getInstance().isConnection) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_all_read -> {
                mPresenter.markRead()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
