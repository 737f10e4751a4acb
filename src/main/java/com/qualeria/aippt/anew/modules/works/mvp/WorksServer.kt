/*
 * Retrofit endpoints for the user's works: a paged list, and deletion of one work. Each returns a
 * LiveDataCall for a presenter to enqueue.
 */
package com.qualeria.aippt.anew.modules.works.mvp

import com.qualeria.aippt.anew.model.WorksModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Called without arguments, queryWorksList sends page 1, page_size 10 and order 1. deleteWorks
 * posts the ID as the form field user_design_id rather than design_id.
 */
interface WorksServer {

    /**
     * 查询作品列表
     * @param pageNo 页
     * @param pageSize 每页数量
     * @param order 排序方式
     */
    @GET("api/app/v1_0_0/design/list")
    fun queryWorksList(
        @Query("page") pageNo: Int? = 1,
        @Query("page_size") pageSize: Int? = 10,
        @Query("order") order: Int = 1
    ): LiveDataCall<PageModel<WorksModel>>

    /**
     * 删除作品
     * @param worksId 作品ID
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/design/delete")
    fun deleteWorks(
        @Field("user_design_id") worksId: Int
    ): LiveDataCall<Any>
}
