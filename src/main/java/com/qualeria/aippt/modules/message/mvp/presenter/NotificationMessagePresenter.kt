/*
 * Requests the notification messages (category 1) from MessageServer and passes each result to the
 * view. Every call is enqueued with the view cast to LifecycleOwner, so the view must also be one,
 * and every failure ends in view.onFailure.
 */
package com.qualeria.aippt.modules.message.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.NotificationMessageModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.modules.message.mvp.MessageServer
import com.qualeria.aippt.modules.message.mvp.contract.MessageView
import com.qualeria.aippt.net.livedata.LiveDataCallback

/**
 * Loads the notification messages page by page and marks them read, one or all.
 */
class NotificationMessagePresenter<T>(val view: MessageView<NotificationMessageModel>) :
    BasePresenter<MessageView<NotificationMessageModel>>(view) {

    /**
     * Pages start at 1, and the page size stays at MessageServer's default of 20. msgShowType 0 is
     * the default show type.
     */
    fun requestList(pageNumber: Int = 1, msgShowType: Int = 0) {
        request(MessageServer::class.java)
            .queryNotificationList(showType = msgShowType, pageNumber = pageNumber)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<NotificationMessageModel>>() {
                override fun onSuccess(result: PageModel<NotificationMessageModel>?) {
                    if (result != null) {
                        view.onMessageListSuccess(result)
                    } else {
                        // A null page calls this callback's own onFailure, so the view sees it
                        // like any request error.
                        onFailure("Service error")
                    }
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
                // The reply body is ignored, and the requested msgId is passed back so the view
                // can update that item.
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
            .markAllRead(1)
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
