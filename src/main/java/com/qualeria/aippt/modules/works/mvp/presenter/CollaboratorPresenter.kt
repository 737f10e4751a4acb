/*
 * Loads and removes the users a work is shared with, and reports the results to a
 * CollaboratorView. Each method shows the loading state, sends one ShareServer request tied to the
 * view's lifecycle, and stops loading in both callbacks before it reports a result or the error
 * text.
 */
package com.qualeria.aippt.modules.works.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.UserViewModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.modules.works.mvp.ShareServer
import com.qualeria.aippt.modules.works.mvp.contract.CollaboratorView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class CollaboratorPresenter<T>(val view: CollaboratorView) : BasePresenter<CollaboratorView>(view) {

    fun requestUserView(worksId: Int) {
        view.startLoading()
        request(ShareServer::class.java)
            .queryShareUserView(worksId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<UserViewModel>>() {
                override fun onSuccess(result: PageModel<UserViewModel>?) {
                    view.stopLoading()
                    // A null page is dropped after loading stops, so the view gets neither a list
                    // nor a failure.
                    result?.let {
                        view.onListSuccess(it)
                    }
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    fun deleteShareUserView(worksId: Int,delUserId: Int){
        view.startLoading()
        request(ShareServer::class.java).deleteShareUserView(worksId,delUserId)
            .enqueue(view as LifecycleOwner,object : LiveDataCallback<BaseModel<String>?>(){
                override fun onSuccess(result: BaseModel<String>?) {
                    view.stopLoading()
                    // The response body is ignored, and the view receives the removed user's id
                    // instead.
                    view.onDeleteSuccess(delUserId)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }
}
