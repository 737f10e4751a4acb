/*
 * Shows the user's works in a pull-to-refresh vertical list that loads the next page when
 * scrolling stops at the end. initView builds the views and initListener wires them.
 * WorksPresenter is asked for page 1 on resume when logged in, on pull, on reload and after a
 * delete. The presenter reports back through updateData, dissLoading, showNoNetView and del. The
 * isLoadingMore flag and the refresh spinner are the shared state that loadMoreData checks, so a
 * new page request waits until the previous one has ended and no refresh is showing.
 */
package com.qualeria.aippt.fg

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qualeria.aippt.R
import com.qualeria.aippt.ac.MainActivity
import com.qualeria.aippt.adapter.WorksAdapter
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.bean.WorksBean
import com.qualeria.aippt.presenter.WorksPresenter
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog

class WorksFragment : BaseFragment<WorksFragment, WorksPresenter>(), View.OnClickListener {

    private val TAG = "WorksFragment"

    var mRefresh: SwipeRefreshLayout? = null
    var mRecyclerView: RecyclerView? = null
    var mAdapter: WorksAdapter? = null
    var mEmpty: View? = null
    var mNoNet: View? = null
    var mReload: View? = null


    /**
     * Blocks overlapping load-more requests. It is reset on pull-to-refresh, in dissLoading, when
     * updateData gets no result, and in updateData only while fewer items than the total are
     * loaded, so it stays true once all pages are in.
     */
    var isLoadingMore = false
    var mNewCreate: TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // adding it here as well would fail.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createPresenter(): WorksPresenter {
        return WorksPresenter(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        mRefresh = view.findViewById(R.id.refresh_layout)
        mRefresh?.setColorSchemeColors(Color.parseColor("#D1BBF9"), Color.parseColor("#7732F8"))


        mRecyclerView = view.findViewById(R.id.recyclerview)
        // The adapter gets the same presenter instance that getMPresenter returns to this
        // fragment.
        mAdapter = WorksAdapter(getMPresenter())

        mRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = mAdapter
            // The 28 dp gap is converted to pixels for the current screen density.
            val spaces = dip2px(28, requireContext())
            val spacesItemDecoration = SpacesItemDecoration(spaces)
            // Only the second of the four space arguments gets the gap; the other three are zero.
            spacesItemDecoration.setSpace(0, spaces, 0, 0)
            recyclerView.addItemDecoration(spacesItemDecoration)
        }


        mEmpty = view.findViewById(R.id.empty)
        mNoNet = view.findViewById(R.id.no_net)
        mReload = view.findViewById(R.id.reload)
        mNewCreate = view.findViewById(R.id.new_create)
    }

    override fun initListener() {
        super.initListener()

        mNewCreate?.setOnClickListener(this)

        mRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Clearing the flag here lets paging start again after the new first page arrives,
                // even if every page had already been loaded before.
                isLoadingMore = false
                getMPresenter().fetchData(1)
            }
        })

        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both casts and the !! calls below expect the layout manager and adapter set in
                // initView.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val adapter = recyclerView.adapter
                val maxPosition = adapter!!.itemCount - 1
                // 当前RecyclerView显示出来的最后一个的item的position
                val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
                val childCount = recyclerView.childCount
                // childCount > 0 matters for an empty list. There maxPosition is -1 and
                // findLastVisibleItemPosition returns NO_POSITION, which is also -1, so without
                // this check the load would fire.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == maxPosition && childCount > 0) {
                    // 滚动停止且最后一项可见时加载更多
                    ISJLog.d("works", "加载更多 ${isRefreshing()}")
                    loadMoreData()
                }
            }
        })

        mReload?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume while logged in reloads from page 1, and updateData then replaces the whole
        // list.
        if (AuthControl.getInstance().isLogin()) {
            getMPresenter().fetchData(1)
        }
    }


    private fun loadMoreData() {
        // These guards run in order: no data, an active refresh, then a request already in flight.
        // A rejected scroll is simply dropped and waits for the next idle scroll at the end.
        if (mAdapter == null || mAdapter?.data?.size == 0) {
            ISJLog.d(TAG, "适配器没有数据不进行加载更多数据")
            return
        }

        if (isRefreshing()) {
            ISJLog.d(TAG, "正在刷新不进行加载更多数据")
            return
        }


        if (isLoadingMore) {
            ISJLog.d(TAG, "正在请求更多数据，不进行加载")
            return
        }

        // The flag is set before the request so that idle events arriving before the reply return
        // early. updateData or dissLoading clears it again.
        isLoadingMore = true
        getMPresenter().loadMoreData()
    }


    fun setRefreshing(refresh:Boolean){
        this.mRefresh?.isRefreshing = refresh
    }

    fun isRefreshing():Boolean{
        return mRefresh?.isRefreshing ?: false
    }

    /**
     * 点击响应
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.new_create -> {
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.setSelectedItemId(0)
                    // The page change is posted 30 ms later on the view's queue, after the tab
                    // selection above. If the view is already gone, only the tab changes.
                    view?.postDelayed({
                        mainActivity.setViewPagerPosition(0)
                    }, 30)
                } else if (activity is MainV2Activity) {
                    val mainActivity = activity as MainV2Activity
                    mainActivity.selectItem(MainV2Activity.Type.CREATE)

                    view?.postDelayed({
                        mainActivity.setCreatePositionAndJump(0)
                    }, 30)
                }

                //上报
                ReportHelper.workspaceGeneratePPTApp()
            }
            R.id.reload -> {
                showNoNetView(false)
                getMPresenter().fetchData(1)
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, with pagination.total
     * 25, a first page of 20 leaves 20 < 25, so the flag is cleared. A second page of 5 makes 25,
     * the flag stays true, and further scrolling loads nothing.
     */
    fun updateData(page: Int, obj: WorksBean?) {
        //保证下拉刷新完成
        if (obj != null) {
            setRefreshing(false)
            if (obj.list != null) {
                if (page == 1) {
                    mAdapter?.data?.clear()
                }
                mAdapter?.data?.addAll(obj.list)
                mAdapter?.notifyDataSetChanged()
                if (mAdapter?.data != null && obj.pagination != null) {
                    if (mAdapter!!.data.size < obj.pagination.total) {
                        isLoadingMore = false
                    }
                }
            } else {
                // A result with a null list empties the adapter whatever the page number.
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            }
        } else {
            // A null result only frees the load-more gate and leaves the spinner as it was.
            isLoadingMore = false
        }
        // Runs on every path, so the empty view always matches the adapter after an update.
        checkDataEmpty()
    }

    /**
     * 检测数据是否为空
     */
    private fun checkDataEmpty() {
        mAdapter?.let { adapter ->
            if (adapter.data.size == 0) {
                if (mEmpty != null) {
                    mEmpty?.visibility = View.VISIBLE
                }
            } else {
                if (mEmpty != null) {
                    mEmpty?.visibility = View.GONE
                }
            }
        }
    }

    fun dissLoading() {

        // Clears both the load-more gate and the spinner, which unblocks loadMoreData.
        isLoadingMore = false
        setRefreshing(false)
    }

    fun getCurNums(): Int {
        // Returns 0 until initView has created the adapter.
        val adapter = mAdapter ?: return 0
        return adapter.data.size
    }

    fun del() {
        activity?.let { activity ->
            activity.runOnUiThread {
                if (mAdapter != null) {
                    ISJToast.showCenterToast(
                        activity, getString(R.string.works_del_hint), ContextCompat.getDrawable(
                            activity, R.drawable.ic_toast_success
                        )
                    )
                    getMPresenter().fetchData(1)
                    //上报
                    ReportHelper.deleteWorkCompleteApp()
                    // This check sees the list before the page-1 fetch returns; updateData checks
                    // again once the new data arrives.
                    checkDataEmpty()
                }
            }
        }

    }

    fun jumpFirstPage() {
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.setSelectedItemId(0)
            view?.postDelayed({
                mainActivity.setViewPagerPosition(0)
            }, 30)
        } else if (activity is MainV2Activity) {
            val mainV2Activity = activity as MainV2Activity
            mainV2Activity.selectItem(MainV2Activity.Type.CREATE)
            view?.postDelayed({
                mainV2Activity.setCreatePositionAndJump(0)
            }, 30)
        }
    }

    fun showNoNetView(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes up no layout space.
        mNoNet?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_works
    }


    override fun isMainPage(): Boolean {
        return true
    }


}
