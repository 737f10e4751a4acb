/*
 * Declares reading design counts and cancelling the account, plus the verification-code calls
 * inherited from VerificationApi.
 */
package app.api2;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.DesignCountModel;
import com.qualeria.aippt.model.base.BaseModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 用户业务相关接口包装
 */
public interface UserApi extends VerificationApi {

    @GET("api/design/count")
    BaseRequestLiveData<DesignCountModel> getDesignCount();

    /**
     * All four values go in the form body; the boolean goes through Retrofit's string converter,
     * which by default uses toString() and gives "true" or "false".
     */
    @FormUrlEncoded
    @POST("users/auth/cancel")
    BaseRequestLiveData<BaseModel<String>> cancelAccount(@Field("sign") String sign,
                                                         @Field("code") String code,
                                                         @Field("type") String action,
                                                         @Field("cancel_is_immediate") boolean immediate);

    /** = getDesignCount: the counts the log-out notice shows. */
    @GET("api/design/count")
    BaseRequestLiveData<DesignCountModel> getLogoutNotice();
}
