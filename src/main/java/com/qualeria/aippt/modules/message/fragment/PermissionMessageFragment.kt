package com.qualeria.aippt.modules.message.fragment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentMessagePermissionBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.PermissionMessageModel
import com.qualeria.aippt.model.base.PageModel
import app.message.ui.MessageCountEvent
import app.message.ui.TabIndexEvent
import com.qualeria.aippt.modules.message.activity.MessageDetailActivity
import com.qualeria.aippt.modules.message.adapter.MessageAdapter
import com.qualeria.aippt.modules.message.mvp.contract.MessageView
import com.qualeria.aippt.modules.message.mvp.presenter.PermissionMessagePresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.aippt.visible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class PermissionMessageFragment : BaseFragment<PermissionMessagePresenter<MessageView<PermissionMessageModel>>, FragmentMessagePermissionBinding>(), MessageView<PermissionMessageModel>, View.OnClickListener {


    companion object {
        fun newInstance(msgShowType: Int): PermissionMessageFragment {
            val fragment = PermissionMessageFragment()
            fragment.mMsgShowType = msgShowType
            return fragment
        }
    }

    override fun getPageName(): String {
        return "message_center"
    }

    override fun getMPresenter(): PermissionMessagePresenter<MessageView<PermissionMessageModel>> {
        return PermissionMessagePresenter(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentMessagePermissionBinding {
        return FragmentMessagePermissionBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setOnRefreshListener {
            mPresenter.requestList(msgShowType = mMsgShowType)
        }
        mViewBinding.recyclerview.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                currentPageInfo?.pagination?.let {
                    if (mMessageAdapter.itemCount == it.total) {
                        showToast(getString(R.string.no_more_data))
                        return
                    }
                    mPresenter.requestList(it.currentPage + 1, mMsgShowType)
                }

            }
        })
        mMessageAdapter.onDetailListener = {
            val bundle = Bundle()
            bundle.putParcelable("message", it)
            RouterManager.startActivity(
                MessageDetailActivity::class.java,
                bundle,
                launcher = activityResult
            )
        }
        mMessageAdapter.onProveListener = { workId, msgId, userId, authType ->
            mPresenter.workProve(workId, msgId, userId, authType)
        }
        mMessageAdapter.onButtonClickListener = { msgId ->
            mPresenter.markSingleRead(msgId)
        }
        mViewBinding.layNoNet.reload.setOnClickListener {
            mViewBinding.refreshLayout.isRefreshing = true
            mPresenter.requestList(msgShowType = mMsgShowType)
        }
        mViewBinding.llAllRead.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        context?.let {
            mViewBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.app_color_theme))
            val spaceDecoration = SpacesItemDecoration(0)
            spaceDecoration.setSpace(
                12.dip2px(it),
                8.dip2px(it),
                12.dip2px(it),
                0
            )
            mViewBinding.recyclerview.addItemDecoration(spaceDecoration)
            mViewBinding.recyclerview.itemAnimator = null
            val layoutManager = LinearLayoutManager(it)
            mViewBinding.recyclerview.layoutManager = layoutManager
            mViewBinding.recyclerview.adapter = mMessageAdapter
            mPresenter.requestList(msgShowType = mMsgShowType)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.refreshLayout.isRefreshing = true
        mPresenter.requestList(msgShowType = mMsgShowType)
    }

    private val mMessageAdapter by lazy {
        MessageAdapter(requireContext())
    }
    private var models: PageModel<PermissionMessageModel>? = null
    private var mMsgShowType = 0

    private var currentPageInfo: PageModel<PermissionMessageModel>? = null

    private val activityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val workId = result.data?.getIntExtra("workId", 0) ?: 0
                val userId = result.data?.getIntExtra("userId", 0) ?: 0
                val authType = result.data?.getIntExtra("authType", 0) ?: 0
                mMessageAdapter.updateAuthType(workId, userId, authType, mMsgShowType)
            }
        }

    override fun onMessageListSuccess(models: PageModel<PermissionMessageModel>) {
        delayRun( { mViewBinding.refreshLayout.isRefreshing = false }, 500)
        mViewBinding.layNoNet.root.gone()
        currentPageInfo = models
        models.pagination?.let { it ->
            if (it.currentPage <= 1) {
                if (models.list.isNullOrEmpty()) {
                    mMessageAdapter.setEmptyPage()
                    mViewBinding.llAllRead.gone()
                } else {
                    this.models = models
                    mMessageAdapter.replaceAll(mMessageAdapter.obtainItemModels(models))
                    mViewBinding.llAllRead.visible()
                }
            } else {
                this.models?.unreadCount = models.unreadCount
                this.models?.pagination = models.pagination
                if (mMessageAdapter.obtainItemModels(models).isNotEmpty()) {
                    this.models?.list?.addAll(models.list ?: arrayListOf())
                    mMessageAdapter.addAll(mMessageAdapter.obtainItemModels(models))
                    mViewBinding.llAllRead.visible()
                }
            }
        }
        EventBus.getDefault().post(MessageCountEvent(2, models.unreadCount))
        checkAllReadEnable(models.unreadCount)

    }

    private fun checkAllReadEnable(unreadCount: Int) {
        if ((unreadCount <= 0) && mViewBinding.llAllRead.isEnabled) {
            mViewBinding.llAllRead.isEnabled = false
            mViewBinding.tvAllRead.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_grey_c0bccc))
            mViewBinding.tvAllRead.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_all_read_unenable), null, null, null)
        } else if (unreadCount > 0 && !mViewBinding.llAllRead.isEnabled){
            mViewBinding.llAllRead.isEnabled = true
            mViewBinding.tvAllRead.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_blue_7733F8))
            mViewBinding.tvAllRead.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_all_read), null, null, null)
        }
    }


    override fun onAllMessageReadSuccess() {
        mViewBinding.refreshLayout.isRefreshing = true
        mPresenter.requestList(msgShowType = mMsgShowType)
    }

    override fun onWorksProveSuccess(workId: Int, msgId: Int, userId: Int, authType: Int) {
        mMessageAdapter.updateAuthType(workId, userId, authType, mMsgShowType)
        val count = models?.list?.filter { it.designId == workId && it.sendUserId == userId }?.size
        this.models?.let { m ->
            m.unreadCount = max(0, m.unreadCount - (count ?: 0))
            if (m.unreadCount == 0 && mMsgShowType == 1) {
                mMessageAdapter.setEmptyPage()
                mViewBinding.llAllRead.gone()
            }
            EventBus.getDefault().post(MessageCountEvent(2, m.unreadCount))
            checkAllReadEnable(m.unreadCount)
        }
    }

    override fun onFailure(e: String, businessParam: Any?) {
        super.onFailure(e, businessParam)
        mViewBinding.refreshLayout.isRefreshing = false
        if (mMessageAdapter.itemCount == 0) {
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
        when (v?.id) {
            R.id.ll_all_read -> {
                mPresenter.markAllRead()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onSingleMessageReadSuccess(msgId: Int) {
        super.onSingleMessageReadSuccess(msgId)
        models?.let {
            if (it.unreadCount > 0)
                it.unreadCount --
            mMessageAdapter.markSingleMessageRead(msgId, mMsgShowType)
            if (it.unreadCount == 0 && mMsgShowType == 1) {
                mMessageAdapter.setEmptyPage()
                mViewBinding.llAllRead.gone()
            }
            EventBus.getDefault().post(MessageCountEvent(2, it.unreadCount))
            checkAllReadEnable(it.unreadCount)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageUpdate(event: TabIndexEvent) {
        mMsgShowType = event.index
        if (isResumed) {
            mViewBinding.refreshLayout.isRefreshing = true
        }
        mPresenter.requestList(msgShowType = mMsgShowType)
    }
}
