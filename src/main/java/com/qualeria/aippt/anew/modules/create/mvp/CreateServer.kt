package com.qualeria.aippt.anew.modules.create.mvp

import com.qualeria.aippt.anew.model.WordModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both list queries default to page 1, 24 items and platform 9 (Android), and return a
 * LiveDataCall.
 */
interface CreateServer {
    /**
     * 热门主题词
     * @param pageNumber 页码
     * @param pageSize 条数
     * @param platform 终端 9、Android
     */
    @GET("api/app/v1_0_0/popular_theme_config/list")
    fun queryPopularWord(
        @Query("page") pageNumber: Int = 1,
        @Query("page_size") pageSize: Int = 24,
        @Query("platform") platform: Int = 9
    ): LiveDataCall<PageModel<WordModel>>

    /**
     * 推荐输入词
     * @param pageNumber 页码
     * @param pageSize 条数
     * @param platform 终端 9、Android
     */
    @GET("api/app/v1_0_0/recommend_theme_config/list")
    fun queryRecommendWord(
        @Query("page") pageNumber: Int = 1,
        @Query("page_size") pageSize: Int = 24,
        @Query("platform") platform: Int = 9
    ): LiveDataCall<PageModel<WordModel>>
}
