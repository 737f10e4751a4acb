/*
 * Retrofit endpoints for sharing a work: reading its share info, changing its share permission,
 * listing the members who can view it, and removing one member. Every call returns a LiveDataCall
 * that a presenter enqueues with a lifecycle owner. The two calls that take a body expect the
 * caller to build it.
 */
package com.qualeria.aippt.anew.modules.works.mvp

import com.qualeria.aippt.anew.model.ShareInfoModel
import com.qualeria.aippt.anew.model.UserViewModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * When queryShareUserView is called with only the work ID, it sends page 1 and page_size 999. The
 * whole member list therefore comes back in one page, as long as there are no more than 999
 * members.
 */
interface ShareService {

    /**
     * 查询作品分享信息
     * @param requestBody 含作品ID（design_id）的请求体
     */
    @POST("api/app/v1_0_0/share/info")
    fun queryShareInfo(@Body requestBody: RequestBody): LiveDataCall<ShareInfoModel>

    /**
     * 更新作品分享权限
     */
    @POST("api/app/v1_0_0/share/auth/update")
    fun updateWorksShareAuth(@Body requestBody: RequestBody): LiveDataCall<BaseModel<Any>>

    /**
     * 获取作品成员
     * @param worksId 作品ID
     */
    @GET("api/app/v1_0_0/share/view/user")
    fun queryShareUserView(
        @Query("design_id") worksId: Int,
        @Query("page") page: Int? = 1,
        @Query("page_size") pageSize: Int? = 999
    ): LiveDataCall<PageModel<UserViewModel>>

    /**
     * 删除作品协作成员
     * @param worksId 作品ID
     * @param userId 协作成员用户ID
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/share/view/user/delete")
    fun deleteShareUserView(
        @Field("design_id") worksId: Int,
        @Field("user_id") userId: Int
    ): LiveDataCall<BaseModel<String>>
}
