/*
 * Fetches one template's detail and its recommended templates for TemplateDetailView. Each method
 * builds a parameter map, calls TemplateService and enqueues the call bound to the view's
 * lifecycle. Non-null results go to the view's success callbacks. A null body is rerouted into
 * onFailure, so the view sees a single failure path. Only the detail request shows and hides the
 * loading indicator.
 */
package com.qualeria.aippt.anew.modules.template.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.anew.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.anew.modules.template.mvp.TemplateService
import com.qualeria.aippt.anew.modules.template.mvp.contract.TemplateDetailView
import com.qualeria.aippt.net.livedata.LiveDataCallback

/**
 * The view must also be a LifecycleOwner, because both requests cast it to one and would throw
 * ClassCastException otherwise.
 */
class TemplateDetailPresenter<T>(val view: TemplateDetailView) : CreateTaskPresenter<TemplateDetailView>(view) {

    fun requestDetail(suitIds: Int) {
        view.startLoading()
        val map = HashMap<String, Any>()
        map["suit_id"] = suitIds

        request(TemplateService::class.java)
            .queryTemplateDetail(map).enqueue(view as LifecycleOwner, object : LiveDataCallback<TemplateModel>() {
                override fun onSuccess(result: TemplateModel?) {
                    // Loading is stopped before dispatch on both paths; a null body reaches
                    // onFailure, which calls stopLoading a second time.
                    view.stopLoading()
                    result?.let {
                        baseView?.onDetailSuccess(it)
                    } ?: run {
                        // A fixed message stands in for the error text when the server returns no
                        // body.
                        onFailure("服务接口异常")
                    }
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    baseView?.onFailure(error)
                }
            }
            )
    }

    fun requestRecommendList(suitId: Int,purposeId:Int? = null,colorId: Int? = null,styleId: Int? = null) {
        val map = HashMap<String, Any>()
        map["suit_ids"] = suitId
        // The same id is sent under both suit_ids and suit_id; each filter below adds its key only
        // when non-null, so an omitted filter sends no key at all.
        map["suit_id"] = suitId
        purposeId?.let { map["purpose_id"] = it }
        colorId?.let { map["colour_id"] = it }
        styleId?.let { map["style_id"] = it }

        request(TemplateService::class.java)
            .queryRecommendTemplateList(map).enqueue(view as LifecycleOwner, object : LiveDataCallback<List<TemplateModel>>() {
                // This request never touches the loading indicator, so it can run alongside
                // requestDetail without hiding that request's loading.
                override fun onSuccess(result: List<TemplateModel>?) {
                    result?.let {
                        baseView?.onRecommendListSuccess(it)
                    } ?: run {
                        onFailure("服务接口异常")
                    }
                }

                override fun onFailure(error: String) {
                    baseView?.onFailure(error)
                }
            }
            )
    }
}
