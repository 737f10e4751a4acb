/*
 * Declares the Retrofit calls for points, user info, works, banners and push messages; each
 * returns a BaseRequestLiveData of the parsed response, and none of them takes or keeps shared
 * state. Most responses are wrapped in BaseModel, but getUserInfo and getBannerList ask the
 * converter for their model types directly.
 */
package app.api;

import app.livedata.BaseRequestLiveData;

import app.account.UserInfo;

import com.qualeria.aippt.model.BannerModel;
import com.qualeria.aippt.model.CanConsumePointsModel;
import com.qualeria.aippt.model.MessageModel;
import com.qualeria.aippt.model.PointsDetailItem;
import com.qualeria.aippt.model.PointsInfoModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two paths that start with a slash resolve from the host root, so any path segment in the
 * base URL is dropped for them, while the other paths are appended to that segment.
 * getPointsTaskLog is a POST whose type, page and page_size go in the query string with an empty
 * body, whereas getConsumablePoints sends multiple and point_type as form fields.
 */
public interface PointsApi {

//    可消耗积分
    @FormUrlEncoded
    @POST("/api/user_points/can/consume/num")
    BaseRequestLiveData<BaseModel<CanConsumePointsModel>> getConsumablePoints(@Field("multiple") int multiple, @Field("point_type") String pointtype);

    //积分详情
    @GET("api/user_points/info")
    BaseRequestLiveData<BaseModel<PointsInfoModel>> getPointsInfo();

    //分页查询积分流水
    @POST("api/user_points/task/log/list")
    BaseRequestLiveData<BaseModel<PageResult<PointsDetailItem>>> getPointsTaskLog(@Query("type") int type, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 获取用户信息
     */
    @GET("api/app/v1_0_0/user/info")
    BaseRequestLiveData<UserInfo> getUserInfo();

    /**
     * 获取用户作品列表
     */
    @GET("/api/app/v1_0_0/user_center/production/list")
    BaseRequestLiveData<BaseModel<List<WorksModel>>> getProductionList();

    /**
     * 获取banner列表
     */
    @GET("api/app/v1_0_0/operation/app/banner/list")
    BaseRequestLiveData<List<BannerModel>> getBannerList();

    /**
     * 获取推送消息
     */
    @GET("api/operation/push/message")
    BaseRequestLiveData<BaseModel<MessageModel>> getPushMessage();

}
