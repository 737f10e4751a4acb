/*
 * Lists, deletes and exports a user's PPT works, and passes the results to a WorksView. Every
 * request is enqueued against the view cast to LifecycleOwner. An export takes two steps. The
 * start call returns a string, and the matching private check method polls with that string until
 * the server lists the file URLs or reports a final error. A failed poll carries a JSON error
 * body, and its code decides the next step: poll again after 5000 ms, stop loading and show a
 * toast, or pass the raw text on.
 */
package com.qualeria.aippt.modules.works.mvp.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageResult as PageModel
import com.qualeria.aippt.modules.works.mvp.ShareServer
import com.qualeria.aippt.modules.works.mvp.WorksServer
import com.qualeria.aippt.modules.works.mvp.contract.WorksView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.utils.GlobalHandler
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.basemodule.hint.ISJToast

class WorksPPTPresenter<T>(val view: WorksView) : BasePresenter<WorksView>(view){

    /**
     * pageSize defaults to 12, and this call neither starts nor stops the loading state.
     */
    fun requestPPTList(pageNumber: Int, pageSize: Int = 12){
        request(WorksServer::class.java)
            .queryPPTList(pageNumber, pageSize)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<WorksModel>?>() {
                override fun onSuccess(result: PageModel<WorksModel>?) {
                    // A null page is reported as "Service error" instead of being passed on as
                    // empty.
                    result?.let { view.onWorksListSuccess(it) } ?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    fun delWorks(worksId: Int){
        view.startLoading()
        request(WorksServer::class.java)
            .deleteWork(worksId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<Any?>(){
                override fun onSuccess(result: Any?) {
                    view.stopLoading()
                    // The deleted id is handed back to the view, and the response body is not
                    // read.
                    view.onDelWorksSuccess(worksId)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * needEditor and needZip are sent as strings that default to "true", not as booleans.
     */
    fun exportFile(
        worksId: Int, format: String, needEditor: String = "true", needZip: String = "true"
    ) {
        request(ShareServer::class.java)
            .exportFile(worksId, format, needEditor, needZip)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<String>?>() {
                override fun onSuccess(result: BaseModel<String>?) {
                    result?.let {
                        if (it.isSuccess) {
                            // checkResult sends this data string to exportFileResult on every
                            // poll.
                            checkResult(it.data)
                        } else {
                            view.onFailure("Service error")
                        }
                    } ?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    /**
     * Unlike exportFile, the id and format go in a JSON body built by RequestUtil, and format is
     * kept so it can label the result.
     */
    fun exportAgentFile(worksId: Int, format: String) {
        request(ShareServer::class.java)
            .exportAgentFile(RequestUtil.getJsonBody(hashMapOf(
                "id" to worksId,
                "format" to format)))
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<String>?>() {
                override fun onSuccess(result: BaseModel<String>?) {
                    result?.let {
                        if (it.isSuccess) {
                            checkAgentResult(it.data, format)
                        } else {
                            view.onFailure("Service error")
                        }
                    } ?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    /**
     * Polls the same way as checkResult, but against exportAgentFileResult, and passes ext on so
     * onExportFileSuccess receives the requested format.
     */
    private fun checkAgentResult(data: String, ext: String) {
        request(ShareServer::class.java)
            .exportAgentFileResult(data)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<Map<String, ArrayList<String>>>?>() {
                override fun onSuccess(result: BaseModel<Map<String, ArrayList<String>>>?) {
                    result?.let {
                        if (it.isSuccess) {
                            // Only the "file_urls" list is read, so a successful reply without
                            // that key, or an unsuccessful reply, reports nothing to the view.
                            it.data.get("file_urls")?.let { it1 -> view.onExportFileSuccess(it1, ext) }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    // The error text is parsed as a JSON BaseModel. If parsing or reading its code
                    // throws, the catch passes the raw text to the view.
                    try {
                        val baseModel = Gson().fromJson<BaseModel<String>>(
                            error, object : TypeToken<BaseModel<String>>() {}.type)
                        when (baseModel.code) {
                            // poll the result again after 5 seconds
                            18000 -> GlobalHandler.postDelayed({
                                checkAgentResult(data, ext)
                            }, 5000)

                            40000 -> {
                                view.stopLoading()
                                // The toast shows the server's msg on whichever activity
                                // ActivityStack reports as current, cast to Context, and
                                // view.onFailure is not called in this branch.
                                ISJToast.showToast(ActivityStack.currentActivity() as Context, baseModel.msg)
                            }

                            else -> view.onFailure(error)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        view.onFailure(error)
                    }
                }
            })
    }

    private fun checkResult(data: String) {
        request(ShareServer::class.java)
            .exportFileResult(data)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<Map<String, ArrayList<String>>>?>() {
                override fun onSuccess(result: BaseModel<Map<String, ArrayList<String>>>?) {
                    result?.let {
                        if (it.isSuccess) {
                            it.data.get("file_urls")?.let { it1 -> view.onExportFileSuccess(it1) }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    try {
                        val baseModel = Gson().fromJson<BaseModel<String>>(
                            error, object : TypeToken<BaseModel<String>>() {}.type
                        )
                        when (baseModel.code) {
                            // poll the result again after 5 seconds
                            18000 -> GlobalHandler.postDelayed({
                                // checkResult schedules itself again with the same data each time
                                // the code is 18000.
                                checkResult(data)
                            }, 5000)

                            40000 -> {
                                view.stopLoading()
                                // As in checkAgentResult, code 40000 ends the export with a toast
                                // instead of a view failure.
                                ISJToast.showToast(ActivityStack.currentActivity() as Context, baseModel.msg)
                            }

                            else -> view.onFailure(error)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.onFailure(error)
                    }
                }
            })
    }

}
