/*
 * Declares the login endpoints for each sign-in route: mobile or email with a code or password,
 * one-click token login, QQ and WeChat. Each posts a form-encoded body and yields a
 * BaseRequestLiveData<LoginSession>, and all seven end with the same register_type, uuid and oaid
 * fields plus a caller-supplied map of extra form fields. A separate GET reads switch states.
 */
package app.api2;

import app.account.LoginSession;
import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.base.BaseModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录及开关状态相关接口包装
 */
public interface LoginApi extends VerificationApi {

    /**
     * The map passed as extraHeaders is added to the form body, one field per entry, not sent as
     * HTTP headers; Retrofit rejects a null map, key or value, so pass an empty map when there is
     * nothing extra.
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/mobile/code")
    BaseRequestLiveData<LoginSession> loginByMobileCode(@Field("mobile") String mobile,
                                                        @Field("vercode") String verificationCode,
                                                        @Field("register_type") int registerType,
                                                        @Field("uuid") String uuid,
                                                        @Field("oaid") String oaid,
                                                        @FieldMap Map<String, String> extraHeaders);

    /**
     * Differs from loginByMobileCode only in its path and in sending "password" where that sends
     * "vercode".
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/mobile/pass")
    BaseRequestLiveData<LoginSession> loginByMobilePassword(@Field("mobile") String mobile,
                                                            @Field("password") String password,
                                                            @Field("register_type") int registerType,
                                                            @Field("uuid") String uuid,
                                                            @Field("oaid") String oaid,
                                                            @FieldMap Map<String, String> extraHeaders);

    /**
     * Email counterpart of loginByMobileCode, with "email" in place of "mobile".
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/email/code")
    BaseRequestLiveData<LoginSession> loginByEmailCode(@Field("email") String email,
                                                       @Field("vercode") String verificationCode,
                                                       @Field("register_type") int registerType,
                                                       @Field("uuid") String uuid,
                                                       @Field("oaid") String oaid,
                                                       @FieldMap Map<String, String> extraHeaders);

    /**
     * Email counterpart of loginByMobilePassword.
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/email/pass")
    BaseRequestLiveData<LoginSession> loginByEmailPassword(@Field("email") String email,
                                                           @Field("password") String password,
                                                           @Field("register_type") int registerType,
                                                           @Field("uuid") String uuid,
                                                           @Field("oaid") String oaid,
                                                           @FieldMap Map<String, String> extraHeaders);

    /**
     * Takes two tokens, sent as "token" and "access_token"; no mobile or email field is sent on
     * this route.
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/app/oneclick")
    BaseRequestLiveData<LoginSession> loginByOneClick(@Field("token") String token,
                                                      @Field("access_token") String accessToken,
                                                      @Field("register_type") int registerType,
                                                      @Field("uuid") String uuid,
                                                      @Field("oaid") String oaid,
                                                      @FieldMap Map<String, String> extraHeaders);

    /**
     * Sends the same access_token and openid pair that bindQq in ThirdPartyBindApi posts.
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/qq")
    BaseRequestLiveData<LoginSession> loginByQq(@Field("access_token") String accessToken,
                                                @Field("openid") String openId,
                                                @Field("register_type") int registerType,
                                                @Field("uuid") String uuid,
                                                @Field("oaid") String oaid,
                                                @FieldMap Map<String, String> extraHeaders);

    /**
     * WeChat login sends a single credential, under "code", alongside the shared fields.
     */
    @FormUrlEncoded
    @POST("users/v1_0_0/wechat")
    BaseRequestLiveData<LoginSession> loginByWechat(@Field("code") String wechatCode,
                                                    @Field("register_type") int registerType,
                                                    @Field("uuid") String uuid,
                                                    @Field("oaid") String oaid,
                                                    @FieldMap Map<String, String> extraHeaders);

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * dropping any path the base URL carries, while the other paths here resolve relative to it.
     * Both values go on the URL as query parameters, and the body is read as a map from string
     * keys to integers.
     */
    @GET("/api/app/v1_0_0/switch/status")
    BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> getSwitchStatus(@Query("type") String switchType,
                                                                             @Query("platform") int platform);
}
