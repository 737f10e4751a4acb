/*
 * Loads and removes the members of a shared work for a CollaboratorView. Each request first shows
 * the view's loading state, then enqueues a ShareService call bound to the view as lifecycle
 * owner. When the call ends, loading is cleared before the result or the error text is passed to
 * the view.
 */
package com.qualeria.aippt.anew.modules.works.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.model.UserViewModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.works.mvp.ShareService
import com.qualeria.aippt.anew.modules.works.mvp.contract.CollaboratorView
import com.qualeria.aippt.net.livedata.LiveDataCallback

/**
 * The view must also be a LifecycleOwner, such as an activity or fragment, because both requests
 * cast it to one when enqueuing.
 */
class CollaboratorPresenter<T>(val view: CollaboratorView) : BasePresenterV2<CollaboratorView>(view) {

    fun requestUserView(worksId: Int) {
        view.startLoading()
        request(ShareService::class.java)
            .queryShareUserView(worksId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<UserViewModel>>() {
                override fun onSuccess(result: PageModel<UserViewModel>?) {
                    view.stopLoading()
                    // A null page still clears loading, but it reaches neither onListSuccess nor
                    // onFailure, so the view is told nothing more.
                    result ?: return
                    view.onListSuccess(result)
                }
                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    fun deleteShareUserView(worksId: Int, delUserId: Int) {
        view.startLoading()
        request(ShareService::class.java)
            .deleteShareUserView(worksId, delUserId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<String>>() {
                override fun onSuccess(result: BaseModel<String>?) {
                    view.stopLoading()
                    // Reports success with the user ID that was passed to this method. The
                    // response body is not read, even if it is null.
                    view.onDeleteSuccess(delUserId)
                }
                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }
}
