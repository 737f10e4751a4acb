/*
 * Declares the two password-reset endpoints, by mobile and by email, each posting a form with the
 * account identifier, a verification code, the new password and its repetition, and yielding a
 * LoginSession; the code is requested through the inherited VerificationApi calls.
 */
package app.api2;

import app.account.LoginSession;
import app.livedata.BaseRequestLiveData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 忘记密码相关接口包装
 */
public interface ForgetPasswordApi extends VerificationApi {

    @FormUrlEncoded
    @POST("users/v1_0_0/app/forget/password")
    BaseRequestLiveData<LoginSession> resetPasswordByMobile(@Field("mobile") String mobile,
                                                            @Field("sms_code") String smsCode,
                                                            @Field("password") String password,
                                                            @Field("re_password") String confirmation);

    /**
     * The email variant names its code field "code" rather than "sms_code".
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/email/forget/password")
    BaseRequestLiveData<LoginSession> resetPasswordByEmail(@Field("email") String email,
                                                           @Field("code") String code,
                                                           @Field("password") String password,
                                                           @Field("re_password") String confirmation);
}
