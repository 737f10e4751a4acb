package com.qualeria.aippt.modules.create.mvp

import com.qualeria.aippt.model.ActivitiesModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Operation activities shown on the create screens, and the download record of a design.
 */
interface ActivitiesServer {
    /**
     * 查询运营活动
     * @param channel 渠道, sent as "utm"
     * @param type 活动类型 (ActivitiesType)
     */
    @GET("api/app/v1_0_0/operation/app/list")
    fun queryActivities(
        @Query("utm") channel: String,
        @Query("type") type: Int
    ): LiveDataCall<List<ActivitiesModel>>

    /**
     * 用户下载保存记录; the id travels as a query parameter despite POST.
     */
    @POST("api/app/v1_0_0/design/to/download")
    fun saveDownload(@Query("user_design_id") designId: Int): LiveDataCall<BaseModel<Any>>
}
