/*
 * Fetches share info for a work and opens a share dialog, hands file exports to a lazily built
 * WorksPPTPresenter, and loads the share history list together with the share rewards table. The
 * history load starts both requests at once; each callback stores its result or first error and
 * bumps a shared counter, and only the second arrival stops loading and tells the view, once.
 * Loading is started on the view before a request and stopped from its callbacks.
 */
package com.qualeria.aippt.modules.works.mvp.presenter

import androidx.fragment.app.FragmentManager
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.dialog.WorksShareDialog
import com.qualeria.aippt.model.ShareAgentHistoryPageModel
import com.qualeria.aippt.model.ShareInfoModel
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.create.mvp.presenter.ActivitiesPresenter
import com.qualeria.aippt.modules.works.mvp.ShareServer
import com.qualeria.aippt.modules.works.mvp.contract.WorksShareView
import com.qualeria.aippt.modules.works.mvp.contract.WorksView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.anew.utils.RequestUtil
import java.util.concurrent.atomic.AtomicInteger

open class WorksSharePresenter<V : WorksShareView>(val v: V) : ActivitiesPresenter<V>(v) {

    /**
     * Built on first export call by casting the view to WorksView, so exports depend on the view
     * also implementing that contract.
     */
    private val mPPTPresenter: WorksPPTPresenter<BaseView> by lazy {
        WorksPPTPresenter(v as WorksView)
    }

    fun showShareDialog(model: WorksModel, fragmentManager: FragmentManager) {

        v.startLoading()

        // Works whose generateType equals 28 go to the agent share endpoint with the id as given;
        // every other type posts a JSON body whose only key is design_id.
        val liveData = if (model.generateType == 28) {
            request(
                ShareServer::class.java
            ).queryAgentShareInfo(model.id)
        } else {
            request(
                ShareServer::class.java
            ).queryShareInfo(
                RequestUtil.getJsonBody(
                    hashMapOf("design_id" to model.id)
                )
            )
        }

        liveData.enqueue(v,object : LiveDataCallback<ShareInfoModel>() {
            override fun onSuccess(result: ShareInfoModel?) {

                v.stopLoading()

                // A successful call with a null body is treated as a failure, so the dialog only
                // ever opens with real share info.
                if (result != null) { //成功

                    WorksShareDialog.newInstance(result)
                        .show(fragmentManager, "works_share_dialog")

                } else {//失败
                    v.onFailure("Service error")
                }
            }

            override fun onFailure(error: String) {
                v.onFailure(error)
            }
        })
    }

    /**
     * The string flags default to "true" and are passed through unchanged to the PPT presenter.
     */
    fun exportFile(worksId:Int, format:String, needEditor:String = "true", needZip:String = "true"){
        mPPTPresenter.exportFile(worksId,format,needEditor,needZip)
    }

    fun exportAgentFile(worksId:Int, format:String){
        mPPTPresenter.exportAgentFile(worksId,format)
    }

    /**
     * 分享账单列表
     */
    fun requestShareHistory() {
        v.startLoading()
        // Counts finished requests; the view is notified only when this reaches 2, whichever
        // request ends last.
        val completedCount = AtomicInteger(0)
        var historyListResult: ShareAgentHistoryPageModel? = null
        var rewardsTableResult: ShareInfoModel.PointsTotal? = null
        // Keeps only the first error reported, so a later error cannot overwrite it.
        var errorMessage: String? = null

        fun checkAndCallback() {
            if (completedCount.get() == 2) {
                v.stopLoading()
                // An error wins even if the other request succeeded; for example, the list loads
                // but the rewards table fails, and the view gets that failure instead of partial
                // data.
                when {
                    errorMessage != null -> {
                        v.onFailure(errorMessage!!)
                    }
                    historyListResult != null && rewardsTableResult != null -> {
                        v.onShareHistoryDataLoaded(historyListResult!!, rewardsTableResult!!)
                    }
                    else -> {
                        v.onFailure("Service error")
                    }
                }
            }
        }

        // Passing a callback puts the list request in joined mode, so it leaves loading and view
        // updates to checkAndCallback; page stays at its default of 1.
        requestShareHistoryList { result, error ->
            historyListResult = result
            // Both callbacks write to the same locals, so the null check keeps whichever error
            // arrived first.
            if (error != null && errorMessage == null) {
                errorMessage = error
            }
            completedCount.incrementAndGet()
            checkAndCallback()
        }

        requestShareRewardsTable { result, error ->
            rewardsTableResult = result
            if (error != null && errorMessage == null) {
                errorMessage = error
            }
            completedCount.incrementAndGet()
            checkAndCallback()
        }
    }

    /**
     * 查询分享历史账单数据
     */
    fun requestShareHistoryList(
        page: Int = 1,
        onResult: ((ShareAgentHistoryPageModel?, String?) -> Unit)? = null
    ) {
        request(
            ShareServer::class.java
        )
            .queryShareHistoryList(page)
            .enqueue(v,object : LiveDataCallback<BaseModel<ShareAgentHistoryPageModel>>() {

                override fun onSuccess(result: BaseModel<ShareAgentHistoryPageModel>?) {
                    val data = result?.data
                    // In joined mode a null data field is turned into a "Service error" message,
                    // so the caller sees it as a failure and not as an empty success.
                    if (onResult != null) {
                        // 并发模式：返回结果给回调
                        onResult(data, if (data == null) "Service error" else null)
                    } else {
                        // 单独调用模式：直接更新UI
                        v.stopLoading()
                        if (data != null) {
                            v.onShareHistoryListSuccess(data)
                        } else {
                            v.onFailure("Service error")
                        }
                    }
                }

                override fun onFailure(error: String) {
                    if (onResult != null) {
                        // 并发模式：返回错误给回调
                        onResult(null, error)
                    } else {
                        // 单独调用模式：直接更新UI
                        v.stopLoading()
                        v.onFailure(error)
                    }
                }
            })
    }

    /**
     * 查询分享历史tab单与钱的对应表
     */
    private fun requestShareRewardsTable(
        onResult: (ShareInfoModel.PointsTotal?, String?) -> Unit
    ) {
        // Used only in joined mode, so it never touches loading state; a null data field is
        // reported as the "Service error" message.
        request(
            ShareServer::class.java
        )
            .queryShareRewardsTable()
            .enqueue(v,object : LiveDataCallback<BaseModel<ShareInfoModel.PointsTotal>>() {

                override fun onSuccess(result: BaseModel<ShareInfoModel.PointsTotal>?) {
                    onResult(result?.data, if (result?.data == null) "Service error" else null)
                }

                override fun onFailure(error: String) {
                    onResult(null, error)
                }
            })
    }

}
