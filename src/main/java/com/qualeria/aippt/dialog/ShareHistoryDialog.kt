/*
 * Shows a bottom sheet with cumulative share totals and a paged share history list.
 * show/newInstance pass the first page and the totals as parcelable arguments, and initData reads
 * them back, fills the three total cells, attaches the list controller and seeds the list.
 * Pull-to-refresh and scrolling to the end ask the presenter for pages. onShareHistoryListSuccess
 * stops the spinner, then replaces the list for page 1 or lower and appends otherwise.
 * mCurrentPageInfo holds the latest page, and load-more reads its pagination to choose the next
 * page number and to stop once the adapter holds total items.
 */
package com.qualeria.aippt.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.databinding.DialogShareHistoryBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.model.ShareAgentHistoryPageModel
import com.qualeria.aippt.model.ShareInfoModel
import com.qualeria.aippt.modules.works.controller.ShareHistoryListController
import com.qualeria.aippt.modules.works.mvp.contract.WorksShareView
import com.qualeria.aippt.modules.works.mvp.presenter.WorksSharePresenter
import com.qualeria.basemodule.tools.NumberFormatUtils

/**
 * 分享历史记录Dialog
 * 除了能查看分享列表数据，还能查看累计数据
 */
class ShareHistoryDialog : BaseBottomSheetDialog<WorksSharePresenter<WorksShareView>, DialogShareHistoryBinding>(),
    WorksShareView {

    companion object {
        fun newInstance(
            historyList: ShareAgentHistoryPageModel,
            shareHistoryTable: ShareInfoModel.PointsTotal
        ): ShareHistoryDialog {
            // The keys "historyList" and "shareHistoryTable" must match the ones initData reads;
            // renaming only one side leaves the fields null and the sheet empty.
            return ShareHistoryDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("historyList", historyList)
                    putParcelable("shareHistoryTable", shareHistoryTable)
                }
            }
        }

        fun show(
            activity: FragmentActivity,
            historyList: ShareAgentHistoryPageModel,
            shareHistoryTable: ShareInfoModel.PointsTotal
        ) {
            // The dialog is added to the activity's supportFragmentManager under the tag
            // "share_history_dialog".
            newInstance(historyList, shareHistoryTable).show(activity.supportFragmentManager, "share_history_dialog")

        }
    }

    /**
     * Initial page taken from the arguments; it is only read once, in loadInitialData.
     */
    private var mHistoryList: ShareAgentHistoryPageModel? = null
    private var mShareHistoryTable: ShareInfoModel.PointsTotal? = null
    /**
     * Latest page received, replaced by every successful response; load-more relies on its
     * pagination.
     */
    private var mCurrentPageInfo: ShareAgentHistoryPageModel? = null
    /**
     * Created on first access; initListView attaches it to the RecyclerView before loadInitialData
     * gives it data.
     */
    private val mListController by lazy { ShareHistoryListController() }

    override fun getViewBinding(): DialogShareHistoryBinding {
        return DialogShareHistoryBinding.inflate(layoutInflater)
    }

    override fun navigationBarColor(): Int {
        return R.color.app_background
    }

    override fun getMPresenter(): WorksSharePresenter<WorksShareView> {
        return WorksSharePresenter(this)
    }

    override fun initListener() {
        ISJOnClickListener.setOnSingleClickListener(mViewBinding.ivClose) {
            dismiss()
        }

        // 刷新功能
        mViewBinding.refreshLayout.setOnRefreshListener {
            mViewBinding.refreshLayout.isRefreshing = true
            // No page number is passed here; the currentPage of the response decides in
            // onShareHistoryListSuccess whether the list is replaced or extended.
            getMPresenter().requestShareHistoryList()
        }

        // 加载更多功能
        mViewBinding.rvShareHistory.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                mCurrentPageInfo?.pagination?.let {
                    // Example: total 25, 20 items shown and currentPage 2 requests page 3; once 25
                    // items are shown nothing more is requested, and a null pagination also
                    // requests nothing.
                    if (mListController.adapter.itemCount >= it.total) {
                        return
                    }
                    getMPresenter().requestShareHistoryList(it.currentPage + 1)
                }
            }
        })
    }

    override fun initData() {
        // A missing argument gives null here, and setupShareTable and loadInitialData then skip
        // their work.
        mShareHistoryTable = arguments?.getParcelable("shareHistoryTable")
        mHistoryList = arguments?.getParcelable("historyList")


        // The table is filled first, then the controller is attached, so the list already has its
        // controller when the initial data is set.
        setupShareTable()
        initListView()
        loadInitialData()
    }

    private fun loadInitialData() {
        // 加载初始数据
        mHistoryList?.let {
            mCurrentPageInfo = it
            mListController.setData(it)
        }
    }

    private fun setupShareTable() {
        mShareHistoryTable?.let { table ->
            mViewBinding.includeShareTable.tvShowUserNum.text =
                NumberFormatUtils.formatLargeNumber(table.shareWatch)

            mViewBinding.includeShareTable.tvShowRegisterNum.text =
                NumberFormatUtils.formatLargeNumber(table.shareRegister)

            mViewBinding.includeShareTable.tvShowRewards.text =
                NumberFormatUtils.formatLargeNumber(table.shareRewards)
        }
    }

    private fun initListView() {
        mViewBinding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.app_color_theme)
        )
        mViewBinding.rvShareHistory.setController(mListController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits until the view sits inside the sheet container, because
        // BottomSheetBehavior.from throws when the parent carries no BottomSheetBehavior.
        view.post {
            val parent = view.parent as View
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(parent)
            // 跳过折叠状态
            behavior.skipCollapsed = true
            // 强制 Dialog Top 出现，避免出现小窗口的现象
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // 由于设置了skipCollapsed不折叠，手动执行滑出就没意义了，因此禁止滑动来消除手动滑出
            behavior.isDraggable = false
        }
    }

    /**
     * 分享历史列表回调
     * @param historyList
     */
    override fun onShareHistoryListSuccess(historyList: ShareAgentHistoryPageModel) {
        // The spinner is cleared on every success, whether it came from a refresh or from
        // load-more.
        mViewBinding.refreshLayout.isRefreshing = false
        mCurrentPageInfo = historyList
        // A response without pagination still becomes mCurrentPageInfo but leaves the list
        // unchanged, and after that load-more requests nothing.
        historyList.pagination?.let {
            // Page 1 or lower, as a refresh returns, replaces the list; for example page 3 is
            // appended after the existing items.
            if (it.currentPage <= 1) {
                mListController.setData(historyList)
            } else {
                mListController.setMoreData(historyList)
            }
        }
    }
}
