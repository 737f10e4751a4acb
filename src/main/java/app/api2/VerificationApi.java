/*
 * Declares the verification-code endpoints that AccountBindApi, ForgetPasswordApi, LoginApi and
 * UserApi inherit: three ask the server to send a code to a mobile number or email, and two check
 * a code the user entered. Every call passes an int type through unchanged and returns
 * BaseRequestLiveData<Object>, so the response shape stays untyped here.
 */
package app.api2;

import app.livedata.BaseRequestLiveData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 验证码相关接口包装
 */
public interface VerificationApi {

    @FormUrlEncoded
    @POST("users/sms/send")
    BaseRequestLiveData<Object> sendSms(@Field("mobile") String mobile,
                                        @Field("type") int type);

    /**
     * Same fields as sendSms but a different endpoint path.
     */
    @FormUrlEncoded
    @POST("users/sms/sendmsg")
    BaseRequestLiveData<Object> sendSmsCode(@Field("mobile") String mobile,
                                            @Field("type") int type);

    @FormUrlEncoded
    @POST("users/email/emailsend")
    BaseRequestLiveData<Object> sendEmailCode(@Field("email") String email,
                                              @Field("type") int type);

    @FormUrlEncoded
    @POST("users/v1_0_0/app/email/check")
    BaseRequestLiveData<Object> checkEmailCode(@Field("email") String email,
                                               @Field("code") String code,
                                               @Field("type") int type);

    @FormUrlEncoded
    @POST("users/mobile/mobile-verification")
    BaseRequestLiveData<Object> verifyMobileCode(@Field("mobile") String mobile,
                                                 @Field("vercode") String verificationCode,
                                                 @Field("type") int type);
}
