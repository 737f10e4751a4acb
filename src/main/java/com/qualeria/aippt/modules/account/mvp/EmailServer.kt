/*
 * Declares the Retrofit form-encoded POST endpoints for the email account flows: sending a code,
 * checking a reset code, resetting a forgotten password, binding or changing an email, setting a
 * password and checking registration. Each call returns a LiveDataCall that presenters enqueue
 * against a LifecycleOwner.
 */
package com.qualeria.aippt.modules.account.mvp

import com.qualeria.aippt.enums.SMSType
import com.qualeria.aippt.model.EmailCheckModel
import app.account.LoginSession as AccountModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EmailServer {
    @FormUrlEncoded
    @POST("users/app/email/emailsend")
    fun sendCodeByEmail(@Field("email") email: String?, @SMSType @Field("type") type: Int): LiveDataCall<Any>

    @POST("users/app/user/forget/password/email/check/code")
    @FormUrlEncoded
    fun checkCodeByForgetPassword(@Field("email") email: String?, @Field("code") code: String?): LiveDataCall<Any>

    @FormUrlEncoded
    @POST("users/app/user/forget/password/email")
    fun forgetEmailPasswordLogin(@Field("email") email: String?, @Field("code") code: String?, @Field("password") password: String?, @Field("re_password") rePassword: String?): LiveDataCall<AccountModel>

    @FormUrlEncoded
    @POST("users/app/email/emailbind")
    fun bindEmail(@Field("email") email: String?, @Field("vercode") verCode: String?, @SMSType @Field("type") type: Int): LiveDataCall<Any>

    @FormUrlEncoded
    @POST("users/app/email/change")
    fun changeEmail(@Field("email") email: String?, @Field("code") verCode: String?, @Field("old_email") oldEmail: String?, @SMSType @Field("type") type: Int): LiveDataCall<Any>

    @FormUrlEncoded
    @POST("users/app/login/change-password")
    fun setEmailPassword(@Field("new_password") newPassword: String?, @Field("repassword") rePassword: String?): LiveDataCall<Any>

    @FormUrlEncoded
    @POST("/users/app/login/email/verify/check")
    fun verifyEmail(@Field("email") email: String?): LiveDataCall<BaseModel<EmailCheckModel?>?>
}
