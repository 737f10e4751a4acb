/*
 * For each kind of work there is a pair of calls for share info, share-permission update and
 * export. For agent works, the share-info call takes design_id as a query, while both update calls
 * and the agent export take a RequestBody built by the caller. Each export is the first step of a
 * two-step exchange: the string it returns is sent as task_key to the matching result call.
 * Collaborator listing and removal, the reward history and the reward table each have a single
 * form.
 */
package com.qualeria.aippt.modules.works.mvp

import com.qualeria.aippt.model.ShareAgentHistoryPageModel
import com.qualeria.aippt.model.ShareInfoModel
import com.qualeria.aippt.model.UserViewModel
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
 * Retrofit endpoints for sharing and exporting a work. Classic works use the share endpoints, agent works
 * (generate type 28) the marketing design endpoints. Exports return a task key that the result
 * calls poll until the file URLs are ready.
 */
interface ShareServer {

    /**
     * 查询作品分享信息
     * @param requestBody 含作品ID（design_id）的请求体
     */
    @POST("api/app/v1_0_0/share/info")
    fun queryShareInfo(@Body requestBody: RequestBody): LiveDataCall<ShareInfoModel>

    /**
     * 查询智能体作品分享信息
     */
    @GET("api/app/v1_0_0/marketing/design/share/info")
    fun queryAgentShareInfo(@Query("design_id") worksId: Int): LiveDataCall<ShareInfoModel>

    /**
     * 更新作品分享权限
     */
    @POST("api/app/v1_0_0/share/auth/update")
    fun updateWorksShareAuth(@Body requestBody: RequestBody): LiveDataCall<BaseModel<Any>>

    /**
     * 更新智能体作品分享权限
     */
    @POST("api/marketing/design/share/update")
    fun updateAgentWorksShareAuth(@Body requestBody: RequestBody): LiveDataCall<BaseModel<Any>>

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
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/share/view/user/delete")
    fun deleteShareUserView(
        @Field("design_id") worksId: Int,
        @Field("user_id") userId: Int
    ): LiveDataCall<BaseModel<String>>

    /**
     * 分享历史账单，每页20条
     */
    @GET("api/app/v1_0_0/user/invite/marketing/pointsList")
    fun queryShareHistoryList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 20
    ): LiveDataCall<BaseModel<ShareAgentHistoryPageModel>>

    /**
     * 分享单数与奖励的对应表
     */
    @GET("api/app/v1_0_0/user/invite/marketing/pointsTotal")
    fun queryShareRewardsTable(): LiveDataCall<BaseModel<ShareInfoModel.PointsTotal>>

    /**
     * 导出作品文件，返回任务key
     */
    @FormUrlEncoded
    @POST("api/fc/export/file")
    fun exportFile(
        @Field("id") worksId: Int,
        @Field("format") format: String,
        @Field("edit") needEditor: String,
        @Field("files_to_zip") needZip: String
    ): LiveDataCall<BaseModel<String>>

    /**
     * Polled with the string that exportFile returned in data. Each call is a single check, so the
     * caller repeats it until data holds the lists of file URLs, keyed by string.
     */
    @GET("api/fc/export/file/result")
    fun exportFileResult(@Query("task_key") taskKey: String): LiveDataCall<BaseModel<Map<String, ArrayList<String>>>>

    /**
     * 导出智能体作品文件，JSON 请求体含 id 与 format，返回任务key
     */
    @POST("api/app/v1_0_0/marketing/design/download/create")
    fun exportAgentFile(@Body requestBody: RequestBody): LiveDataCall<BaseModel<String>>

    /**
     * Has the same reply shape as exportFileResult, but its task_key comes from exportAgentFile.
     */
    @GET("api/app/v1_0_0/marketing/design/download/result")
    fun exportAgentFileResult(@Query("task_key") taskKey: String): LiveDataCall<BaseModel<Map<String, ArrayList<String>>>>
}
