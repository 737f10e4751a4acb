package app.api;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.OssFileModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Direct upload to the storage host named in the upload token: a multipart form of the token's
 * fields followed by the file part. The host answers with the stored file's model.
 */
public interface OssUploadApi {
    @POST
    BaseRequestLiveData<OssFileModel> upload(@Url String host, @Body RequestBody body);
}
