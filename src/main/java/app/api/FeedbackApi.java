/*
 * Declares two Retrofit calls that each return a BaseRequestLiveData: a feedback form submission
 * and a file upload, independent of each other.
 */
package app.api;

import app.livedata.BaseRequestLiveData;

import okhttp3.RequestBody;

import com.qualeria.aippt.model.OssFileModel;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * saveFeedback sends each argument as one url-encoded form field under the name in its annotation;
 * the int fields are always sent, and Retrofit leaves out a String field passed as null.
 * uploadFile posts to the URL it is given instead of a relative path, and sends the RequestBody as
 * the caller built it, content type included.
 */
public interface FeedbackApi {
    /**
     * 对客提交表单意见反馈
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/feedback/save")
    BaseRequestLiveData<String> saveFeedback(@Field("content") String content,
                                             @Field("name") String name,
                                             @Field("urls") String urls,
                                             @Field("domain_source") int domainSource,
                                             @Field("mobile") String mobile,
                                             @Field("email") String email,
                                             @Field("user_id") int userId,
                                             @Field("platform") String platform,
                                             @Field("system") String system,
                                             @Field("version") String version,
                                             @Field("position") int position);

    /**
     * 文件上传
     */
    @POST
    BaseRequestLiveData<OssFileModel> uploadFile(@Url String url, @Body RequestBody body);
}
