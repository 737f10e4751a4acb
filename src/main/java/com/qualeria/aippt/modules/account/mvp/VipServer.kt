/*
 * Fetches the VIP plan list with a GET request, and the caller passes platform and timestamp as
 * query strings.
 */
package com.qualeria.aippt.modules.account.mvp

import com.qualeria.aippt.model.VipListModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.GET
import retrofit2.http.Query

interface VipServer {
    @GET("api/vip/list")
    fun vipList(
        @Query("platform") platform: String,
        @Query("timestamp") timestamp: String
    ): LiveDataCall<VipListModel>
}
