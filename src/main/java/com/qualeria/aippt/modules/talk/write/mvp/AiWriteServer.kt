/*
 * Declares the Retrofit endpoints for AI writing: one returns a BaseModel-wrapped map of integers
 * through LiveDataCall, and the other returns the raw streamed response body. Kotlin callers may
 * omit the parameters that have defaults, and every argument is still sent as a query parameter.
 */
package com.qualeria.aippt.modules.talk.write.mvp

import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface AiWriteServer {
    @GET("/api/app/v1_0_0/ai_talk/talk/ai/get/id")
    fun createWriteTalkId(
        @Query("content_space") contentSpace: String,
        @Query("content_type") contentType: String,
        @Query("language") language: String,
        @Query("title") title: String,
        @Query("channel") channel: Int = 1,
        @Query("source") source: Int = 4
    ): LiveDataCall<BaseModel<HashMap<String, Int>>>

    @Streaming
    @GET("/api/app/v1_0_0/ai_talk/talk/ai/create")
    fun createWriteLogId(
        @Query("talk_id") talkId: Int,
        @Query("title") title: String,
        @Query("create_log_id") createLogId: Int = 0,
        @Query("source") source: Int = 4
    ): Call<ResponseBody>

}
