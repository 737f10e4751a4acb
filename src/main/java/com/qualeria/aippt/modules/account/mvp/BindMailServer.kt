/*
 * Retrofit form POST endpoints that bind or change the account's e-mail address or phone number.
 * Each one sends the address and a verification code and returns a LiveDataCall of
 * BaseModel<String>. The calls that send and check codes are inherited from SmsCodeServer.
 */
package com.qualeria.aippt.modules.account.mvp

import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * changeByEmail is the only call that also sends the previous address, and it names its code field
 * code rather than vercode.
 */
interface BindMailServer : SmsCodeServer {
    //绑定邮箱
    @FormUrlEncoded
    @POST("users/email/emailbind")
    fun bindByEmail(
        @Field("email") encryptEmail: String,
        @Field("vercode") code: String
    ): LiveDataCall<BaseModel<String>>

    //编辑绑定邮箱
    @FormUrlEncoded
    @POST("users/email/change")
    fun changeByEmail(
        @Field("email") encryptEmail: String,
        @Field("old_email") oldEmail: String,
        @Field("code") code: String
    ): LiveDataCall<BaseModel<String>>

    //绑定手机号码
    @FormUrlEncoded
    @POST("users/mobile/bindmobile")
    fun bindByPhone(
        @Field("mobile") encryptMobile: String,
        @Field("vercode") code: String
    ): LiveDataCall<BaseModel<String>>

    //编辑绑定手机号码
    @FormUrlEncoded
    @POST("users/mobile/changebindmobile")
    fun changeByPhone(
        @Field("mobile") encryptMobile: String,
        @Field("vercode") code: String
    ): LiveDataCall<BaseModel<String>>

}
