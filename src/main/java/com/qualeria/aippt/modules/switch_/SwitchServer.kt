/*
 * Retrofit GET for the statuses of comma-joined switch types on one platform, returning a list of
 * SwitchStatusModel.
 */
package com.qualeria.aippt.modules.switch_

import com.qualeria.aippt.modules.switch_.model.SwitchStatusModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.GET
import retrofit2.http.Query

interface SwitchServer {
    @GET("api/app/v1_0_0/switch/status/list")
    fun switchStatus(
        @Query("platform") platform: String,
        @Query("types")    types: String
    ): LiveDataCall<ArrayList<SwitchStatusModel>>
}
