package com.qualeria.aippt.modules.create.mvp

import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.RecommendActivityModel
import com.qualeria.aippt.model.RecommendItemModel
import com.qualeria.aippt.model.WordModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Create screen endpoints: theme words, benefit message, recommended templates and the AB
 * experiment order. The word lists default to page 1, 24 items and platform 9 (Android).
 */
interface CreateServer {
    /**
     * 热门主题词
     */
    @GET("api/app/v1_0_0/popular_theme_config/list")
    fun queryPopularWord(
        @Query("page") pageNumber: Int = 1,
        @Query("page_size") pageSize: Int = 24,
        @Query("platform") platform: Int = 9
    ): LiveDataCall<PageModel<WordModel>>

    /**
     * 推荐输入词
     */
    @GET("api/app/v1_0_0/recommend_theme_config/list")
    fun queryRecommendWord(
        @Query("page") pageNumber: Int = 1,
        @Query("page_size") pageSize: Int = 24,
        @Query("platform") platform: Int = 9
    ): LiveDataCall<PageModel<WordModel>>

    /**
     * 获取Benefits (the pushed operation message); this path has no version segment.
     */
    @GET("api/operation/push/message")
    fun queryBenefit(): LiveDataCall<BaseModel<MessageModel>>

    /**
     * 标记单条消息为已读
     */
    @GET("api/app/v1_0_0/operation/read/message")
    fun markSingleRead(@Query("id") msgId: Int): LiveDataCall<BaseModel<Any>>

    /**
     * 推荐模板 of the current activity; the leading slash resolves from the host root.
     */
    @GET("/api/app/v1_0_0/template_component/aippt/suit/app/activity/list")
    fun requestActivityList(): LiveDataCall<RecommendActivityModel?>

    /**
     * 默认推荐模板, the fallback when there is no activity list.
     */
    @GET("/api/app/v1_0_0/template_component/aippt/suit/h5/v2/list")
    fun requestDefaultList(): LiveDataCall<ArrayList<RecommendItemModel>>

    /**
     * 提交实验; null fields are left out of the body.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ab_experiment/user/ab/experiment/order")
    fun experimentOrder(
        @Field("assignment_source") assignmentSource: String?,
        @Field("variant") variant: String?,
        @Field("order_id") orderId: String?
    ): LiveDataCall<BaseModel<Any>>

    /**
     * 自定义AI模型列表
     */
    @GET("api/app/v1_0_0/ai/custom_model/list")
    fun queryModels(): LiveDataCall<AiModels>

    /**
     * 高级配置; version is appended right after "option", empty for the default list.
     */
    @GET("api/app/v1_0_0/ai/chat/senior/option{version}")
    fun queryConfigs(@Path("version") version: String = ""): LiveDataCall<ArrayList<AdvancedConfigModel>>
}
