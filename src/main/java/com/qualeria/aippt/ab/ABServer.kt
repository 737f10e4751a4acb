package com.qualeria.aippt.ab

import com.qualeria.aippt.ab.model.ABModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * AB実験結果取得接口
 */
interface ABServer {

    /**
     * ログイン済ユーザの单个实验结果取得
     */
    @GET("/api/app/v1_0_0/ab_experiment/get/user/ab/result")
    fun abResult(
         @Query(value = "assignment_source") source: String,
         ): LiveDataCall<String>

    /**
     * ログイン済ユーザの多个实验结果取得
     */
    @GET("/api/app/v1_0_0/ab_experiment/get/user/ab/results")
    fun abResults(
        @Query(value = "assignment_source") source: String,
    ): LiveDataCall<ABModel>

    /**
     * 未ログインユーザの实验结果取得
     */
    @GET("/api/app/v1_0_0/ab_experiment/get/not/login/user/ab/result")
    fun abUserResults(
        @Query(value = "assignment_source") source: String,
    ): LiveDataCall<String>


}
