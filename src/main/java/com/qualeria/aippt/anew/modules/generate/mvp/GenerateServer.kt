/*
 * Declares the Retrofit endpoints used while generating a presentation: fetching a ready-made
 * outline, saving text, imported or outline content for a task, starting content generation and
 * polling its review status. Each call returns a LiveDataCall that callers enqueue against a
 * lifecycle owner.
 */
package com.qualeria.aippt.anew.modules.generate.mvp

import com.qualeria.aippt.model.StatusModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GenerateServer {

    /**
     * The title argument is sent as the id query parameter; the presenter accepts the answer only
     * when the map holds a content key.
     */
    @GET("api/app/v1_0_0/popular_theme_config/details")
    fun queryOutlineByWord(@Query("id") title: String, @Query("theme_type") themeType: String): LiveDataCall<Map<String, String>>

    /**
     * 保存内容
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/save")
    fun saveByAll(@Field("task_id") taskId: Int, @Field("content") content: String): LiveDataCall<Any>

    /**
     * 保存（导入资料）内容
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/import/save")
    fun saveByDoc(@Field("task_id") taskId: Int, @Field("content") content: String): LiveDataCall<Any>

    /**
     * 保存大纲
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/outline_save")
    fun saveBy1In3(@Field("task_id") taskId: Int, @Field("outline") outline: String): LiveDataCall<Any>

    /**
     * The returned string is used by the presenter as the ticket for checkStatus polling.
     */
    @GET("api/app/v1_0_0/ai/chat/content")
    fun generateContent(@Query("task_id") taskId: Int): LiveDataCall<String>

    /**
     * 轮询-检查违规;（审核返回）
     */
    @GET("api/app/v1_0_0/ai/chat/content/check")
    fun checkStatus(@Query("ticket") ticket: String): LiveDataCall<StatusModel>

}
