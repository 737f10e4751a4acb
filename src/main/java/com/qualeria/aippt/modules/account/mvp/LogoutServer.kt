package com.qualeria.aippt.modules.account.mvp

import com.qualeria.aippt.model.DesignCountModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Deleting the account: the works count shown on the notice page, then the cancellation itself
 * (the same paths as app.api2.UserApi).
 */
interface LogoutServer {

    /**
     * 作品数量（注销须知）；DesignCountModel comes without the BaseModel wrapper.
     */
    @GET("api/design/count")
    fun designCount(): LiveDataCall<DesignCountModel>

    /**
     * 注销账号：sign is the encrypted phone number or e-mail, type "mobile" or "email".
     */
    @FormUrlEncoded
    @POST("users/auth/cancel")
    fun logout(
        @Field("sign") sign: String,
        @Field("code") code: String,
        @Field("type") type: String,
        @Field("cancel_is_immediate") immediate: Boolean
    ): LiveDataCall<BaseModel<String>>
}
