/*
 * Declares the profile-editing endpoints: a risk check on an image URL, uploading or replacing the
 * head image, and changing the nickname. All post form-encoded bodies, and the three user calls
 * carry the same id and host fields ahead of their one changed value.
 */
package app.api2;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.base.BaseModel;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户中心资料修改相关接口包装
 */
public interface ProfileApi {

    /**
     * Only this call and modifyNickname wrap their result in BaseModel; the two head-image calls
     * read the body as a plain string map.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/img/risk")
    BaseRequestLiveData<BaseModel<Map<String, String>>> checkImageRisk(@Field("url") String imageUrl);

    @FormUrlEncoded
    @POST("users/auth/upload/headimage")
    BaseRequestLiveData<Map<String, String>> uploadHeadImage(@Field("id") String userId,
                                                             @Field("host") String host,
                                                             @Field("image_url") String imageUrl);

    @FormUrlEncoded
    @POST("users/auth/modify/user/headimage")
    BaseRequestLiveData<Map<String, String>> modifyHeadImage(@Field("id") String userId,
                                                             @Field("host") String host,
                                                             @Field("image_url") String imageUrl);

    @FormUrlEncoded
    @POST("users/auth/modify/user/nickname")
    BaseRequestLiveData<BaseModel<String>> modifyNickname(@Field("id") String userId,
                                                          @Field("host") String host,
                                                          @Field("nickname") String nickname);
}
