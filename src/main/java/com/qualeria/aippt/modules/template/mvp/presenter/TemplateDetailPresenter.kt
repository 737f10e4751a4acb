/*
 * Three separate requests, each built from a fresh query map and sent through request(...) with
 * the view as the enqueue owner. A non-null body goes to the matching TemplateDetailView callback.
 * A null body becomes onFailure("Service error"). The detail and generation-type requests wrap
 * themselves in startLoading and stopLoading, stopping on both success and failure. The
 * recommendation request shows no loading at all.
 */
package com.qualeria.aippt.modules.template.mvp.presenter

import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.modules.template.mvp.TemplateServer
import com.qualeria.aippt.modules.template.mvp.contract.TemplateDetailView
import com.qualeria.aippt.modules.works.mvp.WorksServer
import com.qualeria.aippt.net.livedata.LiveDataCallback

/**
 * Template detail, recommendations and generation types; creating a task from the template is
 * CreateTaskPresenter's.
 */
class TemplateDetailPresenter<T>(val view: TemplateDetailView) :
    CreateTaskPresenter<TemplateDetailView>(view) {

    fun requestDetail(suitId: Int) {
        view.startLoading()
        val map = HashMap<String, Any>()
        map["suit_id"] = suitId

        request(TemplateServer::class.java)
            .queryTemplateDetail(map)
            .enqueue(view, object : LiveDataCallback<TemplateModel>() {
                override fun onSuccess(result: TemplateModel?) {
                    view.stopLoading()
                    // A null body counts as a failure, so the page gets onFailure instead of an
                    // empty detail.
                    result?.let { view.onDetailSuccess(it) } ?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * Templates like suitId; null filters are left out.
     */
    fun requestRecommendList(
        suitId: Int, purposeId: Int? = null, colorId: Int? = null, styleId: Int? = null
    ) {
        val map = HashMap<String, Any>()
        map["suit_ids"] = suitId
        // suitId goes out under both suit_ids and suit_id. For example, suitId 12 with purposeId 3
        // and the other filters null sends suit_ids=12, suit_id=12 and purpose_id=3. Note the key
        // spelling colour_id for the colour filter.
        map["suit_id"] = suitId
        purposeId?.let { map["purpose_id"] = it }
        colorId?.let { map["colour_id"] = it }
        styleId?.let { map["style_id"] = it }

        request(TemplateServer::class.java)
            .queryRecommendTemplateList(map)
            .enqueue(view, object : LiveDataCallback<List<TemplateModel>>() {
                override fun onSuccess(result: List<TemplateModel>?) {
                    // No stopLoading is needed here, because this request never starts the loading
                    // indicator.
                    result?.let { view.onRecommendListSuccess(it) } ?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    /**
     * This request goes to WorksServer rather than TemplateServer, and the list reaches
     * onGenerateTypeSuccess as the server sent it.
     */
    fun requestGenerationType() {
        view.startLoading()
        request(WorksServer::class.java)
            .appSubType()
            .enqueue(view, object : LiveDataCallback<ArrayList<AppSubTypeWorkModel>>() {
                override fun onSuccess(result: ArrayList<AppSubTypeWorkModel>?) {
                    view.stopLoading()
                    result?.let { view.onGenerateTypeSuccess(it) } ?: view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }
}
