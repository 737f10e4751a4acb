/*
 * Shows one type of works as a paged list with pull-to-refresh, load-more and a no-network layout,
 * and sends item actions to the presenter. Requests go out through requestWorks or onLoadMore to
 * mPresenter. Results come back through the WorksTalkView callbacks, which update mController and
 * the refresh spinner. mCurrentPageInfo holds the last page received and decides which page the
 * next scroll asks for. The network observer is added in initListener and removed in
 * onDestroyView, and a reconnect while the no-network layout is visible reloads the list through
 * its reload button.
 */
package com.qualeria.aippt.modules.works

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentWorksBinding
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.PageResult as PageModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.works.controller.WorksController
import com.qualeria.aippt.modules.works.mvp.contract.WorksTalkView
import com.qualeria.aippt.modules.works.mvp.presenter.WorksTalkPresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.showHintDialog
import com.qualeria.aippt.smoothScrollTo
import com.qualeria.aippt.visible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WorksTalkFragment : BaseFragment<WorksTalkPresenter<WorksTalkView>, FragmentWorksBinding>(), WorksTalkView {
    /**
     * 0 写作; 2 读文;
     */
    private var workType = 1
    /**
     * The last page result received; onLoadMore reads its pagination to pick the next page number
     * and to stop once the adapter holds total items.
     */
    private var mCurrentPageInfo: PageModel<WorksModel>? = null

    /**
     * Runs on each NetWork change. On reconnect it reloads only if the no-network layout is
     * showing, by clicking reload so the same requestWorks path runs.
     */
    private val networkObserver = Observer<NetWork> {
        if (it.isConnection) {
            if (mViewBinding.layNoNet.root.visibility == View.VISIBLE) {
                mViewBinding.layNoNet.reload.performClick()
            }
        }
    }

    /**
     * Built on first use. Each callback hands its action to the presenter, and a delete goes
     * through the confirmation dialog first. Results come back in onDelWorksSuccess,
     * onRenameSuccess and onQueryTalkDetailSuccess.
     */
    private val mController: WorksController by lazy {
        WorksController().apply {
            setOnDelWorksClickListener {
                delWorksConform {
                    mPresenter.delWorks(it)
                }
            }
            setOnRenameClickListener { worksId, targetName ->
                mPresenter.renameTalk(worksId, targetName)
            }
            setOnItemClickListener {
                mPresenter.queryTalkDetail(it)
            }
        }
    }


    override fun getPageName(): String {
        // Any type other than 2, including the default 1, reports as write.
        return if (workType == 2) {
            "read"
        } else {
            "write"
        }
    }

    companion object {
        fun newInstance(type: Int): WorksTalkFragment {
            val fragment = WorksTalkFragment()
            // The type is set before the fragment is attached, so every later list query uses it.
            fragment.workType = type
            return fragment
        }
    }

    override fun getMPresenter(): WorksTalkPresenter<WorksTalkView> =
        WorksTalkPresenter(this)

    override fun getViewBinding(inflater: LayoutInflater): FragmentWorksBinding {
        return FragmentWorksBinding.inflate(layoutInflater)
    }

    override fun initData() {
        context?.let {
            mViewBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.app_color_theme))
            mViewBinding.recyclerview.setController(mController)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume while logged in. When logged out nothing is requested
        // until a login event with isLogin arrives.
        if (AccountManager.INSTANCE.isLogin()) {
            requestWorks()
        }
    }

    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        if (event.isLogin) requestWorks()
    }

    override fun initListener() {
        NetworkLiveData.getInstance(context).observe(this, networkObserver)
        mViewBinding.layNoNet.reload.setOnClickListener(ISJOnClickListener { view ->
            requestWorks()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })

        mViewBinding.refreshLayout.setOnRefreshListener {
            requestWorks()
        }
        mViewBinding.recyclerview.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                val pageInfo = mCurrentPageInfo
                // Without pagination there is no page number to advance, so nothing more is
                // loaded.
                if (pageInfo?.pagination == null) return
                val currentCount = mController.adapter.itemCount
                // Stops once the adapter holds as many items as total; a null total counts as 0,
                // which also stops. Example: page 1 of total 25 with 10 items shown asks for page
                // 2.
                if (currentCount >= pageInfo.pagination?.total ?: 0) return
                mPresenter.queryTalkList(workType, pageInfo.pagination!!.currentPage + 1)
            }
        })
    }

    private fun requestWorks() {
        // Shows the spinner first; onWorksListSuccess or onFailure hides it.
        mViewBinding.refreshLayout.setRefreshing(true)
        mPresenter.queryTalkList(workType, 1)
    }

    override fun onWorksListSuccess(models: PageModel<WorksModel>) {
        // The spinner is hidden through delayRun rather than at once, while the list below is
        // updated straight away.
        delayRun({
            mViewBinding.refreshLayout.setRefreshing(false)
        }, 500)

        mViewBinding.layNoNet.root.gone()
        mCurrentPageInfo = models
        val pageModel = models.pagination
        // With null pagination the page is stored but not shown, and load-more then stops. Page 1
        // or lower replaces the list and scrolls to the top; later pages are appended.
        pageModel?.let {
            if (it.currentPage <= 1) {
                // Stamps this fragment's type on the page before handing it to the controller.
                models.workType = workType

                mController.setData(models)
                mViewBinding.recyclerview.smoothScrollTo(0)
            } else {
                models.workType = workType
                mController.setMoreData(models)
            }
        }
    }

    override fun onDelWorksSuccess(worksId: Int) {
        // Removes the item locally; the list is not requested again.
        mController.deleteData(worksId)
        showToast(getString(R.string.delete_success))
    }

    private fun delWorksConform(conform: () -> Unit) {
        context?.let {
            // Without a context no dialog appears and the delete is dropped. Cancel does nothing.
            showHintDialog(getString(R.string.works_del), getString(R.string.works_del_content),
                getString(R.string.dialog_confirm), getString(R.string.dialog_cancel), {
                    conform()
                }, {})
        }

    }

    override fun onRenameSuccess(worksId: Int, newName: String) {
        toast(R.string.ai_talk_rename_success)
        mController.updateItemName(worksId, newName)
    }

    override fun onQueryTalkDetailSuccess(worksModel: WorksModel) {
        // Opens the writer for type 0 and the reader for type 2, passing the id. Any other type
        // opens nothing.
        when (worksModel.workType) {
            0 -> {
                ARouter.getInstance().build("/talk/write")
                    .withInt("work_id", worksModel.id)
                    .navigation()
            }

            2 -> {
                ARouter.getInstance().build("/talk/read")
                    .withInt("work_id", worksModel.id)
                    .navigation()
            }

            else -> {}
        }
    }

    override fun onFailure(e: String, businessParam: Any?) {
        super.onFailure(e, businessParam)
        mViewBinding.refreshLayout.setRefreshing(false)
        // An error while items are already shown leaves the list as it is. Only an empty list
        // shows or hides the no-network layout.
        if (mController.adapter.itemCount == 0) checkNetWork()
    }

    private fun checkNetWork() {
        if (NetWork.getInstance().isConnection) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }

    override fun onDestroyView() {
        // Paired with the observe call in initListener, so the observer stops running once the
        // view is gone.
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)
        super.onDestroyView()
    }
}
