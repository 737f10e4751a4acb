package com.qualeria.aippt.modules.works.mvp

import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.PageResult
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for a user's works (presentations and AI read/write talks), and the
 * generation types offered on the create screens. Deletion sends the id as the form field
 * user_design_id, talks are keyed by talk_id.
 */
interface WorksServer {

    /**
     * 查询PPT作品列表
     */
    @GET("api/design/list/v2")
    fun queryPPTList(
        @Query("page") pageNo: Int? = 1,
        @Query("page_size") pageSize: Int? = 12
    ): LiveDataCall<PageResult<WorksModel>>

    /**
     * 删除作品
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/design/delete")
    fun deleteWork(@Field("user_design_id") worksId: Int): LiveDataCall<Any?>

    /**
     * 生成方式列表
     */
    @GET("api/app/v1_0_0/ai/get/app_sub_type")
    fun appSubType(): LiveDataCall<ArrayList<AppSubTypeWorkModel>>

    /**
     * AI读/写对话列表，type 为对话类型
     */
    @FormUrlEncoded
    @POST("api/ai_talk/talk/list")
    fun queryReadList(
        @Field("page") pageNo: Int? = 1,
        @Field("page_size") pageSize: Int? = 12,
        @Field("type") type: Int
    ): LiveDataCall<PageResult<WorksModel>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai_talk/talk/delete")
    fun deleteTalk(@Field("talk_id") talkId: Int): LiveDataCall<Any>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai_talk/talk/edit")
    fun renameTalk(@Field("talk_id") talkId: Int, @Field("title") title: String): LiveDataCall<Any>

    @GET("api/app/v1_0_0/ai_talk/talk/detail")
    fun queryTalkDetail(@Query("talk_id") talkId: Int): LiveDataCall<Any>
}
