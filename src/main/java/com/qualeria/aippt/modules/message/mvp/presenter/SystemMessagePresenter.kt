/*
 * Drives the system-message screen. Each request builds a SystemMessageServer through the base
 * presenter's request, enqueues the call bound to the view's lifecycle, and forwards the outcome
 * to the SystemMessageView callbacks. The view passed in must also be a LifecycleOwner, because
 * both requests cast it to one and the cast throws otherwise.
 */
package com.qualeria.aippt.modules.message.mvp.presenter

import androidx.annotation.StringDef
import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.SystemMessageModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.modules.message.mvp.SystemMessageServer
import com.qualeria.aippt.modules.message.mvp.contract.SystemMessageView
import com.qualeria.aippt.net.livedata.LiveDataCallback

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SystemMessagePresenter<T>(val view: SystemMessageView) :
    BasePresenter<SystemMessageView>(view) {


    /**
     * Restricts annotated String parameters to the listed constants, and SYSTEM is the only listed
     * value.
     */
    @StringDef(
        MessageType.SYSTEM,
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MessageType() {
        companion object {
            // "type" query value for system messages
            const val SYSTEM = "2"
        }
    }

    fun requestList(
        pageNumber: Int = 1,
        @MessageType type: String = MessageType.SYSTEM
    ) {
        val server = request(SystemMessageServer::class.java)
        // Only type and page are passed, so category and page_size keep the interface defaults of
        // 1 and 999.
        server.queryMessageList(type = type, pageNumber = pageNumber)
            .enqueue(
                view as LifecycleOwner,
                object : LiveDataCallback<PageModel<SystemMessageModel>>() {
                    override fun onSuccess(result: PageModel<SystemMessageModel>?) {
                        if (result != null) {
                            view.onMessageListSuccess(result)
                        } else {
                            // A successful call with no body is reported through the same failure
                            // callback as a network error.
                            onFailure("Service error")
                        }
                    }

                    override fun onFailure(error: String) {
                        view.onFailure(error)
                    }

                }
            )
    }

    fun markRead(messageId: Int = 0) {
        val server = request(SystemMessageServer::class.java)
        server.markRead(messageId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<String>() {
                // The response body is ignored, so a null body still counts as a successful read.
                override fun onSuccess(result: String?) {
                    view.onReadMessageSuccess()
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }

            })
    }

}
