/*
 * Loads the template screen's filter elements and pages of templates that match the chosen
 * filters, both through TemplateServer with the view as the enqueue owner. On either request, a
 * null body becomes onFailure("Service error"). Only the element request shows the loading
 * indicator.
 */
package com.qualeria.aippt.modules.template.mvp.presenter

import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.TemplateElementModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.modules.template.mvp.TemplateServer
import com.qualeria.aippt.modules.template.mvp.contract.TemplateView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class TemplatePresenter<T>(val view: TemplateView) : BasePresenter<TemplateView>(view) {

    fun requestElement() {
        view.startLoading()
        request(TemplateServer::class.java)
            .queryTemplateElement()
            .enqueue(view, object : LiveDataCallback<TemplateElementModel>() {
                override fun onSuccess(result: TemplateElementModel?) {
                    view.stopLoading()
                    result?.let { view.onElementSuccess(it) } ?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * Null filters are left out of the query; the search title is sent as "title".
     */
    fun requestList(
        purposeId: Int? = null, styleId: Int? = null, colorId: Int? = null, suitIds: String = "",
        orderBy: Int = 1, pageNumber: Int = 1, pageSize: Int = 20, searchTitle: String = ""
    ) {
        val map = HashMap<String, Any>()
        purposeId?.let { map["purpose_id"] = it }
        styleId?.let { map["style_id"] = it }
        colorId?.let { map["colour_id"] = it }
        // These five keys are always sent, even when empty. A call with every default sends
        // suit_ids="", order_by=1, page=1, page_size=20 and title="".
        map["suit_ids"] = suitIds
        map["order_by"] = orderBy
        // Each call asks for exactly one page. The PageModel is passed to onListSuccess as
        // returned, and no paging state is kept here.
        map["page"] = pageNumber
        map["page_size"] = pageSize
        map["title"] = searchTitle

        request(TemplateServer::class.java)
            .queryTemplateList(map)
            .enqueue(view, object : LiveDataCallback<PageModel<TemplateModel>>() {
                override fun onSuccess(result: PageModel<TemplateModel>?) {
                    // No stopLoading here, because requestList never starts the loading indicator.
                    result?.let { view.onListSuccess(it) } ?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }
}
