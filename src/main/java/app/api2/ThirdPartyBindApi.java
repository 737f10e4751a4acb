/*
 * Declares binding a WeChat or QQ account to the user and unbinding a third party, posting
 * form-encoded bodies with the same credential fields the matching LoginApi routes send, without
 * uuid, oaid or the extra map.
 */
package app.api2;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.base.BaseModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 第三方账号绑定/解绑相关接口包装
 */
public interface ThirdPartyBindApi {

    @FormUrlEncoded
    @POST("users/v1_0_0/bind/wechat")
    BaseRequestLiveData<BaseModel<String>> bindWechat(@Field("code") String code, @Field("register_type") int registerType);

    @FormUrlEncoded
    @POST("users/v1_0_0/bind/qq")
    BaseRequestLiveData<BaseModel<String>> bindQq(@Field("access_token") String accessToken, @Field("openid") String openId,
                                                  @Field("register_type") int registerType);

    @FormUrlEncoded
    @POST("users/v1_0_0/unbind")
    BaseRequestLiveData<BaseModel<String>> unbindThirdParty(@Field("code") String code);
}
