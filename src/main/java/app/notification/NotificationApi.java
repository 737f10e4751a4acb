package app.notification;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.NotificationMessageModel;
import com.qualeria.aippt.model.base.PageResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The message centre's notifications (category 1 of the push_message list), one page at a time;
 * type 0 lists every type.
 */
public interface NotificationApi {
    @GET("api/app/v1_0_0/push_message/list?category=1")
    BaseRequestLiveData<PageResult<NotificationMessageModel>> getNotificationList(@Query("page") int page,
                                                                                  @Query("page_size") int pageSize,
                                                                                  @Query("type") int type);
}
