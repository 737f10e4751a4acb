/*
 * Retrofit form POST endpoints that send or check verification codes by e-mail or phone. Each type
 * argument is marked @SMSType, and each call returns an untyped LiveDataCall<Any>. BindMailServer,
 * FindPassWordServer and LoginServer extend this interface, so their proxies carry these calls as
 * well.
 */
package com.qualeria.aippt.modules.account.mvp

import com.qualeria.aippt.enums.SMSType
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmsCodeServer {
    //发送邮箱验证码
    @FormUrlEncoded
    @POST("users/email/emailsend")
    fun sendCodeByEmail(
        @Field("email") email: String, @SMSType @Field("type") type: Int
    ): LiveDataCall<Any>

    //发送手机号码验证码
    @FormUrlEncoded
    @POST("users/sms/send")
    fun sendCodeByPhone(
        @Field("mobile") phone: String, @SMSType @Field("type") type: Int
    ): LiveDataCall<Any>

    /**
     * sendCodeByPhoneLogging sends the same mobile and type fields as sendCodeByPhone, but to
     * users/sms/sendmsg.
     */
    @FormUrlEncoded
    @POST("users/sms/sendmsg")
    fun sendCodeByPhoneLogging(
        @Field("mobile") phone: String, @SMSType @Field("type") type: Int
    ): LiveDataCall<Any>

    //手机号码验证验证码
    @FormUrlEncoded
    @POST("users/mobile/mobile-verification")
    fun checkPhoneCode(
        @Field("mobile") phone: String,
        @Field("vercode") code: String,
        @SMSType @Field("type") type: Int
    ): LiveDataCall<Any>

    //邮箱验证验证码
    @FormUrlEncoded
    @POST("users/v1_0_0/app/email/check")
    fun checkEmailCode(
        @Field("email") email: String,
        @Field("code") code: String,
        @SMSType @Field("type") type: Int
    ): LiveDataCall<Any>
}
