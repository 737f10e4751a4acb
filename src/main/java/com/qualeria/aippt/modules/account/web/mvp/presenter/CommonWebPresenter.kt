/*
 * Handles web-page requests for a CommonWebView: it loads a benefit message, marks a message read,
 * submits experiment order data and loads benefit dialog data. Each method builds a service with
 * request, enqueues the call with the view cast to LifecycleOwner, and passes results back through
 * view callbacks. The view must therefore also be a LifecycleOwner, or the cast throws before any
 * request is sent.
 */
package com.qualeria.aippt.modules.account.web.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.BenefitModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.create.mvp.CreateServer
import com.qualeria.aippt.modules.create.mvp.presenter.ActivitiesPresenter
import com.qualeria.aippt.modules.web.WebServer
import com.qualeria.aippt.modules.web.mvp.contract.CommonWebView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class CommonWebPresenter<T>(val view: CommonWebView) : ActivitiesPresenter<CommonWebView>(view) {

    /**
     * 获取Benefits
     */
    fun queryBenefit() {
        request(CreateServer::class.java)
            .queryBenefit()
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<MessageModel>>() {
                override fun onSuccess(result: BaseModel<MessageModel>?) {
                    // A null result or null data is dropped without notice; only non-null data
                    // reaches the view.
                    result?.data?.let {
                        view.onShowBenefitMessageSuccess(it)
                    }
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }

            })
    }

    /**
     * 标记消息已读
     * @param msgId Int
     */
    fun markSingleRead(msgId : Int) {
        request(CreateServer::class.java)
            .markSingleRead(msgId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<Any>>() {
                override fun onSuccess(result: BaseModel<Any>?) {
                    // A non-null result does nothing further; only a null result is reported to
                    // the view, as a generic service error.
                    result?.let {
                    }?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }

            })
    }

    /**
     * 提交实验
     * @param assignmentSource String?
     * @param variant String?
     * @param orderId String?
     */
    fun experimentOrder(
        assignmentSource: String?,
        variant: String?,
        orderId: String?
    ) {
        // Both callbacks below are empty, so neither success nor failure of this submission
        // reaches the view.
        request(CreateServer::class.java)
            .experimentOrder(assignmentSource, variant, orderId)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<Any>>() {
                override fun onSuccess(result: BaseModel<Any>?) {
                }

                override fun onFailure(error: String) {
                }

            })
    }

    fun showBenefitDialog() {
        request(WebServer::class.java)
            .showBenefitDialog()
            .enqueue(view as LifecycleOwner,object : LiveDataCallback<BaseModel<BenefitModel>>() {
                override fun onSuccess(result: BaseModel<BenefitModel>?) {
                    val benefit = result?.data
                    // Success without data becomes a generic service error, while the onFailure
                    // below does not notify the view.
                    if (benefit != null) {
                        view.onShowBenefitDialogSuccess(benefit)
                    } else {
                        view.onFailure("Service error")
                    }
                }

                override fun onFailure(error: String) {
                }

            })
    }
}
