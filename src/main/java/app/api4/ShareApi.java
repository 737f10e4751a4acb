/*
 * Retrofit declarations for design sharing, viewer lists, invite points, and download and export
 * tasks. The create calls return a String payload, and the two result lookups take a String
 * task_key and return a map from string keys to lists of strings. The update and info calls take a
 * caller-built RequestBody, while the delete and export-creation calls post form fields.
 */
package app.api4;

import okhttp3.RequestBody;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.UserViewModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShareApi {
    /**
     * The body is sent unchanged, so the caller sets its content and media type; the same holds
     * for the other RequestBody methods here.
     */
    @POST("api/app/v1_0_0/share/auth/update")
    BaseRequestLiveData<BaseModel<Object>> updateShareAuth(@Body RequestBody requestBody);

    @POST("/api/marketing/design/share/update")
    BaseRequestLiveData<BaseModel<Object>> updateMarketingShare(@Body RequestBody requestBody);

    @POST("api/app/v1_0_0/marketing/design/download/create")
    BaseRequestLiveData<BaseModel<String>> createDownloadTask(@Body RequestBody requestBody);

    @GET("api/app/v1_0_0/marketing/design/download/result")
    BaseRequestLiveData<BaseModel<Map<String, ArrayList<String>>>> getDownloadResult(@Query("task_key") String taskKey);

    /**
     * Same response shape as getDownloadResult above, but under a different path prefix.
     */
    @GET("api/fc/export/file/result")
    BaseRequestLiveData<BaseModel<Map<String, ArrayList<String>>>> getExportResult(@Query("task_key") String taskKey);

    /**
     * A null page or page_size is left out of the query, while designId is always sent.
     */
    @GET("api/app/v1_0_0/share/view/user")
    BaseRequestLiveData<PageResult<UserViewModel>> getShareViewUsers(
            @Query("design_id") int designId,
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize
    );

    /**
     * Takes design_id as a String, unlike the int design_id of getShareViewUsers and
     * deleteShareViewUser.
     */
    @GET("/api/app/v1_0_0/marketing/design/share/info")
    BaseRequestLiveData<ShareInfoModel> getShareInfo(@Query("design_id") String designId);

    @GET("/api/app/v1_0_0/user/invite/marketing/pointsTotal")
    BaseRequestLiveData<BaseModel<ShareInfoModel.PointsTotal>> getInvitePointsTotal();

    @GET("/api/app/v1_0_0/user/invite/marketing/pointsList")
    BaseRequestLiveData<BaseModel<ShareAgentHistoryPageModel>> getInvitePointsList(
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    @FormUrlEncoded
    @POST("api/app/v1_0_0/share/view/user/delete")
    BaseRequestLiveData<BaseModel<String>> deleteShareViewUser(
            @Field("design_id") int designId,
            @Field("user_id") int userId
    );

    @POST("api/app/v1_0_0/share/info")
    BaseRequestLiveData<ShareInfoModel> fetchShareInfo(@Body RequestBody requestBody);

    /**
     * All four values are sent as form data, and a null String field is omitted from the body.
     */
    @FormUrlEncoded
    @POST("api/fc/export/file")
    BaseRequestLiveData<BaseModel<String>> createExportFile(
            @Field("id") int id,
            @Field("format") String format,
            @Field("edit") String edit,
            @Field("files_to_zip") String filesToZip
    );
}
