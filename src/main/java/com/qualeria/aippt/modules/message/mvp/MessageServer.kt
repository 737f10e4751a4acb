package com.qualeria.aippt.modules.message.mvp

import com.qualeria.aippt.model.NotificationMessageModel
import com.qualeria.aippt.model.PermissionMessageModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints of the message centre's notification and permission lists (the push_message
 * family of SystemMessageServer): category 1 lists notifications, category 2 the permission
 * requests on the user's works; show type 1 asks for unread messages only.
 */
interface MessageServer {

    @GET("api/app/v1_0_0/push_message/list")
    fun queryNotificationList(
        @Query("category") category: Int = 1,
        @Query("show_type") showType: Int = 0,
        @Query("page") pageNumber: Int = 1,
        @Query("page_size") pageSize: Int = 20
    ): LiveDataCall<PageModel<NotificationMessageModel>>

    @GET("api/app/v1_0_0/push_message/list")
    fun queryPermissionList(
        @Query("category") category: Int = 2,
        @Query("show_type") showType: Int = 0,
        @Query("page") pageNumber: Int = 1,
        @Query("page_size") pageSize: Int = 20
    ): LiveDataCall<PageModel<PermissionMessageModel>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/read")
    fun markRead(@Field("id") messageId: Int): LiveDataCall<BaseModel<Any>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/read_all")
    fun markAllRead(@Field("category") category: Int): LiveDataCall<BaseModel<Any>>

    /**
     * Answers a request for permission on a work: auth type 1 grants it, 2 refuses it.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/auth")
    fun workProve(
        @Field("design_id") workId: Int,
        @Field("id") messageId: Int,
        @Field("user_id") userId: Int,
        @Field("auth_type") authType: Int
    ): LiveDataCall<BaseModel<Any>>
}
