/*
 * Observes the request that fetches an upload URL for one file task. presenter.uploadCalls holds
 * the call currently in flight for each taskId. Each callback first checks that its own call is
 * still the registered one, so results for a task that was removed or replaced are dropped. With a
 * URL, it starts uploading uri under fileName through AttachmentApi on the upload Retrofit client.
 * It then registers that upload call for the task and hands its outcome to OssUploadCallback,
 * while ProgressLambda reports bytes sent as percentages.
 */
package app.agent;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.api3.AttachmentApi;
import app.dispatch.ServiceLocator;
import app.livedata.BaseRequestLiveData;
import app.livedata.ResultObserver;
import app.net.download.NetworkClients;
import app.request.DownloadRequest;
import com.qualeria.aippt.model.AttachmentUploadUrlModel;
import net.zallario.OssUploadCallback;
import retrofit2.Retrofit;

public final class DownloadCallback extends ResultObserver {
    public final FileUploadPresenter presenter;
    public final long taskId;
    public final BaseRequestLiveData call;
    public final ProgressListener listener;
    public final Uri uri;
    public final String fileName;

    public DownloadCallback(FileUploadPresenter fileUploadPresenter, long taskId, BaseRequestLiveData baseRequestLiveData, ProgressListener progressListener, Uri uri, String fileName) {
        super();
        this.presenter = fileUploadPresenter;
        this.taskId = taskId;
        this.call = baseRequestLiveData;
        this.listener = progressListener;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override
    public final void onSuccess(Object obj) {
        AttachmentUploadUrlModel attachmentUploadUrlModel = (AttachmentUploadUrlModel) obj;
        // Identity comparison: only the exact call object stored for this task may proceed.
        if (this.presenter.uploadCalls.get(Long.valueOf(this.taskId)) != this.call) {
            return;
        }
        ProgressListener progressListener = this.listener;
        if (attachmentUploadUrlModel == null) {
            // Removing the entry also stops any queued ProgressRunnable from reporting for this
            // task.
            this.presenter.uploadCalls.remove(Long.valueOf(this.taskId));
            progressListener.onError(this.taskId, "Service error");
            return;
        }
        FileUploadPresenter fileUploadPresenter = this.presenter;
        long taskId = this.taskId;
        DownloadRequest downloadRequest = new DownloadRequest(this.uri, this.fileName, new ProgressLambda(fileUploadPresenter, taskId, progressListener));
        Object value = ServiceLocator.getInstance().uploadClient.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        BaseRequestLiveData<String> uploadCall = ((AttachmentApi) ((Retrofit) value).create(AttachmentApi.class)).upload(attachmentUploadUrlModel.getUploadUrl(), downloadRequest);
        // Replaces the URL request as the task's current call, so later checks compare against the
        // upload call.
        this.presenter.uploadCalls.put(Long.valueOf(taskId), uploadCall);
        OssUploadCallback uploadCallback = new OssUploadCallback(this.presenter, taskId, uploadCall, attachmentUploadUrlModel, progressListener, 2);
        uploadCall.observe(this.presenter.view, uploadCallback);
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Same stale-call guard as in onSuccess.
        if (this.presenter.uploadCalls.get(Long.valueOf(this.taskId)) != this.call) {
            return;
        }
        this.presenter.uploadCalls.remove(Long.valueOf(this.taskId));
        this.listener.onError(this.taskId, error);
    }
}
