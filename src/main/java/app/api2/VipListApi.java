/*
 * Declares a single GET for the VIP product list, with platform and timestamp sent as URL query
 * parameters.
 */
package app.api2;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.VipListModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * VIP 商品列表接口
 */
public interface VipListApi {

    @GET("api/vip/list")
    BaseRequestLiveData<VipListModel> getVipList(@Query("platform") String platform,
                                                 @Query("timestamp") String timestamp);
}
