/*
 * Requests the permission messages (category 2) from MessageServer and passes each result to the
 * view, along with the answers to work permission requests and the read marks. Every call is
 * enqueued with the view cast to LifecycleOwner, so the view must also be one, and every failure
 * ends in view.onFailure.
 */
package com.qualeria.aippt.modules.message.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.PermissionMessageModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.modules.message.mvp.MessageServer
import com.qualeria.aippt.modules.message.mvp.contract.MessageView
import com.qualeria.aippt.net.livedata.LiveDataCallback

/**
 * Loads the permission requests on the user's works, answers them (grant or refuse) and marks
 * them read, one or all.
 */
class PermissionMessagePresenter<T>(val view: MessageView<PermissionMessageModel>) :
    BasePresenter<MessageView<PermissionMessageModel>>(view) {

    /**
     * Pages start at 1, the page size stays at the default of 20, and msgShowType 0 is the default
     * show type.
     */
    fun requestList(pageNumber: Int = 1, msgShowType: Int = 0) {
        request(MessageServer::class.java)
            .queryPermissionList(showType = msgShowType, pageNumber = pageNumber)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<PermissionMessageModel>>() {
                override fun onSuccess(result: PageModel<PermissionMessageModel>?) {
                    if (result != null) {
                        view.onMessageListSuccess(result)
                    } else {
                        // A null page goes through this callback's own onFailure, so it reaches
                        // the view like a request error.
                        onFailure("Service error")
                    }
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    /**
     * authType 1 grants and 2 refuses. On success all four arguments are passed back unchanged, so
     * the view can update the message without reading the reply.
     */
    fun workProve(workId: Int, msgId: Int, userId: Int, authType: Int) {
        request(MessageServer::class.java)
            .workProve(workId, msgId, userId, authType)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<Any>>() {
                override fun onSuccess(result: BaseModel<Any>?) {
                    view.onWorksProveSuccess(workId, msgId, userId, authType)
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    fun markSingleRead(msgId: Int) {
        request(MessageServer::class.java)
            .markRead(msgId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<Any>>() {
                // The requested msgId is passed back, and the reply body is ignored.
                override fun onSuccess(result: BaseModel<Any>?) {
                    view.onSingleMessageReadSuccess(msgId)
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    fun markAllRead() {
        request(MessageServer::class.java)
            .markAllRead(2)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<Any>>() {
                override fun onSuccess(result: BaseModel<Any>?) {
                    view.onAllMessageReadSuccess()
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }
}
