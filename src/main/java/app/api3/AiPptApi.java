/*
 * Declares Retrofit endpoints for the presentation app's advanced chat options, custom models,
 * template activity and suit lists, popular and recommended themes, operation messages, link
 * parsing and A/B order reports. Each method returns a BaseRequestLiveData carrying the parsed
 * reply. Five endpoints are declared twice under different method names, so a change to a path or
 * parameter must be made in both declarations to keep both names on the same request.
 */
package app.api3;

import okhttp3.RequestBody;

import com.qualeria.aippt.model.MessageModel;
import com.qualeria.aippt.model.AdvancedConfigModel;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.RecommendItemModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.model.WordModel;
import com.qualeria.aippt.model.LinkContentModel;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.livedata.BaseRequestLiveData;

public interface AiPptApi {

    /**
     * Sent as a form-urlencoded body, with the three arguments becoming the assignment_source,
     * variant and order_id fields.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ab_experiment/user/ab/experiment/order")
    BaseRequestLiveData<BaseModel<Object>> submitAbOrder(@Field("assignment_source") String assignmentSource,
                                     @Field("variant") String variant,
                                     @Field("order_id") String orderId);

    /**
     * The version argument is placed directly after option with no separator, so "2" requests
     * .../senior/option2.
     */
    @GET("api/app/v1_0_0/ai/chat/senior/option{version}")
    BaseRequestLiveData<ArrayList<AdvancedConfigModel>> getSeniorOptions(@Path("version") String version);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, while paths without it are appended to the base URL.
     */
    @GET("/api/app/v1_0_0/template_component/aippt/suit/app/activity/list")
    BaseRequestLiveData<RecommendActivityModel> getActivityList();

    @GET("api/app/v1_0_0/ai/custom_model/list")
    BaseRequestLiveData<AiModels> getCustomModels();

    @GET("/api/app/v1_0_0/template_component/aippt/suit/h5/v2/list")
    BaseRequestLiveData<ArrayList<RecommendItemModel>> getH5SuitList();

    /**
     * Paged query: page 2 with pageSize 20 becomes ?page=2&page_size=20&platform=..., and the
     * reply is a PageResult of WordModel.
     */
    @GET("api/app/v1_0_0/popular_theme_config/list")
    BaseRequestLiveData<PageResult<WordModel>> getPopularThemes(@Query("page") int page, @Query("page_size") int pageSize, @Query("platform") int platform);

    @GET("api/app/v1_0_0/recommend_theme_config/list")
    BaseRequestLiveData<PageResult<WordModel>> getRecommendThemes(@Query("page") int page, @Query("page_size") int pageSize, @Query("platform") int platform);

    /**
     * A GET request whose only parameter is the id query value.
     */
    @GET("api/app/v1_0_0/operation/read/message")
    BaseRequestLiveData<BaseModel<Object>> markMessageRead(@Query("id") int id);

    /**
     * This path has no app/v1_0_0 segment, unlike the paths around it.
     */
    @GET("api/operation/push/message")
    BaseRequestLiveData<BaseModel<MessageModel>> getPushMessage();

    /**
     * The caller builds the RequestBody, and Retrofit sends it with its own content type.
     */
    @POST("api/app/v1_0_0/ai/chat/link/parse")
    BaseRequestLiveData<LinkContentModel> parseChatLink(@Body RequestBody body);

    // The same endpoints under the names other callers use.

    /** = getActivityList (SubTypePresenter.loadActivityList). */
    @GET("/api/app/v1_0_0/template_component/aippt/suit/app/activity/list")
    BaseRequestLiveData<RecommendActivityModel> getRecommendActivity();

    /** = getH5SuitList (ApiCallback's fallback when the activity list fails). */
    @GET("/api/app/v1_0_0/template_component/aippt/suit/h5/v2/list")
    BaseRequestLiveData<ArrayList<RecommendItemModel>> getRecommendItems();

    /** = markMessageRead: a shown pop-up message is marked read. */
    @GET("api/app/v1_0_0/operation/read/message")
    BaseRequestLiveData<BaseModel<Object>> markPopupRead(@Query("id") int id);

    /** = parseChatLink. */
    @POST("api/app/v1_0_0/ai/chat/link/parse")
    BaseRequestLiveData<LinkContentModel> parseLink(@Body RequestBody body);

    /** = submitAbOrder: the A/B choice reported with the order it came with. */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ab_experiment/user/ab/experiment/order")
    BaseRequestLiveData<BaseModel<Object>> reportChoice(@Field("assignment_source") String assignmentSource,
                                     @Field("variant") String variant,
                                     @Field("order_id") String orderId);
}
