/*
 * Retrofit endpoints for push messages: a paged GET that lists messages by category and type, and
 * a form-encoded POST that marks one message read by id. Both return LiveDataCall wrappers that
 * callers enqueue.
 */
package com.qualeria.aippt.modules.message.mvp

import com.qualeria.aippt.model.SystemMessageModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.modules.message.mvp.presenter.SystemMessagePresenter
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SystemMessageServer {

    /**
     * Defaults to page 1 with page_size 999, so callers that omit paging get one large page.
     */
    @GET("api/app/v1_0_0/push_message/list")
    fun queryMessageList(
        @Query("category") category: Int = 1,
        @Query("type") type: String = SystemMessagePresenter.MessageType.SYSTEM,
        @Query("page") pageNumber: Int? = 1,
        @Query("page_size") pageSize: Int? = 999
    ): LiveDataCall<PageModel<SystemMessageModel>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/read")
    fun markRead(
        @Field("id") messageId: Int = 0
    ): LiveDataCall<String>
}
