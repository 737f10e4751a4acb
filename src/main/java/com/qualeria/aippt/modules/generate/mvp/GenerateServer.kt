/*
 * Declares the Retrofit HTTP calls for the generation flow: saving text, outlines or imported
 * document content for a task, checking status, fetching content and outline details, recording
 * template history and labelling a produced item. POST methods send form-encoded fields, and GET
 * methods send query parameters. Each method returns a LiveDataCall typed with the response body
 * it expects.
 */
package com.qualeria.aippt.modules.generate.mvp

import com.qualeria.aippt.model.LabelModel
import com.qualeria.aippt.model.OutlineDetailModel
import com.qualeria.aippt.model.StatusModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GenerateServer {

    /**
     * saveByAll and saveByDoc send the text in the content field, while saveBy1In3 sends its
     * argument in the outline field.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/save")
    fun saveByAll(@Field("task_id") taskId: Int, @Field("content") content: String): LiveDataCall<Any>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/outline_save")
    fun saveBy1In3(@Field("task_id") taskId: Int, @Field("outline") content: String): LiveDataCall<Any>

    /**
     * 从doc开始
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/import/save")
    fun saveByDoc(@Field("task_id") taskId: Int, @Field("content") content: String): LiveDataCall<Any>

    /**
     * Status is looked up by a string key, not by task id.
     */
    @GET("api/app/v1_0_0/ai/chat/content/check")
    fun checkStatus(@Query("ticket") ticket: String): LiveDataCall<StatusModel>

    @GET("api/app/v1_0_0/ai/chat/content")
    fun generateContent(@Query("task_id") taskId: Int): LiveDataCall<String>

    @GET("api/ai/chat/text/detail")
    fun queryOutlineDetail(@Query("task_id") taskId: Int): LiveDataCall<OutlineDetailModel?>

    @GET("api/app/v1_0_0/language/theme/detail")
    fun queryOutlineByWord(@Query("id") itemId: Int): LiveDataCall<Map<String, String>>

    /**
     * This overload calls a different endpoint from the one-argument version; themeType is not
     * just an extra filter.
     */
    @GET("api/app/v1_0_0/popular_theme_config/details")
    fun queryOutlineByWord(@Query("id") itemId: Int, @Query("theme_type") themeType: String): LiveDataCall<Map<String, String>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/template_component/user/suit/history_add")
    fun addTemplateHistory(
        @Field(value = "suit_id") popularProgramId: Int
    ): LiveDataCall<BaseModel<Any>>

    /**
     * Callers may pass only produceID, and the other fields are then sent with their default
     * values; the produceType argument fills the file_url field.
     */
    @FormUrlEncoded
    @POST("api/identifier/label")
    fun labelForTask(
        @Field(value = "produce_id") produceID: String,
        @Field(value = "file_url") produceType: String = "",
        @Field(value = "sign_type") signType: Int = 1,
        @Field(value = "role_type") roleType: Int = 3
    ): LiveDataCall<BaseModel<LabelModel>>
}
