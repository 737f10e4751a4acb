/*
 * Drives the talk works screen: it loads talk works page by page, and deletes, renames or opens
 * one talk. Each method sends one WorksServer request and maps the outcome onto a WorksTalkView
 * callback. Delete, rename and detail show a loading indicator and stop it in both callbacks. The
 * list query leaves loading state to the caller.
 */
package com.qualeria.aippt.modules.works.mvp.presenter

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.PageResult as PageModel
import com.qualeria.aippt.modules.works.mvp.WorksServer
import com.qualeria.aippt.modules.works.mvp.contract.WorksTalkView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class WorksTalkPresenter<T>(val view: WorksTalkView) :
    BasePresenter<WorksTalkView>(view){


    /**
     * pageSize defaults to 12, and the arguments reach queryReadList in the order page, size,
     * type. A null page is reported as "Service error".
     */
    fun queryTalkList(type:Int,pageNumber: Int, pageSize: Int = 12){
        request(WorksServer::class.java)
            .queryReadList(pageNumber,pageSize,type)
            .enqueue(view,object:LiveDataCallback<PageModel<WorksModel>>(){
                override fun onSuccess(result: PageModel<WorksModel>?) {
                    if(result!=null){
                        view.onWorksListSuccess(result)
                        return
                    }
                    view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }


    fun delWorks(workId:Int){
        view.startLoading()
        request(WorksServer::class.java)
            .deleteTalk(workId).enqueue(view,object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    view.stopLoading()
                    view.onDelWorksSuccess(workId)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    fun renameTalk(workId:Int,newName:String){
        view.startLoading(R.string.loading_save)
        request(WorksServer::class.java)
            .renameTalk(workId,newName)
            .enqueue(view,object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    view.stopLoading()
                    // The view gets the name that was sent, not a value read back from the server.
                    view.onRenameSuccess(workId,newName)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    fun queryTalkDetail(worksModel:WorksModel){
        view.startLoading()
        request(WorksServer::class.java)
            .queryTalkDetail(worksModel.id)
            .enqueue(view,object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    view.stopLoading()
                    // Only non-null is checked; the detail body is otherwise ignored, and the view
                    // gets back the WorksModel it passed in.
                    if (result!=null){
                        view.onQueryTalkDetailSuccess(worksModel)
                        return
                    }
                    view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }


}
