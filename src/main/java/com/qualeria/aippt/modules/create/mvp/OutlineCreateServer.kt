package com.qualeria.aippt.modules.create.mvp

import com.qualeria.aippt.model.CountModel
import com.qualeria.aippt.model.CreateTaskModel
import com.qualeria.aippt.model.RawTextModel
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Outline task endpoints. The POST calls send form-encoded fields; platform 9 is Android.
 */
interface OutlineCreateServer {
    /**
     * 检测输入主题是否有风险
     * @param text 主题词语
     * @param textType the kind of text checked, empty outside the China flavor
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/risk")
    fun checkRisk(
        @Field("text") text: String,
        @Field("text_type") textType: String
    ): LiveDataCall<RiskModel>

    /**
     * 输入或预设主题进行大纲任务入队
     * @param type 1输入主题，2预设主题
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/add")
    fun createTaskByText(
        @Field("type") type: Int,
        @Field("title") title: String,
        @Field("senior_options") seniorOptions: String?,
        @Field("model") model: String?,
        @Field("is_regeneration") isRegeneration: Int,
        @Field("platform") platform: Int,
        @Field("sub_type") subType: Int,
        @Field("is_reasoning") isReasoning: Int
    ): LiveDataCall<CreateTaskModel>

    /**
     * 导入大纲或文档内容进行大纲任务入队
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/import/add")
    fun createTaskByImport(
        @Field("type") type: Int,
        @Field("title") title: String,
        @Field("content") content: String?,
        @Field("senior_options") seniorOptions: String?,
        @Field("is_regeneration") isRegeneration: Int,
        @Field("platform") platform: Int,
        @Field("sub_type") subType: Int
    ): LiveDataCall<CreateTaskModel>

    /**
     * 查询剩余次数
     */
    @GET("api/app/v1_0_0/ai/chat/last_count")
    fun queryCount(): LiveDataCall<CountModel>

    /**
     * 解析文档文本: type is the file extension, url the uploaded file.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/fc/parse_file")
    fun parseFileByDocument(
        @Field("type") type: String,
        @Field("url") fileUrl: String
    ): LiveDataCall<BaseModel<RawTextModel>>

    /**
     * 由文件生成大纲文本
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/fc/generate/file")
    fun parseFileByOutline(
        @Field("input") input: String = "",
        @Field("url") fileUrl: String
    ): LiveDataCall<BaseModel<RawTextModel>>
}
