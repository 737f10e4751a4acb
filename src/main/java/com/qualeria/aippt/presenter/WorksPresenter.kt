/*
 * Drives the paged list of the user's works shown in a WorksFragment. It fetches pages of 20,
 * keeps the last response to judge whether more exist, and hands each result to the view with its
 * page number. Deletion takes two steps: delWorksConform stores the target id in worksId and shows
 * a confirm dialog, and the confirm button calls delWorks, which reads that field. Edit and
 * preview open CommonWebViewActivity with a URL built from the item's id. The list, delete, edit
 * and preview actions each check connectivity first and return when it is invalid; fetchData also
 * shows the no-network view.
 */
package com.qualeria.aippt.presenter

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.qualeria.aippt.R
import com.qualeria.aippt.ac.CommonWebViewActivity
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.bean.WorksBean
import com.qualeria.aippt.common.CommonParams
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.dialog.DialogHelper
import com.qualeria.aippt.dialog.OnDialogEventListener
import com.qualeria.aippt.fg.WorksFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.tools.checkLogin
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.tools.Utils

import org.json.JSONObject

class WorksPresenter(view: WorksFragment) : FragmentPresenter<WorksFragment>(view) {
    private val TAG = "works"
    /**
     * Holds the last successful page response. Its pagination drives loadMoreData, and it is
     * cleared when page 1 is requested or the presenter is destroyed.
     */
    private var mWorksBean: WorksBean? = null
    /**
     * Created lazily for each confirm dialog and set back to null when that dialog is dismissed,
     * so the next call builds a fresh helper.
     */
    var mDialogHelper: DialogHelper? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    override fun onDestroy() {
        super.onDestroy()
        mDialogHelper = null
        mWorksBean = null
    }

    fun loadMoreData() {
        if (!Utils.checkNetValid(view.activity)) {
            return
        }
        mWorksBean?.apply {
            val pagination: WorksBean.PaginationBean? = this.pagination
            pagination?.apply {
                // Example: total 45 with 20 items shown and current_page 1 requests page 2; once
                // the shown count reaches total, nothing is fetched. Before the first page arrives
                // mWorksBean is null, so nothing happens.
                if (view.getCurNums() < this.total) {
                    fetchData(this.current_page + 1)
                }
            }
        }
    }
    fun fetchData(page: Int) {
        if (!Utils.checkNetValid(view.activity)) {
            view.showNoNetView(true)
            return
        }
        // Page 1 means a refresh, so the stale response is dropped before the new request.
        if (page == 1) {
            mWorksBean = null
        }
        // The request always asks for 20 items per page with order 1; only the page number varies.
        var params = mutableMapOf<String, Any?>().apply {
            put("page", "${page}")
            put("page_size", "20")
            put("order", "1")
        }
        HttpHelper.obtain()
            ?.get(Url.URL_WORKS_DESIGN_LIST, params, object : HttpCallback<WorksBean>() {
                override fun onSuccess(obj: WorksBean) {
                    ISJLog.d(TAG, "获取列表成功 $obj")
                    mWorksBean = obj
                    view.updateData(page, obj)

                }

                override fun onFailure(error: String?) {
                    super.onFailure(error)
                    // The loading indicator is dismissed first, so it closes whatever the error
                    // turns out to be.
                    view.dissLoading()
                    view.activity?.apply {
                        // checkLogin is given the error, the page-1 reload runnable and a block
                        // that jumps the view back to its first page.
                        checkLogin(this, error, runnable) {
                            view.jumpFirstPage()
                        }

                    }
                    // A parse error, when error contains "code" but is not JSON, is swallowed so
                    // the toast check below still runs. Code 14006 ends the handler here without a
                    // toast.
                    try {
                        if (error != null && error.contains("code")) {
                            if (JSONObject(error).optInt("code") == 14006) {
                                return
                            }
                        }

                    } catch (e: Exception) {

                    }
                    // The failure toast is shown only to logged-in users.
                    if (AuthControl.getInstance().isLogin()) {
                        ISJToast.showCenterToast(view.activity, "获取作品列表失败")
                    }
                }
            })
    }

    fun delWorksConform(id: String) {
        if (mDialogHelper == null) {
            mDialogHelper = DialogHelper()
        }
        // The id must be stored before the dialog shows, because delWorks takes no argument and
        // reads worksId.
        worksId = id
        view.activity?.let { activity ->
            mDialogHelper?.apply {
                val title = activity.getString(R.string.del_works)
                val tips = activity.getString(R.string.del_works_content)

                showConformDialog(activity, title, tips,
                    listener = object : OnDialogEventListener {
                        override fun onClickAction() {
                            // The first action only closes the dialog without deleting.
                            mDialogHelper?.apply { dismiss() }
                        }

                        override fun onClickAction1() {
                            // The confirm action starts the delete request and then closes the
                            // dialog.
                            delWorks()
                            mDialogHelper?.apply { dismiss() }
                        }

                        override fun onClickAction2() {

                        }

                        override fun onDismiss(dialog: DialogInterface) {
                            // Clearing the helper here pairs with the lazy creation above.
                            mDialogHelper = null
                        }

                        override fun onCancel(dialog: DialogInterface) {

                        }

                        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                            return false
                        }

                    })
            }

        }
    }

    /**
     * Holds the target of the pending delete; it is set by delWorksConform and read by delWorks.
     */
    var worksId = ""
    /**
     * Handed to checkLogin so a login flow can reload the list from page 1.
     */
    var runnable = Runnable {
        fetchData(1)
    }

    fun delWorks() {
        if (!Utils.checkNetValid(view.activity)) {
            return
        }
        val params = mutableMapOf<String, Any?>().apply {
            put("user_design_id", "${worksId}")
        }
        HttpHelper.obtain()
            ?.post(Url.URL_WORKS_DESIGN_DEL, params, object : ICallback {
                override fun onStreamData(data: String?) {
                    super.onStreamData(data)

                }
                override fun onFailure(error: String?) {
                    // Any transport or server failure gets a toast and a log entry; the list is
                    // left unchanged.
                    ISJToast.showCenterToast(view.activity, "删除失败")
                    ISJLog.d(TAG, "删除失败 ${error}")
                }

                override fun onSuccess(result: String?) {
                    try {
                        ISJLog.e(TAG, "删除成功回调onSuccess方法 $result")
                        // view.del() runs only for a JSON body with code 0. A null or non-JSON
                        // result throws inside the try and is only logged.
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("code") && jsonObject.optInt("code") == 0) {
                            view.del()
                        }
                    } catch (e: Throwable) {
                        ISJLog.e(TAG, "删除成功回调onSuccess方法，出现异常 ${e.message}")
                    }
                }
            })
    }

    fun editWorks(bean: WorksBean.ListBean) {
        if (!Utils.checkNetValid(view.activity)) {
            return
        }
        val params = mutableMapOf<String, String>().apply {
            // CommonParams.addParams puts the item's id in the edit URL's "id" query parameter.
            // The URL reaches the web activity under the "url" key.
            val editUrl = CommonParams.addParams(Url.URL_WORKS_DESIGN_EDIT, "id", "${bean.id}")
            put("url", editUrl )
        }
        view.activity?.apply { PageUtil.launchPage(this, CommonWebViewActivity::class.java, params) }
    }

    fun goPreview(bean: WorksBean.ListBean?){
        bean?.let {
            if (!Utils.checkNetValid(view.activity)) {
                return
            }
            mutableMapOf<String, String>().apply {
                // The preview URL carries the item's id under "designid" rather than "id".
                val previewUrl = CommonParams.addParams(Url.URL_PREVIEW, "designid", "${bean.id}")
                put("url", previewUrl )
            }.run {
                // Inside apply, this is the activity, while this@run is the map built above, which
                // becomes the page's extras.
                view.activity?.apply { PageUtil.launchPage(this, CommonWebViewActivity::class.java, this@run) }
            }
            //埋点
            ReportHelper.clickViewWorks(bean.id.toString())
        }
    }


}
