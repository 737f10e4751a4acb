package app.api;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.base.BaseModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Read marks of the message centre: one message by id, or every message of a category (1 =
 * notifications, 2 = system messages).
 */
public interface MessageApi {
    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/read")
    BaseRequestLiveData<BaseModel<Object>> markRead(@Field("id") int messageId);

    @FormUrlEncoded
    @POST("api/app/v1_0_0/push_message/read/all")
    BaseRequestLiveData<BaseModel<Object>> markAllRead(@Field("category") int category);
}
