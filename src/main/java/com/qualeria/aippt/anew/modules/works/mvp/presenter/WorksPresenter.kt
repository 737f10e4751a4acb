/*
 * Loads pages of the user's works and deletes works for a WorksView, and inherits the share dialog
 * flow from WorksSharePresenter. Unlike the other two presenters, it never calls startLoading or
 * stopLoading. Results and errors go straight to the view.
 */
package com.qualeria.aippt.anew.modules.works.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.anew.model.WorksModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.works.mvp.WorksServer
import com.qualeria.aippt.anew.modules.works.mvp.contract.WorksView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class WorksPresenter<T>(val view: WorksView) : WorksSharePresenter<WorksView>(view) {

    fun requestList(pageNumber: Int, pageSize: Int = 10) {
        request(WorksServer::class.java).queryWorksList(pageNumber, pageSize)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<WorksModel>>() {
                override fun onSuccess(result: PageModel<WorksModel>?) {
                    // A null page is turned into a failure with a fixed message, so that case
                    // still reaches the view as an error instead of being dropped.
                    result ?: kotlin.run {
                        view.onFailure("服务接口异常")
                        return
                    }
                    view.onWorksListSuccess(result)
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    fun delWorks(worksId: Int) {
        request(WorksServer::class.java).deleteWorks(worksId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    // Success echoes the requested worksId and ignores the response, whatever it
                    // holds.
                    view.onDelWorksSuccess(worksId)
                }
                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }
}
