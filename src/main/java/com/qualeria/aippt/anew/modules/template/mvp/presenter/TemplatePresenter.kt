/*
 * Loads the filter elements and the paged template list for TemplateView through TemplateService.
 * Each call is enqueued against the view as a LifecycleOwner. A non-null result goes to the
 * matching success callback, and a null one is turned into an onFailure with a fixed message. Only
 * the element request drives the loading indicator.
 */
package com.qualeria.aippt.anew.modules.template.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.model.TemplateElementModel
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.template.mvp.TemplateService
import com.qualeria.aippt.anew.modules.template.mvp.contract.TemplateView
import com.qualeria.aippt.net.livedata.LiveDataCallback

/**
 * The view is cast to LifecycleOwner on every request, so it must implement that interface.
 */
class TemplatePresenter<T>(val view: TemplateView) : BasePresenterV2<TemplateView>(view) {

    fun requestElement() {
        view.startLoading()

        request(TemplateService::class.java)
            .queryTemplateElement().enqueue(view as LifecycleOwner, object : LiveDataCallback<TemplateElementModel>() {
                override fun onSuccess(result: TemplateElementModel?) {
                    // Loading stops before the result is checked; on a null result, onFailure
                    // stops it again.
                    view.stopLoading()
                    result?.let {
                        baseView?.onElementSuccess(it)
                    } ?: run {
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

    /**
     * Calling requestList() with its defaults sends suit_ids="", order_by=1, page=1 and
     * page_size=20, and no purpose_id, style_id or colour_id keys. With typeId=3, purpose_id=3 is
     * added.
     */
    fun requestList(typeId: Int? = null, styleId: Int? = null, colorId: Int? = null, suitIds: String = "", orderBy: Int = 1, pageNumber: Int = 1, pageSize: Int = 20) {
        val map = HashMap<String, Any>()
        // typeId is sent under the purpose_id key.
        typeId?.let { map["purpose_id"] = it }
        styleId?.let { map["style_id"] = it }
        colorId?.let { map["colour_id"] = it }
        // suit_ids is always sent, even when it is empty.
        map["suit_ids"] = suitIds
        map["order_by"] = orderBy
        map["page"] = pageNumber
        map["page_size"] = pageSize

        request(TemplateService::class.java)
            .queryTemplateList(map).enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<TemplateModel>>() {
                // No loading indicator is used here, which leaves paging and refresh UI to the
                // view.
                override fun onSuccess(result: PageModel<TemplateModel>?) {
                    result?.let {
                        baseView?.onListSuccess(it)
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
