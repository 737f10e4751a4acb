/*
 * Shows the user's paged list of works in a pull-to-refresh RecyclerView and hands requests to
 * WorksPresenter, which answers through the WorksView callbacks. Refreshing always asks for page
 * 1, and scrolling to the end asks for the next page. onWorksListSuccess saves each response in
 * currentPageInfo, then replaces the adapter content on page 1 or appends to it on later pages. A
 * network LiveData observer clicks the reload button when the connection returns and the
 * no-network page is showing. That observer is removed in onDestroyView.
 */
package com.qualeria.aippt.anew.modules.works

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseFragmentV2
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.anew.model.WorksModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.anew.modules.works.adapter.WorksAdapter
import com.qualeria.aippt.anew.modules.works.mvp.contract.WorksView
import com.qualeria.aippt.anew.modules.works.mvp.presenter.WorksPresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.anew.reportPoint
import com.qualeria.aippt.anew.smoothScrollTo
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.databinding.FragmentWorksBinding
import com.qualeria.aippt.dialog.DialogHelper
import com.qualeria.aippt.dialog.OnDialogEventListener
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.basemodule.hint.ISJToast

/**
 *  描述：作品列表页
 */
class WorksV2Fragment: BaseFragmentV2<WorksPresenter<WorksView>,FragmentWorksBinding>(),View.OnClickListener,
    WorksView {

    /**
     * Holds the most recent page from the presenter, and its pagination sets the next load-more
     * page number. It stays null until the first success, so onLoadMore does nothing before then.
     */
    var currentPageInfo: PageModel<WorksModel>? = null

    companion object {
        fun newInstance(): WorksV2Fragment {
            return WorksV2Fragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentWorksBinding {
        return FragmentWorksBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily so that requireContext() runs only on first use, when the fragment is
     * attached.
     */
    private val mWorksAdapter: WorksAdapter by lazy {
        WorksAdapter(requireContext())
    }


    override fun getMPresenter(): WorksPresenter<WorksView> {
        return WorksPresenter(this)
    }

    override fun initListener() {
        // Observed with the fragment as lifecycle owner and also removed explicitly in
        // onDestroyView.
        NetworkLiveData.getInstance(context).observe(this,networkObserver)
        val listener = ISJOnClickListener(this)
        mViewBinding.layNoNet.reload.setOnClickListener(listener)
        mViewBinding.tvNewCreate.setOnClickListener(ISJOnClickListener(this))

        mViewBinding.refreshLayout.setOnRefreshListener {
            requestWorks()
        }

        mViewBinding.recyclerview.addOnScrollListener(object : RecycleOnScrollListener(){
            override fun onLoadMore() {
                currentPageInfo?.run {
                    pagination?.let {
                        // Loads more only while the adapter holds fewer items than the server
                        // total and setNoMore has not been called. For example, with currentPage 2
                        // and 20 of 25 items loaded, it requests page 3.
                        if(mWorksAdapter.itemCount != it.total && !mWorksAdapter.hasNoMore()){
                            mPresenter.requestList(it.currentPage + 1)
                        }
                    }
                }
            }
        })

        // Deletion reaches the presenter only after the user confirms in the dialog; on success
        // the presenter calls onDelWorksSuccess with the id.
        mWorksAdapter.onDelWorksListener = {
            delWorksConform {
                mPresenter.delWorks(it)
            }
        }

        mWorksAdapter.onShareWorksListener = {
            mPresenter.showDialog(it)
        }
    }

    /**
     * Shows the spinner and always restarts from page 1; the reply comes back in
     * onWorksListSuccess or onFailure.
     */
    private fun requestWorks() {
        mViewBinding.refreshLayout.isRefreshing = true
        mPresenter.requestList(1)
    }

    override fun initData() {
        super.initData()

        setImmersiveStyle(mViewBinding.phStatusBar)

        mViewBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.app_color_theme))

        context?.run {
            // The 12 is in dp and is converted to pixels for this context before use in the item
            // spacing.
            SpacesItemDecoration(12.dip2px(this)).let {
                it.setSpace(0,0,0,12.dip2px(this))
                mViewBinding.recyclerview.addItemDecoration(it)

            }

            mViewBinding.recyclerview.layoutManager =
                LinearLayoutManager(activity)

            mViewBinding.recyclerview.adapter = mWorksAdapter
        }


        // Reports the list view point; onHiddenChanged reports it again whenever the fragment is
        // shown.
        mViewBinding.root.reportPoint("list_works_app")

        requestWorks()
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.reload ->{
                requestWorks()
            }
            R.id.tv_new_create ->{
                // Acts only when the host is MainV2Activity: it switches to the CREATE tab, jumps
                // to position 0, then reports the event.
                when(val mainActivity = activity) {
                    is MainV2Activity ->{
                        mainActivity.selectItem(MainV2Activity.Type.CREATE)
                        mainActivity.setCreatePositionAndJump(0)

                        ReportHelper.workspaceGeneratePPTApp()
                    }
                }
            }
        }
    }

    override fun onWorksListSuccess(models: PageModel<WorksModel>) {
        // The spinner is hidden after a 500 ms delay, not at once.
        delayRun({
            mViewBinding.refreshLayout.isRefreshing = false
        },500)

        mViewBinding.layNoNet.root.gone()

        currentPageInfo = models
        // If the response has no pagination, it is stored but the list stays unchanged.
        models.pagination?.let {
            models.list.run {
                // Page 1 or lower replaces everything, shows the empty page for a null or empty
                // list, and scrolls to the top; later pages append instead.
                if (it.currentPage <= 1){
                    if(this == null || isEmpty()){
                        mWorksAdapter.setEmptyPage()
                    }else{
                        mWorksAdapter.replaceAll(
                            mWorksAdapter.obtainItemModels(models))

                    }

                    mViewBinding.recyclerview.smoothScrollTo(0)
                }else{
                    mWorksAdapter.addAll(mWorksAdapter.obtainItemModels(models))

                    // When the count reaches the total, for example 25 of 25, setNoMore stops
                    // further load-more requests.
                    if(mWorksAdapter.itemCount == it.total){
                        mWorksAdapter.setNoMore()
                    }
                }
            }
        }
    }

    override fun onDelWorksSuccess(worksId: Int) {
        // Removes the item locally instead of reloading the list.
        mWorksAdapter.delWorks(worksId)
        context?.let {
            ISJToast.showTopToast(
                it,
                getString(R.string.works_del_hint),
                ContextCompat.getDrawable(it,R.drawable.ic_toast_success)
            )
        }
        ReportHelper.deleteWorkCompleteApp()
    }

    override fun onFailure(e: String) {
        super.onFailure(e)

        mViewBinding.refreshLayout.isRefreshing  = false
        // A failure with no items falls back to the no-network check; if items are already shown,
        // they stay on screen.
        if(mWorksAdapter.itemCount == 0){
            checkNetWork()
        }
    }


    /**
     * conform runs only from the second action button. The first button just dismisses, the back
     * key is not consumed, and nothing is shown without a context.
     */
    private fun delWorksConform(conform: () -> Unit) {
        context?.let {
            DialogHelper().run {
                showConformDialog(
                    it,
                    title = it.getString(R.string.del_works),
                    content = it.getString(R.string.del_works_content),
                    listener = object : OnDialogEventListener{
                        override fun onClickAction() {
                            dismiss()
                        }

                        override fun onClickAction1() {
                            conform()
                            dismiss()
                        }

                        override fun onKey(
                            dialog: DialogInterface?,
                            keyCode: Int,
                            event: KeyEvent?
                        ): Boolean  =false

                        override fun onCancel(dialog: DialogInterface?) {

                        }

                        override fun onDismiss(dialog: DialogInterface?) {

                        }


                    }
                )
            }
        }
    }


    override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        // Only REFRESH_WORKS_LIST triggers a reload; other event types are ignored.
        when(event.type){
            ClickEvent.Type.REFRESH_WORKS_LIST->{
                requestWorks()
            }
            else -> {}
        }
    }

    /*
     * 刷新列表
     */
    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        // Reloads on login only; a logout event leaves the list as it is.
        if(event.isLogin){
            requestWorks()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        log.d("onHiddenChanged $hidden")
        // Each time the fragment becomes visible again, the list reloads from page 1; hiding it
        // does nothing.
        if (!hidden) {
            mViewBinding.root.reportPoint("list_works_app")
            requestWorks()
        }
    }

    /**
     * 无网络时显示无网络页
     */
    private fun checkNetWork(){
        mViewBinding.layNoNet.root.run{
            // The no-network page shows only when NetWork reports no connection; otherwise it is
            // hidden.
            if (NetWork.getInstance().isConnection) {
                gone()
            } else {
                visible()
            }
        }
    }

    /*
     * 网络恢复且无网络页可见时自动重新加载
     */
    private val networkObserver = Observer<NetWork>{
        when{
            it.isConnection -> {
                // Clicking reload sends the request through onClick to requestWorks. It happens
                // only while the no-network page is visible, so a reconnect does not reload a list
                // that is already shown.
                if(mViewBinding.layNoNet.root.isVisible) mViewBinding.layNoNet.reload.performClick()
            }
            else -> {

            }
        }
    }

    override fun onDestroyView() {
        // Removing the observer stops later network changes from reaching mViewBinding after the
        // view is destroyed.
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)
        super.onDestroyView()
    }

}
