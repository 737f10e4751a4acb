/*
 * Shows the signed-in user's works as a paged list and handles the share, download and delete
 * actions raised from each item. requestWorks shows the refresh spinner and asks the presenter for
 * page 1. onWorksListSuccess stores the page info and either replaces or appends the list, and the
 * scroll listener uses that stored info to ask for the next page. A download first passes the
 * membership checks, then stores mTile, gets file URLs from an export request or from the work
 * itself, and passes them through saveToLocal and download to a dialog showing the saved path.
 * Network changes reload the list only while the no-network layer is showing.
 */
package com.qualeria.aippt.modules.works

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentWorksBinding
import com.qualeria.aippt.dialog.DownloadPathDialog
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.PageResult as PageModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.works.controller.WorksController
import com.qualeria.aippt.modules.works.mvp.contract.WorksView
import com.qualeria.aippt.modules.works.mvp.presenter.WorksPPTPresenter
import com.qualeria.aippt.net.DownloadManager
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.showHintDialog
import com.qualeria.aippt.smoothScrollTo
import com.qualeria.aippt.visible
import com.qualeria.basemodule.hint.ISJToast
import kotlin.collections.mutableListOf
import kotlin.collections.mutableMapOf

class WorksFragment : BaseFragment<WorksPPTPresenter<WorksView>, FragmentWorksBinding>() ,
    View.OnClickListener, WorksView, IWorksShare {

    /**
     * Base file name for downloads. It is set before an export starts so that the later download
     * callback can build the name, and is cleared again on success.
     */
    private var mTile: String? = null
    /**
     * Most recent page returned by the presenter. Load-more reads its pagination to decide which
     * page comes next and when to stop.
     */
    private var mCurrentPageInfo: PageModel<WorksModel>? = null
    /**
     * Built lazily on first access, so its item callbacks can call into the fragment's presenter
     * and resources.
     */
    private val mController: WorksController by lazy {
        WorksController().apply {
            // Reports the share event and then hands the work to toShare. The work_type chain
            // stops at the first match in this order: canvas, agent, PDF upload, PPT upload, then
            // plain PPT. A work flagged as both canvas and agent is therefore reported as canvas.
            setOnShareWorksClickListener {
                ReportHelper.trackEvent(
                    "ShareButtonClick",
                    mutableMapOf(
                        "design_id" to it.id,
                        "page_name" to ReportHelper.getPageName(),
                        "work_type" to if (it.isCanvasWork) {
                            getString(R.string.works_canvas_report)
                        } else if (it.isAgentWork) {
                            getString(R.string.works_agent_report)
                        } else if (it.isPDFUploadWork) {
                            getString(R.string.works_upload_pdf_report)
                        } else if (it.isPPTUploadWork) {
                            getString(R.string.works_upload_ppt_report)
                        } else {
                            getString(R.string.works_ppt_report)
                        }
                    )
                )
                toShare(this@WorksFragment,it)
            }
            // The download report marks agent and PDF-upload works with file_type "pdf" and all
            // others with "ppt". The work_type value uses the same first-match order as the share
            // report.
            setOnDownloadWorksClickListener {

                // 下载事件上报
                ReportHelper.trackEvent(
                    "PPTDownloadButtonClick",
                    mutableMapOf(
                        "page_name" to ReportHelper.getPageName(),
                        "template_id" to "",
                        "location" to "works_list",
                        "ppt_theme" to "",
                        "create_outline_type" to "",
                        "ppt_text_type" to "",
                        "file_type" to if (it.isAgentWork || it.isPDFUploadWork) {
                            "pdf"
                        } else {
                            "ppt"
                        },
                        "work_type" to if (it.isCanvasWork) {
                            getString(R.string.works_canvas_report)
                        } else if (it.isAgentWork) {
                            getString(R.string.works_agent_report)
                        } else if (it.isPDFUploadWork) {
                            getString(R.string.works_upload_pdf_report)
                        } else if (it.isPPTUploadWork) {
                            getString(R.string.works_upload_ppt_report)
                        } else {
                            getString(R.string.works_ppt_report)
                        }
                    )
                )

                // Only a user who is present and not VIP is sent to the membership page. A null
                // userInfo skips both gates, and the download goes ahead.
                val userInfo = AccountManager.INSTANCE.userInfo
                if (null != userInfo && !userInfo.isVip) {
                    RouterManager.toMemberVip(PaymentSceneManager.WORKS_DOWNLOAD_PPT)
                    return@setOnDownloadWorksClickListener
                }
                // vipType 3 is sent to the membership page as well
                if (null != userInfo && userInfo.vipType == 3) {
                    RouterManager.toMemberVip(PaymentSceneManager.WORKS_DOWNLOAD_PPT)
                    return@setOnDownloadWorksClickListener
                }

                mTile = it.name
                if (it.isAgentWork) {
                    val vip = AccountManager.INSTANCE.userInfo
                    // The condition is true when userInfo is null, when the flag is null, or when
                    // the flag is true. Only an explicit false shows the toast.
                    if (vip?.isProfessionalVip_2 != false) {
                        startLoading(R.string.loading_download)
                        mPresenter.exportAgentFile(it.id, "pdf")
                    } else {
                        // 该功能仅对专业版会员可用
                        showToast(getString(R.string.share_professional_vip))
                    }
                } else {
                    startLoading(R.string.loading_download)
                    // A designType of 4 (DesignType.PDF) downloads the stored pdfUrl directly,
                    // without an export request. Every other value asks the presenter to export a
                    // "ppt".
                    val designType = it.designType?.toInt()
                    if (designType == DesignType.PDF) {
                        saveToLocal(mutableListOf(it.pdfUrl ?: ""), "pdf")
                    } else {
                        mPresenter.exportFile(it.id,"ppt")
                    }
                }
            }
            setOnDelWorksClickListener {
                delWorksConform {
                    // The work is deleted only after the user confirms. The list itself is updated
                    // later, in onDelWorksSuccess.
                    mPresenter.delWorks(it.toInt())
                }
            }
        }
    }
    override fun getPageName(): String = "works"

    override fun getMPresenter(): WorksPPTPresenter<WorksView> =
        WorksPPTPresenter(this)

    override fun getViewBinding(inflater: LayoutInflater): FragmentWorksBinding {
        return FragmentWorksBinding.inflate(layoutInflater)
    }

    /**
     * The dialog is shown only while the fragment has a context. The confirm button runs conform,
     * and the cancel button does nothing.
     */
    private fun delWorksConform(conform:()-> Unit) {
        if (context != null) {
            this.showHintDialog(
                getString(R.string.works_del),
                getString(R.string.works_del_content),
                getString(R.string.dialog_confirm),
                getString(R.string.dialog_cancel),
                {
                    conform()
                },
                {})
        }
    }

    override fun initListener() {
        super.initListener()
        // The observer is tied to this fragment's lifecycle, and onDestroyView also removes it
        // explicitly.
        NetworkLiveData.getInstance(context).observe(this, networkObserver)
        mViewBinding.layNoNet.reload.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.refreshLayout.setOnRefreshListener {
            requestWorks()
        }
        mViewBinding.recyclerview.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                mCurrentPageInfo?.pagination?.let {
                    // Paging stops once the adapter holds as many items as the pagination total.
                    // For example, with currentPage 2, 20 items and a total of 25, page 3 is
                    // requested; once 25 items are shown, no further request is made.
                    if (mController.adapter.itemCount >= it.total) return
                    mPresenter.requestPPTList(it.currentPage + 1)
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // Setup is skipped when the fragment has no context.
        context?.run {
            mViewBinding.refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_color_theme
                )
            )
            mViewBinding.recyclerview.setController(mController)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded from page 1 on every resume while the user is logged in, so it
        // reflects changes made on other screens.
        if (AccountManager.INSTANCE.isLogin()) {
            requestWorks()
            mViewBinding.root.reportPoint("list_works_app")
        }
    }

    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        if (event.isLogin) {
            requestWorks()
        }
    }

    /**
     * This is the single entry point for refresh, reload, resume and login. It always restarts
     * from page 1, and the spinner is shown before the request goes out.
     */
    private fun requestWorks() {
        mViewBinding.refreshLayout.isRefreshing = true
        mPresenter.requestPPTList(1)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.reload -> {
                requestWorks()
            }
        }
    }

    override fun onWorksListSuccess(models: PageModel<WorksModel>) {
        // The spinner is hidden after a 500 ms delay rather than immediately.
        delayRun({mViewBinding.refreshLayout.isRefreshing = false}, 500L)
        mViewBinding.layNoNet.root.gone()
        mCurrentPageInfo = models
        models.pagination?.let {
            // Page 1 (or lower) replaces the list and scrolls back to the top, and later pages are
            // appended. In both cases workType is set to 1 on the model first. When pagination is
            // null the page is stored but the list is not changed.
            if (it.currentPage <= 1) {
                mController.setData(
                    models.apply {
                        workType = 1
                    }
                )
                mViewBinding.recyclerview.smoothScrollTo(0)
            } else {
                mController.setMoreData(
                    models.apply {
                        workType = 1
                    }
                )
            }
        }
    }

    override fun onDelWorksSuccess(worksId: Int) {
        // The item is removed locally without fetching the list again.
        mController.deleteData(worksId)
        context?.run {
            ISJToast.showTopToast(
                this,
                getString(R.string.works_del_hint),
                ContextCompat.getDrawable(this, R.drawable.ic_toast_success)
            )
        }

        ReportHelper.deleteWorkCompleteApp()
        ReportHelper.trackEvent(
            "WorkDeleteComplete",
            mutableMapOf(
                "design_id" to worksId.toString()
            )
        )
    }

    override fun onExportFileSuccess(urls:List<String>, ext: String) {
        saveToLocal(urls,ext)
    }

    private fun saveToLocal(urls:List<String>, ext: String) {
        // Below Android 10 (API 29), storage write permission is requested first, and the download
        // runs from the callback passed to getPermissions. From Android 10 onward the download
        // starts directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this.getPermissions(
                mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                getString(R.string.permission_storage_download_works),
                {
                    download(urls, ext)
                })
        } else {
            download(urls,ext)
        }
    }

    private fun download(urls:List<String>, ext: String) {
        // Each URL is downloaded separately under the same "$mTile.$ext" name. Every successful
        // download stops loading and opens its own path dialog.
        urls.forEach {
            DownloadManager.INSTANCE.downloadFile(
                it,"$mTile.$ext",
                object : DownloadManager.ICallback {
                    override fun onSuccess(filePath: String) {
                        mTile = null
                        stopLoading()

                        // 创建下载路径对话框
                        val downloadDialog = DownloadPathDialog.newInstance(filePath)

                        // 显示对话框
                        downloadDialog.show(childFragmentManager, "download_path_dialog")
                    }

                    override fun onFailure(msg: String) {
                        stopLoading()
                        showToast(getString(R.string.share_failed))
                    }
                })
        }
    }


    /**
     * A failure always stops the spinner. The network check runs only when the list is empty, so
     * items that are already loaded stay visible.
     */
    override fun onFailure(e: String,businessParam: Any?) {
        super.onFailure(e,businessParam)
        mViewBinding.refreshLayout.isRefreshing = false
        if (mController.adapter.itemCount == 0) {
            checkNetWork()
        }
    }

    private fun checkNetWork() {
        if (NetWork.getInstance().isConnection()) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }

    private val networkObserver: Observer<NetWork> = Observer<NetWork> {
        // When the connection returns while the no-network layer is visible, a reload click is
        // simulated. That click goes through onClick to requestWorks.
        if (it.isConnection() && mViewBinding.layNoNet.root.isVisible) {
            mViewBinding.layNoNet.reload.performClick()
        }
    }

    override fun onDestroyView() {
        // The observer is removed before super.onDestroyView, so it does not fire after the view
        // binding is torn down.
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): WorksFragment {
            return WorksFragment()
        }

    }


    /**
     * These values are compared with a work's designType after it is converted to an Int. Only PDF
     * is checked in this fragment.
     */
    class DesignType {
        companion object {
            //1文生PPT
            const val NORMAL = 1

            //2上传文件
            const val CUSTOM = 2

            //3上传文档
            const val WORD = 3

            //4上传PDF
            const val PDF = 4
        }
    }
}
