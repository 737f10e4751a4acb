package com.qualeria.aippt.modules.web

import com.qualeria.aippt.model.BenefitModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.GET

/**
 * Requests of the member web page: the benefit pop-up (the operation pop-up message).
 */
interface WebServer {

    @GET("api/app/v1_0_0/operation/popup/message")
    fun showBenefitDialog(): LiveDataCall<BaseModel<BenefitModel>>
}
