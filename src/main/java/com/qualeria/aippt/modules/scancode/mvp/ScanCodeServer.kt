/*
 * Retrofit form POST that sends a scanned code and a numeric status; the presenter sends 2 on
 * first scan and 3 on confirmation.
 */
package com.qualeria.aippt.modules.scancode.mvp

import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ScanCodeServer {

    @POST("users/auth/scan")
    @FormUrlEncoded
    fun usersAuthScan(
        @Field("scan_code") scanCode: String,
        @Field("scan_status") status: Int
    ): LiveDataCall<Any>
}
