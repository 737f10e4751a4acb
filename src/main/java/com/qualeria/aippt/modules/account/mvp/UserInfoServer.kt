/*
 * Retrofit form POST endpoints that change the nickname or the avatar, and that send an image URL
 * to a risk check. The profile calls fill in id from the stored user's uuid and host from the base
 * URL's host, and each of these defaults is evaluated again on every call.
 */
package com.qualeria.aippt.modules.account.mvp

import android.net.Uri

import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserInfoServer {
    /**
     * Because nickname comes after two parameters with defaults, a caller who keeps those defaults
     * must pass nickname by name. If getUserInfo() returns null, the safe call yields null, and
     * toString() turns it into the text "null" for id.
     */
    @FormUrlEncoded
    @POST("users/auth/modify/user/nickname")
    fun updateNickName(
        @Field("id") id: String = AccountManager.INSTANCE.getUserInfo()?.uuid.toString(),
        @Field("host") host: String = Uri.parse(Url.getBaseUrl()).host.toString(),
        @Field("nickname") nickname: String
    ): LiveDataCall<BaseModel<String>>

    //上传用户头像
    @FormUrlEncoded
    @POST("users/auth/upload/headimage")
    fun uploadAvatar(
        @Field("id") id: String = AccountManager.INSTANCE.getUserInfo()?.uuid.toString(),
        @Field("host") host: String = Uri.parse(Url.getBaseUrl()).host.toString(),
        @Field("image_url") imageUrl: String
    ): LiveDataCall<Map<String, String>>

    //更新用户头像
    @FormUrlEncoded
    @POST("users/auth/modify/user/headimage")
    fun updateAvatar(
        @Field("id") id: String = AccountManager.INSTANCE.getUserInfo()?.uuid.toString(),
        @Field("host") host: String = Uri.parse(Url.getBaseUrl()).host.toString(),
        @Field("image_url") imageUrl: String
    ): LiveDataCall<Map<String, String>>

    /**
     * imgRisk sends only the image url, without the id or host fields, and its result is wrapped
     * in BaseModel.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/img/risk")
    fun imgRisk(
        @Field("url") url: String
    ): LiveDataCall<BaseModel<Map<String, String>>>
}
