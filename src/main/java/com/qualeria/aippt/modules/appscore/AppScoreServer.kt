/*
 * Declares the rating endpoints, each sending windows_type with a default of 1. Config and report
 * status return plain Calls that the controller executes synchronously, while report returns a
 * LiveDataCall that the dialog enqueues.
 */
package com.qualeria.aippt.modules.appscore

import com.qualeria.aippt.model.AppScoreModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AppScoreServer {
    @GET("api/app/v1_0_0/esteem/info")
    fun checkReport(
        @Query("windows_type")
        windowsType: Int = 1
    ): Call<AppScoreModel.Report>

    @GET("api/app/v1_0_0/esteem/create")
    fun report(
        @Query("windows_type")
        windowsType: Int = 1
    ): LiveDataCall<BaseModel<String>>

    @GET("api/app/v1_0_0/esteem/config/info")
    fun requestConfig(
        @Query("windows_type")
        windowsType: Int = 1
    ): Call<AppScoreModel>
}
