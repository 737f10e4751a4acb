package app.api;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.PermissionMessageModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Permission messages (requests to view or edit a work): a page of them from category 2 of the
 * message list, of a type, show_type 1 leaving only unread ones; the answer to one request; a read mark
 * (status 1).
 */
public interface PermissionService {
    @GET("api/app/v1_0_0/push_message/list?category=2")
    BaseRequestLiveData<PageResult<PermissionMessageModel>> fetchPermissions(@Query("type") int type,
                                                                             @Query("page") int page,
                                                                             @Query("page_size") int pageSize,
                                                                             @Query("show_type") int showType);

    /**
     * Answers a request to use a work: auth_type 1 grants it, 2 refuses it.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/auth")
    BaseRequestLiveData<BaseModel<Object>> workProve(@Field("design_id") int designId,
                                                     @Field("id") int messageId,
                                                     @Field("user_id") int userId,
                                                     @Field("auth_type") int authType);

    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/status")
    BaseRequestLiveData<BaseModel<Object>> updateStatus(@Field("id") int messageId, @Field("status") int status);
}
