package com.qualeria.aippt.modules.mine.mvp

import com.qualeria.aippt.model.BannerModel
import com.qualeria.aippt.model.CertificationModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.account.UserModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Requests of the Mine tab and of the log-in's user-info step. The user info and the banner list
 * come without the BaseModel wrapper.
 */
interface MindServer {

    /**
     * 获取用户信息
     */
    @GET("api/app/v1_0_0/user/info")
    fun queryUserInfo(): LiveDataCall<UserModel>

    /**
     * 获取banner列表
     */
    @GET("api/app/v1_0_0/operation/app/banner/list")
    fun queryBanner(): LiveDataCall<List<BannerModel>>

    /**
     * 获取推送消息（未读数 totalNum）
     */
    @GET("api/operation/push/message")
    fun queryMessageUnread(): LiveDataCall<BaseModel<MessageModel>>

    /**
     * 获取用户作品列表
     */
    @GET("/api/app/v1_0_0/user_center/production/list")
    fun queryProductList(): LiveDataCall<BaseModel<List<WorksModel>>>

    /**
     * 学生认证：创建认证任务，返回小程序使用的 code
     */
    @FormUrlEncoded
    @POST("/api/app/v1_0_0/user/certification/task/create")
    fun createCertification(
        @Field("type") type: Int,
        @Field("platform") platform: Int
    ): LiveDataCall<BaseModel<CertificationModel>>

    /**
     * 对话作品详情
     */
    @GET("/api/app/v1_0_0/ai_talk/talk/detail")
    fun queryTalkDetail(@Query("talk_id") talkId: Int): LiveDataCall<BaseModel<Any>>
}
