/*
 * Retrofit API that posts a form with the file format and upload type and returns an upload-token
 * model as live data.
 */
package app.network3;

import com.qualeria.aippt.model.OssTokenModel;

import app.livedata.BaseRequestLiveData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OssTokenApi {

    @POST("api/app/v1_0_0/upload/oss/token")
    @FormUrlEncoded
    BaseRequestLiveData<OssTokenModel> fetchUploadToken(@Field("format") String ext, @Field("upload_type") String type);
}
