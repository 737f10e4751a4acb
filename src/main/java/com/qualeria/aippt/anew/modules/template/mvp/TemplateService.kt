/*
 * Declares the Retrofit GET endpoints for template data, each returning a LiveDataCall that the
 * presenters enqueue. The list, recommend and detail calls take their query string from a HashMap
 * through @QueryMap, while the element query takes no parameters.
 */
package com.qualeria.aippt.anew.modules.template.mvp

import com.qualeria.aippt.anew.model.TemplateElementModel
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TemplateService {
    @GET("api/app/v1_0_0/template_component/aippt/suit/element")
    fun queryTemplateElement(): LiveDataCall<TemplateElementModel>

    @GET("api/app/v1_0_0/template_component/aippt/suit/list")
    fun queryTemplateList(@QueryMap map: HashMap<String, Any>): LiveDataCall<PageModel<TemplateModel>>

    @GET("api/app/v1_0_0/template_component/aippt/suit/recommend")
    fun queryRecommendTemplateList(@QueryMap map: HashMap<String, Any>): LiveDataCall<List<TemplateModel>>

    @GET("api/app/v1_0_0/template_component/aippt/suit/detail")
    fun queryTemplateDetail(@QueryMap map: HashMap<String, Any>): LiveDataCall<TemplateModel>
}
