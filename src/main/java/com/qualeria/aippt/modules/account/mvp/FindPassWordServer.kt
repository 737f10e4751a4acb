/*
 * Retrofit form POST endpoints that reset a forgotten password with an e-mail or phone
 * verification code. They return the LoginSession type that the logins also return, and the
 * inherited SmsCodeServer calls send the code.
 */
package com.qualeria.aippt.modules.account.mvp

import app.account.LoginSession as AccountModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FindPassWordServer : SmsCodeServer {
    @FormUrlEncoded
    @POST("users/v1_0_0/app/email/forget/password")
    fun forgetEmailPasswordLogin(
        @Field("email") email: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("re_password") rePassword: String,
    ): LiveDataCall<AccountModel>

    /**
     * The phone variant names its code field sms_code, while the e-mail variant uses code, and
     * both send the new password twice.
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/forget/password")
    fun forgetPhonePasswordLogin(
        @Field("mobile") phone: String,
        @Field("sms_code") code: String,
        @Field("password") password: String,
        @Field("re_password") rePassword: String,
    ): LiveDataCall<AccountModel>
}
