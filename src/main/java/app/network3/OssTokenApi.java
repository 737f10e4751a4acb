package app.network3;

import com.qualeria.aippt.model.OssTokenModel;

import app.livedata.BaseRequestLiveData;

import app.http.Field;
import app.http.FormUrlEncoded;
import app.http.POST;

public interface OssTokenApi {

    /**
     * Form-encoded POST. The extension is sent in field format and the upload category in
     * upload_type.
     */
    @POST("api/app/v1_0_0/upload/oss/token")
    @FormUrlEncoded
    BaseRequestLiveData<OssTokenModel> fetchUploadToken(@Field("format") String ext, @Field("upload_type") String type);
}
