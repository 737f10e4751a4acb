/*
 * Declares Retrofit endpoints for the outline step: a risk check on theme text, and two
 * form-encoded POSTs that queue an outline task from typed or preset text or from imported
 * content. A last endpoint reads the remaining count. Each call returns a LiveDataCall wrapping
 * its model, and platform defaults to 9 unless the caller passes another value.
 */
package com.qualeria.aippt.anew.modules.create.mvp

import com.qualeria.aippt.anew.model.CountModel
import com.qualeria.aippt.model.CreateTaskModel
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The strings in the Field and Query annotations are the keys sent on the wire. Renaming a Kotlin
 * parameter leaves the request unchanged, but editing an annotation string changes what the server
 * receives.
 */
interface OutlineCreateServer {
    /**
     * 检测输入主题是否有风险
     * @param text 主题词语
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/risk")
    fun checkRisk(
        @Field("text") text: String
    ): LiveDataCall<RiskModel>

    /**
     * 输入或预设主题进行大纲任务入队
     * @param type 1输入主题，2预设主题
     * @param title 主题词语
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/add")
    fun createTaskByText(
        @Field("type") type: Int,
        @Field("title") title: String,
        @Field("is_regeneration") isRegeneration: Int,
        @Field("platform") platform: Int = 9,

    ): LiveDataCall<CreateTaskModel>

    /**
     * 导入大纲内容进行大纲任务入队
     * @param title 主题词语
     * @param content 大纲内容
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/import/add")
    fun createTaskByImport(
        @Field("type") type: Int,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("is_regeneration") isRegeneration: Int,
        @Field("platform") platform: Int = 9,
    ): LiveDataCall<CreateTaskModel>

    /**
     * 查询剩余次数
     */
    @GET("api/app/v1_0_0/ai/chat/last_count")
    fun queryCount(): LiveDataCall<CountModel>
}
