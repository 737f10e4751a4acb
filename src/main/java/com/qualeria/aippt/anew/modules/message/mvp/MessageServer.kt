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
 * Messages of the new version: requests of other users to edit a work of the user (type "1" of
 * the push message list), which the user agrees to (auth_type 1) or rejects (2).
 */
interface MessageServer {

    @GET("api/app/v1_0_0/push_message/list")
    fun queryMessageList(
        @Query("category") category: Int = 1,
        @Query("type") type: String = "1",
        @Query("page") pageNumber: Int? = 1,
        @Query("page_size") pageSize: Int? = 20
    ): LiveDataCall<PageModel<MessageModel>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/share/apply/prove")
    fun workProve(
        @Field("design_id") workId: Int,
        @Field("message_id") msgId: Int,
        @Field("user_id") userId: Int,
        @Field("auth_type") authType: Int
    ): LiveDataCall<BaseModel<Any>>

    @GET("api/app/v1_0_0/push_message/unread")
    fun queryUnreadCount(): LiveDataCall<Int>
}
