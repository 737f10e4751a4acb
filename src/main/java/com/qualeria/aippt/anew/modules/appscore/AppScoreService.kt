package com.qualeria.aippt.anew.modules.appscore

import com.qualeria.aippt.anew.model.AppScoreModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 应用评分API
 **/
interface AppScoreService {

    /**
     * 查询评分配置信息
     */
    @GET("api/app/v1_0_0/esteem/config/info")
    fun requestConfig(@Query("windows_type") windowsType:Int = 1): Call<AppScoreModel>

    /**
     * 上报已评论
     */
    @GET("api/app/v1_0_0/esteem/create")
    fun report(@Query("windows_type") windowsType:Int = 1): LiveDataCall<BaseModel<String>>

    /**
     * 检查当前用户是否评论过
     */
    @GET("api/app/v1_0_0/esteem/info")
    fun checkReport(@Query("windows_type") windowsType:Int = 1): Call<AppScoreModel.Report>
}
