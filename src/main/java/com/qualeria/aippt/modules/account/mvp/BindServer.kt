/*
 * Retrofit form POST endpoints that link a WeChat or QQ identity to the current account, or remove
 * a link by code. Each one returns a LiveDataCall of BaseModel<String>.
 */
package com.qualeria.aippt.modules.account.mvp

import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BindServer {
    @FormUrlEncoded
    @POST("users/v1_0_0/bind/wechat")
    fun bindByWeChat(
        @Field("code") code: String,
        @Field("register_type") registerType: Int = 1
    ): LiveDataCall<BaseModel<String>>

    /**
     * QQ sends an access token and an openid instead of one code, and register_type defaults to 1,
     * as it does for WeChat.
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/bind/qq")
    fun bindByQQ(
        @Field("access_token") accessToken: String,
        @Field("openid") openid: String,
        @Field("register_type") registerType: Int = 1
    ): LiveDataCall<BaseModel<String>>

    @FormUrlEncoded
    @POST("users/v1_0_0/unbind")
    fun unbind(
        @Field("code") code: String,
    ): LiveDataCall<BaseModel<String>>
}
