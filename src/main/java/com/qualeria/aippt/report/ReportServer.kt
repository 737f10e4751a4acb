/*
 * Declares Retrofit calls to the app's backend: two form-encoded POSTs that each send one field,
 * and two GETs that report device activation and retention. All four return the raw response body
 * as a String. The two GETs share the same query shape and default their arguments to device
 * identifiers and UTM parameters.
 */
package com.qualeria.aippt.report

import com.qualeria.aippt.App
import com.qualeria.aippt.net.UTM
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.aippt.anew.utils.SystemUtils
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReportServer {

    @FormUrlEncoded
    @POST("api/app/v1_0_0/user_point_log/add")
    fun upload(@Field("point_content") pointContent: String): Call<String>


    @FormUrlEncoded
    @POST("api/app/v1_0_0/af/create")
    fun reportAFID(@Field("af_id") afId: String): Call<String>


    /**
     * Kotlin evaluates these defaults on each call, so a caller that omits arguments sends
     * whatever DevicesInfo, SystemUtils and UTM hold at that moment. The map entries are added as
     * extra query parameters.
     */
    @GET("api/app/v1_0_0/ocpc/activate")
    fun activate(
        @Query("device") device: String = DevicesInfo.OAID,
        @Query("uuid") uuid: String = DevicesInfo.UUID,
        @Query("bd_vid") vId: String = DevicesInfo.BDVID,
        @Query("android_id") androidId: String = SystemUtils.getAndroidID(App.context),
        @QueryMap map: Map<String, String> = UTM.getUTMParams()
    ): Call<String>


    @GET("api/app/v1_0_0/ocpc/retention")
    fun retention(
        @Query("device") device: String = DevicesInfo.OAID,
        @Query("uuid") uuid: String = DevicesInfo.UUID,
        @Query("bd_vid") vId: String = DevicesInfo.BDVID,
        @Query("android_id") androidId: String = SystemUtils.getAndroidID(App.context),
        @QueryMap map: Map<String, String> = UTM.getUTMParams()
    ): Call<String>


}
