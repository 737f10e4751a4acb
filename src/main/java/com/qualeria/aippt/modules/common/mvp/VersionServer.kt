/*
 * Declares one form POST for the version list, sending platform as a field that defaults to 1.
 */
package com.qualeria.aippt.modules.common.mvp

import com.qualeria.aippt.model.VersionModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VersionServer {

    @FormUrlEncoded
    @POST("api/app/v1_0_0/version/list")
    fun requestVersion(@Field("platform") platform: Int = 1): Call<VersionModel>

}
