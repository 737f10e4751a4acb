package com.qualeria.aippt.anew.modules.message.mvp

import com.qualeria.aippt.anew.model.MessageModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Messages of the new version: requests of other users to reach a work of the user (category 2
 * of the push messages), which the user grants (auth_type 1) or refuses (2), and the unread count
 * of the message centre.
 */
interface MessageServer {

    @GET("api/app/v1_0_0/push_message/list")
    fun queryMessageList(
        @Query("category") category: Int = 2,
        @Query("page") pageNumber: Int? = 1,
        @Query("page_size") pageSize: Int? = 20
    ): LiveDataCall<PageModel<MessageModel>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/auth")
    fun workProve(
        @Field("id") msgId: Int,
        @Field("design_id") workId: Int,
        @Field("user_id") userId: Int,
        @Field("auth_type") authType: Int
    ): LiveDataCall<BaseModel<Any>>

    @GET("api/operation/push/message")
    fun queryUnreadCount(): LiveDataCall<com.qualeria.aippt.model.MessageModel>
}
