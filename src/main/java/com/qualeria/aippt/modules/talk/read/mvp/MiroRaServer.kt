/*
 * Retrofit endpoint declarations for the long-text read talk, adding them to the calls inherited
 * from AiTalkServer. Most methods are form-encoded POSTs or GETs that return a LiveDataCall
 * wrapping BaseModel, whose payload is a map or list keyed as the server chooses. The file-id
 * string passed as file_ids to createReadTalkId and createLogId is built by callers, for example
 * from the ids that getFileId returns.
 */
package com.qualeria.aippt.modules.talk.read.mvp

import com.qualeria.aippt.model.MoreFeatureModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.talk.common.mvp.AiTalkServer
import com.qualeria.aippt.net.livedata.LiveDataCall
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import java.util.ArrayList
import java.util.HashMap

/**
 * Kotlin default arguments, such as source = 4, are applied at the Kotlin call site, so Retrofit
 * always receives a value for those fields.
 */
interface MiroRaServer : AiTalkServer {

    /**
     * 创建任务id
     */
    @POST("/api/app/v1_0_0/ai_talk/long/text/talk/task")
    @FormUrlEncoded
    fun createLogId(
        @Field("create_log_id") createLogId: Int, @Field("file_ids") fileIds: String, @Field("scene_id") sceneId: Int, @Field("talk_id") talkId: Int,
        @Field("title") request: String, @Field("source") source: Int = 4
    ): LiveDataCall<BaseModel<HashMap<String, Int>>>


    /**
     * 创建talkId
     */
    @POST("/api/app/v1_0_0/ai_talk/long/text/talk")
    @FormUrlEncoded
    fun createReadTalkId(
        @Field("file_ids") fileIds: String, @Field("scene_id") sceneId: Int, @Field("title") request: String, @Field("type") type: Int,
        @Field("source") source: Int = 4
    ): LiveDataCall<BaseModel<HashMap<String, Int>>>

    /**
     * 更多功能
     */
    @GET("/api/app/v1_0_0/ai_assistant/long/text/template")
    fun moreFeature(): LiveDataCall<BaseModel<ArrayList<MoreFeatureModel>>>

    @Streaming
    @GET("/api/app/v1_0_0/ai_talk/long/text/talk/create")
    fun createReadLog(@Query("create_log_id") logId: Int): Call<ResponseBody>

    /**
     * 解析文件
     */
    @POST("api/app/v1_0_0/fc/parse_file/upload")
    @FormUrlEncoded
    fun queryContentUrl(@Field("type") type: String, @Field("url") url: String): LiveDataCall<BaseModel<HashMap<String, String>>>

    /**
     * 获取fileId
     */
    @FormUrlEncoded
    @POST("/api/app/v1_0_0/ai_assistant/long/text/file")
    fun getFileId(
        @Field("content_url") contentUrl: String, @Field("file_url") fileUrl: String,
        @Field("name") name: String, @Field("size") size: Long, @Field("suffix") type: String
    ): LiveDataCall<BaseModel<HashMap<String, Int>>>
}
