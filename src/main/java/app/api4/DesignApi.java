/*
 * Retrofit declarations for counting, listing, deleting and inspecting designs and talks, plus
 * sub-type and certification lookups. Every method returns BaseRequestLiveData, so the Retrofit
 * instance needs a call adapter that produces that type. Paths with a leading slash resolve from
 * the host root, and the others resolve against the base URL's path.
 */
package app.api4;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.AppSubTypeWorkModel;
import com.qualeria.aippt.model.CertificationModel;
import com.qualeria.aippt.model.DesignCountModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DesignApi {
    @GET("api/design/count/v2")
    BaseRequestLiveData<DesignCountModel> getDesignCount();

    /**
     * Retrofit leaves the Integer page and page_size out of the query when they are null, while
     * the int parameters are always sent.
     */
    @GET("api/design/list/v2")
    BaseRequestLiveData<PageResult<WorksModel>> getDesignList(
            @Query("order_by") int orderBy,
            @Query("direction") String direction,
            @Query("design_type") int designType,
            @Query("generate_type") int generateType,
            @Query("name") String name,
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            @Query("user_design_type") int userDesignType,
            @Query("is_show_marketing") int isShowMarketing
    );

    /**
     * FormUrlEncoded is required for Field parameters, so the id travels in the form body rather
     * than the URL.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/design/delete")
    BaseRequestLiveData<Object> deleteDesign(@Field("user_design_id") int userDesignId);

    /**
     * Unlike getDesignList, paging here uses Field fields instead of Query query values.
     */
    @FormUrlEncoded
    @POST("api/ai_talk/talk/list")
    BaseRequestLiveData<PageResult<WorksModel>> getTalkList(
            @Field("page") Integer page,
            @Field("page_size") Integer pageSize,
            @Field("type") int talkType
    );

    /**
     * Reads talk_id as a query value, while the edit and delete calls below post the same talk_id
     * as a form field.
     */
    @GET("/api/app/v1_0_0/ai_talk/talk/detail")
    BaseRequestLiveData<Object> getTalkDetail(@Query("talk_id") int talkId);

    @FormUrlEncoded
    @POST("/api/app/v1_0_0/ai_talk/talk/edit")
    BaseRequestLiveData<Object> editTalkTitle(
            @Field("talk_id") int talkId,
            @Field("title") String title
    );

    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai_talk/talk/delete")
    BaseRequestLiveData<Object> deleteTalk(@Field("talk_id") int talkId);

    @GET("/api/app/v1_0_0/ai/get/app_sub_type")
    BaseRequestLiveData<ArrayList<AppSubTypeWorkModel>> getAppSubTypes();

    /**
     * Both type and platform are primitive ints, so both are always sent as form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/v1_0_0/user/certification/task/create")
    BaseRequestLiveData<BaseModel<CertificationModel>> createCertificationTask(
            @Field("type") int type,
            @Field("platform") int platform
    );

    /**
     * Unlike getDesignCount, the result here comes wrapped in BaseModel.
     */
    @GET("/api/app/v1_0_0/design/nano/gen/info")
    BaseRequestLiveData<BaseModel<WorkGenInfoModel>> getNanoGenInfo(@Query("user_design_id") int userDesignId);

    /** = getAppSubTypes (SubTypePresenter.loadSubTypeWorks). */
    @GET("/api/app/v1_0_0/ai/get/app_sub_type")
    BaseRequestLiveData<ArrayList<AppSubTypeWorkModel>> getSubTypeWorks();
}
