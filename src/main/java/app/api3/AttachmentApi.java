/*
 * Declares the agent_ppt attachment calls. The app asks for an upload URL, sends the file with PUT
 * through upload, and confirms the attachment by its uid.
 */
package app.api3;

import okhttp3.RequestBody;

import com.qualeria.aippt.model.AttachmentConfirmModel;
import com.qualeria.aippt.model.AttachmentUploadUrlModel;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

import app.livedata.BaseRequestLiveData;

import app.net2.ResponseFlag;

public interface AttachmentApi {

    @PUT
    BaseRequestLiveData<String> upload(@Url String uploadUrl, @Body RequestBody file);

    @POST("api/agent_ppt/attachments/upload-url")
    @ResponseFlag
    BaseRequestLiveData<AttachmentUploadUrlModel> getUploadUrl(@Body RequestBody body);

    @POST("api/agent_ppt/attachments/{uid}/confirm")
    @ResponseFlag
    BaseRequestLiveData<AttachmentConfirmModel> confirmAttachment(@Path("uid") String uid, @Body RequestBody body);
}
