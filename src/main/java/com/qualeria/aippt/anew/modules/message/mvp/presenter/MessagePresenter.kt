/*
 * Runs the message screen's two server calls through MessageServer and reports each outcome on the
 * view it was built with. requestList passes a page to onMessageListSuccess. workProve shows
 * loading around the grant-or-refuse call and, on success, hands its own arguments back so the
 * view can update that message.
 */
package com.qualeria.aippt.anew.modules.message.mvp.presenter

import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.model.MessageModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.message.mvp.MessageServer
import com.qualeria.aippt.anew.modules.message.mvp.contract.MessageView
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCallback

class MessagePresenter<V : MessageView>(val view: V) : BasePresenterV2<V>(view) {

    fun requestList(pageNumber: Int = 1, pageSize: Int = 20) {
        // Category keeps its default 2, so only the access-request messages are listed.
        request(MessageServer::class.java).queryMessageList(pageNumber = pageNumber, pageSize = pageSize)
            .enqueue(view, object : LiveDataCallback<PageModel<MessageModel>>() {
                override fun onSuccess(result: PageModel<MessageModel>?) {
                    // A success with no body is reported as SERVER_DATA_ERROR, so
                    // onMessageListSuccess never gets null.
                    result ?: run {
                        view.onFailure(SERVER_DATA_ERROR)
                        return
                    }
                    view.onMessageListSuccess(result)
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    /** authType 1 agrees to the request of userId for workId, 2 rejects it. */
    fun workProve(workId: Int, msgId: Int, userId: Int, authType: Int) {
        view.startLoading()
        // MessageServer.workProve takes msgId before workId, hence the swapped order here.
        request(MessageServer::class.java).workProve(msgId, workId, userId, authType)
            .enqueue(view, object : LiveDataCallback<BaseModel<Any>>() {
                override fun onSuccess(result: BaseModel<Any>?) {
                    view.stopLoading()
                    // The response body is not read; the view gets back the values of its own
                    // request.
                    view.onWorksProveSuccess(workId, msgId, userId, authType)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }
}
