/*
 * Observer for the network steps of two upload flows, where mode picks the step and decides what
 * the generic request, target and extra fields hold. Mode 0, made by FileUploader, receives the
 * upload token and posts the file as a multipart form to the token's host. In the
 * FileUploadPresenter flow, the default mode handles a finished file upload by sending a
 * confirmation request under the same task id, and mode 1 delivers the confirmation. Both
 * presenter modes act only while uploadCalls still maps the task id to the call this observer was
 * built for, so a replaced or cancelled task is ignored.
 */
package net.zallario;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.text.StringsKt;

import app.presenter.Presenter;

import app.agent.FileUploadPresenter;
import app.agent.ProgressListener;

import android.content.ContentResolver;
import android.net.Uri;

import app.api.OssUploadApi;
import app.api3.AttachmentApi;
import app.dispatch.ServiceLocator;
import app.json.GsonUtils;
import app.livedata.BaseRequestLiveData;
import app.livedata.ResultObserver;
import com.qualeria.aippt.App;
import com.qualeria.aippt.modules.common.ProgressRequestBody;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.qualeria.aippt.model.AttachmentConfirmModel;
import com.qualeria.aippt.model.AttachmentUploadUrlModel;
import com.qualeria.aippt.model.OssFileModel;
import com.qualeria.aippt.model.OssTokenModel;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Retrofit;

public final class OssUploadCallback extends ResultObserver {
    public final long taskId;
    public final int mode;

    public final Presenter owner;
    /**
     * Mode 0: a pair whose first element is the file name; other modes: the call being observed,
     * used for the staleness check.
     */
    public final Object request;
    /**
     * Mode 0: the file Uri; mode 1: the ProgressListener; default mode: the
     * AttachmentUploadUrlModel.
     */
    public final Object target;
    /**
     * Mode 0: the UploadListener; mode 1: the fallback uid string; default mode: the
     * ProgressListener.
     */
    public final Object extra;

    /**
     * Callback for the attachment steps: mode 1 handles the confirmation result,
     * other modes request the confirmation after the file was uploaded.
     */
    public OssUploadCallback(FileUploadPresenter owner,
                             long taskId,
                             BaseRequestLiveData request,
                             Object target,
                             Object extra,
                             int mode) {
        this.mode = mode;
        this.owner = owner;
        this.taskId = taskId;
        this.request = request;
        this.target = target;
        this.extra = extra;
    }


    /**
     * Callback for the OSS upload token request (mode 0).
     */
    public OssUploadCallback(FileUploader owner,
                             Pair request,
                             Uri target,
                             UploadListener extra,
                             long taskId) {
        this.mode = 0;
        this.owner = owner;
        this.taskId = taskId;
        this.request = request;
        this.target = target;
        this.extra = extra;
    }




    @Override
    public void onError(String error) {
        switch (mode){
            case 0: {
                Intrinsics.checkNotNullParameter(error, "error");
                ((UploadListener) extra).onFailure(error);
                 break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(error, "error");
                final FileUploadPresenter presenter1 = (FileUploadPresenter) owner;
                LinkedHashMap<Long, BaseRequestLiveData> map = presenter1.uploadCalls;
                // The error is reported only if this call is still the registered one; a
                // superseded call stays silent.
                if (map.get(taskId) == request) {
                    map.remove(taskId);
                    ((ProgressListener)target).onError(taskId,error);
                }

                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(error, "error");
                final FileUploadPresenter presenter = (FileUploadPresenter) owner;
                LinkedHashMap<Long, BaseRequestLiveData> calls = presenter.uploadCalls;
                // Same staleness check as mode 1, but here the listener sits in extra rather than
                // target.
                if (calls.get(taskId) == request) {
                    calls.remove(taskId);
                    ((ProgressListener)extra).onError(taskId,error);
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object o_) {
        switch (mode){
            case 0: {
                final OssTokenModel model = (OssTokenModel) o_;
                // A missing token is routed to onError, which in mode 0 reports the failure to the
                // listener.
                if(model != null){
                    Uri uri = (Uri) target;
                    long mTaskId = taskId;
                    String fileName = (String) ((Pair) request).getFirst();
                    Intrinsics.checkNotNullExpressionValue(fileName, "first");
                    final FileUploader uploader = (FileUploader) owner;
                    ContentResolver contentResolver = App.instance.getContentResolver();
                    final UploadListener listener = (UploadListener) extra;
                    if (contentResolver != null) {
                        try {
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            builder.setType(MultipartBody.FORM);
                            String type = contentResolver.getType(uri);
                            // An unknown MIME type falls back to application/octet-stream.
                            String mimeType = type == null ? "application/octet-stream" : type;
                            // The body reports byte counts through UploadProgressCallback, which
                            // turns them into percentages for the listener.
                            ProgressRequestBody fileBody = new ProgressRequestBody(uri, mimeType, new UploadProgressCallback(listener, mTaskId));
                            // The signed fields from the token come first and the file part is
                            // appended last.
                            builder.addFormDataPart("success_action_status", "200");
                            builder.addFormDataPart("key", model.getDir());
                            builder.addFormDataPart("policy", model.getPolicy());
                            builder.addFormDataPart("OSSAccessKeyId", model.getAccessid());
                            builder.addFormDataPart("callback", model.getCallback());
                            builder.addFormDataPart("signature", model.getSignature());
                            builder.addPart(MultipartBody.Part.createFormData("file", fileName, fileBody));
                            Map tasks = uploader.pendingTasks;
                            Long key = mTaskId;
                            Object retrofit = ServiceLocator.getInstance().retrofit.getValue();
                            BaseRequestLiveData<OssFileModel> newCall = ((OssUploadApi) ((Retrofit) retrofit).create(OssUploadApi.class)).upload(model.getHost(), builder.build());
                            newCall.observe(uploader.service, new UploadResultCallback(uploader, mTaskId, uri, listener));
                            // The call is stored only after its observer is attached; from then on
                            // cancelAll can cancel it.
                            tasks.put(key, newCall);
                        } catch (Exception e) {
                            // Failures in building or starting the upload become user messages:
                            // missing file, no permission, or the exception's own message.
                            if (e instanceof FileNotFoundException) {
                                listener.onFailure("The file does not exist or has been deleted. Please reselect the file");
                            } else if (e instanceof SecurityException) {
                                listener.onFailure("There is no file access permission. Please authorize and try again");
                            } else {
                                listener.onFailure("File access failed: " + e.getMessage());
                            }
                        }
                    } else {
                        // Without a content resolver the file cannot be read, so the upload fails
                        // at once.
                        listener.onFailure("App exception");
                    }
                }else{
                    onError("Service error");
                }

                break;
            }

            case 1: {
                final AttachmentConfirmModel confirmModel = (AttachmentConfirmModel) o_;
                final FileUploadPresenter presenter1 = (FileUploadPresenter) owner;
                LinkedHashMap<Long, BaseRequestLiveData> map = presenter1.uploadCalls;
                // Reads the map and removes the entry only when this confirmation call is still
                // current.
                if (map.get(taskId) == request) {
                    map.remove(taskId);
                    final ProgressListener listener = (ProgressListener) target;
                    if (confirmModel != null) {
                        final String uid = confirmModel.getUid();
                        // A blank uid in the confirmation is replaced by the attachment uid passed
                        // as extra; for example a uid of "  " yields extra.
                        listener.onResult(taskId, confirmModel.withUid(StringsKt.isBlank(uid)
                                ? (String) extra
                                : uid));
                    } else {
                        // A null confirmation is reported as an error for this task.
                        listener.onError(taskId,"Service error");
                    }
                }
                break;
            }

            //上传oss成功的返回
            default: {
                final String uid= (String) o_;
                final FileUploadPresenter presenter = (FileUploadPresenter) owner;
                LinkedHashMap<Long, BaseRequestLiveData> calls = presenter.uploadCalls;
                // The entry is not removed here; the put below overwrites it with the confirmation
                // call.
                if (calls.get(taskId) == request) {
                    final String uid_ = ((AttachmentUploadUrlModel) target).getAttachmentUid();
                    final AttachmentApi api = (AttachmentApi) ServiceLocator.create(AttachmentApi.class);
                    final HashMap<String,String> body = new HashMap();
                    // Confirms the attachment uid from the upload-url model, sending an empty map
                    // serialised as JSON.
                    final BaseRequestLiveData<AttachmentConfirmModel> newCall = api.confirmAttachment(uid_, RequestBody.create(GsonUtils.toJson(body), MediaType.get("application/json;charset=UTF-8")));
                    final long mTaskId = taskId;
                    // From now on the staleness checks in mode 1 compare against this confirmation
                    // call.
                    calls.put(mTaskId, newCall);
                    // The observer is tied to presenter.view; the ProgressListener moves into
                    // target and the attachment uid into extra for mode 1.
                    newCall.observe(presenter.view,new OssUploadCallback(presenter,mTaskId,newCall,extra,uid_,1));
                }
                break;
            }
        }
    }

}
