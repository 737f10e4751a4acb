/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. MessagePresenter
 * fetches pages, and onMessageListSuccess either replaces the list or appends to it, depending on
 * the page number it reports. The last page received is kept in currentPageInfo so that load-more
 * knows the next page number and the total. A row can be approved in place through workProve, or
 * opened in MessageDetailActivity for a result. Both paths end in MessageAdapter.updateAuthType,
 * so the row shows the new decision.
 */
package com.qualeria.aippt.anew.modules.message.activity

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.MessageModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.message.adapter.MessageAdapter
import com.qualeria.aippt.anew.modules.message.mvp.contract.MessageView
import com.qualeria.aippt.anew.modules.message.mvp.presenter.MessagePresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.databinding.ActivityMessageBinding
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.view.SpacesItemDecoration

class MessageActivity : BaseActivityV2<MessagePresenter<MessageView>, ActivityMessageBinding>(), MessageView {
    /**
     * Holds the most recent page response; it stays null until the first success, so load-more
     * does nothing before then.
     */
    private var currentPageInfo: PageModel<MessageModel>? = null
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra or a null result intent gives 0 for each of the four values.
            val messageWorkId = result.data?.getIntExtra("workId", 0)?: 0
            val messageMsgId = result.data?.getIntExtra("msgId", 0)?:0
            val messageUserId = result.data?.getIntExtra("userId", 0)?:0
            val messageAuthType = result.data?.getIntExtra("authType", 0)?:0
            // This is the same update that onWorksProveSuccess makes, so a decision taken on the
            // detail screen shows in the list after returning.
            mMessageAdapter.updateAuthType(messageWorkId, messageMsgId, messageUserId, messageAuthType)
        }
    }

    /**
     * Built lazily on first use; the result callback above and all the listeners reach the same
     * instance.
     */
    private val mMessageAdapter: MessageAdapter by lazy {
        MessageAdapter(this)
    }

    override fun createPresenter(): MessagePresenter<MessageView> {
        return MessagePresenter(this)
    }

    override fun getViewBinding(): ActivityMessageBinding {
        return ActivityMessageBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Called without a page number, like initData and the reload button, so the reply is
            // expected to carry currentPage <= 1 and replace the list.
            mPresenter?.requestList()
        }

        mViewBinding.recyclerview.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                currentPageInfo?.let {
                    it.pagination?.let { pagination ->
                        if (mMessageAdapter.itemCount == pagination.total) {
                            showToast(getString(R.string.no_more_data))
                            return
                        }

                        // Asks for the page after the last one received; if the last reply was
                        // page 2, this requests page 3.
                        mPresenter?.requestList(pagination.currentPage + 1)
                    }
                }
            }
        })

        // Opens the detail screen through activityResult, so the activity result callback above
        // receives its outcome.
        mMessageAdapter.onDetailListener = { model ->
            RouterManager.toMessageDetail(model, activityResult)
        }

        mMessageAdapter.onProveListener = { workId, msgId, userId, authType ->
            mPresenter?.workProve(workId, msgId, userId, authType)
        }

        mViewBinding.layNoNet.reload.setOnClickListener {
            // Shows the spinner by hand, because this reload does not come from a swipe gesture.
            mViewBinding.refreshLayout.isRefreshing = true
            mPresenter?.requestList()
        }
    }

    override fun initData() {
        initTitleWithBack(R.string.message_title)
        mViewBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.app_color_theme))
        mViewBinding.recyclerview.addItemDecoration(SpacesItemDecoration(0).apply { setSpace(12.dip2px(this@MessageActivity), 8.dip2px(this@MessageActivity), 12.dip2px(this@MessageActivity), 0) })
        // With no item animator, updateAuthType changes rows without the default change animation.
        mViewBinding.recyclerview.itemAnimator = null
        mViewBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerview.adapter = mMessageAdapter
        // The spinner is set before the first request so that it shows during the initial load.
        mViewBinding.refreshLayout.isRefreshing = true
        mPresenter?.requestList()
    }

    override fun onMessageListSuccess(models: PageModel<MessageModel>) {
        // The spinner is hidden 500 ms after a reply arrives rather than at once.
        delayRun({
            mViewBinding.refreshLayout.isRefreshing = false
        }, 500)
        mViewBinding.layNoNet.root.gone()
        // Saved before rendering, so the next load-more reads this page's pagination.
        this.currentPageInfo = models

        // A reply with no pagination is stored, but the list is left unchanged.
        models.pagination?.let {
            // Page 1 or lower replaces everything, or shows the empty page if there are no items;
            // later pages are appended.
            if (it.currentPage <= 1) {
                if (models.list.isNullOrEmpty()) {
                    mMessageAdapter.setEmptyPage()
                } else {
                    mMessageAdapter.replaceAll(mMessageAdapter.obtainItemModels(models))
                }

            } else {
                mMessageAdapter.addAll(mMessageAdapter.obtainItemModels(models))
            }
        }

    }

    override fun onWorksProveSuccess(workId: Int, msgId: Int, userId: Int, authType: Int) {
       mMessageAdapter.updateAuthType(workId, msgId, userId, authType)
    }

    override fun onFailure(e: String) {
        super.onFailure(e)
        mViewBinding.refreshLayout.isRefreshing = false
        // The no-network layout is considered only when nothing has been loaded; a failed
        // load-more leaves the existing rows in view.
        if (mMessageAdapter.itemCount == 0) {
            checkNetWork()
        }
    }

    /**
     * 判断网络是否可用
     */
    private fun checkNetWork() {
        if (NetWork.getInstance().isConnection) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }

}
