/*
 * Retrofit endpoints for signing in with Google, WeChat, QQ, a one-click token, or a phone number
 * or e-mail paired with a password or a code. Each login is a form POST that returns a
 * LiveDataCall of LoginSession, imported here as AccountModel. Every login also sends
 * register_type, uuid, oaid and the UTM map, and callers usually leave these to their defaults.
 * querySwitchStatus is a GET that returns a map from String to Int, and by default it sends type
 * "login" and platform 1. Its path starts with a slash, so Retrofit resolves it against the host
 * root and drops any path in the base URL.
 */
package com.qualeria.aippt.modules.account.mvp

import app.account.LoginSession as AccountModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.UTM
import com.qualeria.aippt.net.livedata.LiveDataCall
import com.qualeria.aippt.utils.DevicesInfo

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginServer : SmsCodeServer {
    /**
     * Google 登录 (overseas flavor): the ID token GoogleAuth got; same form as the WeChat / QQ logins.
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/google")
    fun loginByGoogle(
        @Field("id_token") idToken: String,
        @Field("register_type") registerType: Int = 1,
        @Field("uuid") uuid: String = DevicesInfo.UUID,
        @Field("oaid") oaid: String = DevicesInfo.OAID,
        @FieldMap utmParams: Map<String, String> = UTM.getUTMParams()
    ): LiveDataCall<AccountModel>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/wechat")
    fun loginByWeChat(
        @Field("code") code: String,
        @Field("register_type") registerType: Int = 1,
        @Field("uuid") uuid: String = DevicesInfo.UUID,
        @Field("oaid") oaid: String = DevicesInfo.OAID,
        @FieldMap utmParams: Map<String, String> = UTM.getUTMParams()
    ): LiveDataCall<AccountModel>

    /**
     * QQ登录
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/qq")
    fun loginByQQ(
        @Field("access_token") accessToken: String,
        @Field("openid") openId: String,
        @Field("register_type") registerType: Int = 1,
        @Field("uuid") uuid: String = DevicesInfo.UUID,
        @Field("oaid") oaid: String = DevicesInfo.OAID,
        @FieldMap utmParams: Map<String, String> = UTM.getUTMParams()
    ): LiveDataCall<AccountModel>

    /**
     * 手机号密码登录
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/mobile/pass")
    fun loginByPhonePassWord(
        @Field("mobile") phone: String,
        @Field("password") password: String,
        @Field("register_type") registerType: Int = 1,
        @Field("uuid") uuid: String = DevicesInfo.UUID,
        @Field("oaid") oaid: String = DevicesInfo.OAID,
        @FieldMap utmParams: Map<String, String> = UTM.getUTMParams()
    ): LiveDataCall<AccountModel>

    /**
     * 邮箱密码登录
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/email/pass")
    fun loginByEmailPassWord(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("register_type") registerType: Int = 1,
        @Field("uuid") uuid: String = DevicesInfo.UUID,
        @Field("oaid") oaid: String = DevicesInfo.OAID,
        @FieldMap utmParams: Map<String, String> = UTM.getUTMParams()
    ): LiveDataCall<AccountModel>

    /**
     * 手机号验证码登录
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/mobile/code")
    fun loginByPhoneCode(
        @Field("mobile") phone: String,
        @Field("vercode") code: String,
        @Field("register_type") registerType: Int = 1,
        @Field("uuid") uuid: String = DevicesInfo.UUID,
        @Field("oaid") oaid: String = DevicesInfo.OAID,
        @FieldMap utmParams: Map<String, String> = UTM.getUTMParams()
    ): LiveDataCall<AccountModel>

    /**
     * 邮箱验证码登录
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/email/code")
    fun loginByEmailCode(
        @Field("email") email: String,
        @Field("vercode") code: String,
        @Field("register_type") registerType: Int = 1,
        @Field("uuid") uuid: String = DevicesInfo.UUID,
        @Field("oaid") oaid: String = DevicesInfo.OAID,
        @FieldMap utmParams: Map<String, String> = UTM.getUTMParams()
    ): LiveDataCall<AccountModel>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/oneclick")
    fun loginByOneClick(
        @Field("token") token: String,
        @Field("access_token") accessCode: String,
        @Field("register_type") registerType: Int = 1,
        @Field("uuid") uuid: String = DevicesInfo.UUID,
        @Field("oaid") oaid: String = DevicesInfo.OAID,
        @FieldMap utmParams: Map<String, String> = UTM.getUTMParams()
    ): LiveDataCall<AccountModel>

    //登录方式开关
    @GET("/api/app/v1_0_0/switch/status")
    fun querySwitchStatus(
        @Query("type") type: String = "login",
        @Query("platform") platform: Int = 1
    ): LiveDataCall<BaseModel<HashMap<String, Int>>>

}
