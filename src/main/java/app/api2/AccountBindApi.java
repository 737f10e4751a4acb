/*
 * Declares Retrofit endpoints that bind or change the mobile number or email on an account. Each
 * posts a form-encoded body and yields a BaseRequestLiveData of BaseModel<String>, and extending
 * VerificationApi puts the code-sending calls on the same service.
 */
package app.api2;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.base.BaseModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountBindApi extends VerificationApi {

    @FormUrlEncoded
    @POST("users/mobile/bindmobile")
    BaseRequestLiveData<BaseModel<String>> bindMobile(@Field("mobile") String mobile, @Field("vercode") String verificationCode);

    @FormUrlEncoded
    @POST("users/mobile/changebindmobile")
    BaseRequestLiveData<BaseModel<String>> changeBindMobile(@Field("mobile") String newMobile, @Field("vercode") String verificationCode);

    @FormUrlEncoded
    @POST("users/email/emailbind")
    BaseRequestLiveData<BaseModel<String>> bindEmail(@Field("email") String email, @Field("vercode") String verificationCode);

    /**
     * Unlike the other three, sends the code under "code" and also posts the old email.
     */
    @FormUrlEncoded
    @POST("users/email/change")
    BaseRequestLiveData<BaseModel<String>> changeEmail(@Field("email") String newEmail, @Field("old_email") String oldEmail, @Field("code") String verificationCode);
}
