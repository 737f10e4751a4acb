/*
 * Completes a file upload started by OssUploadCallback mode 0. It removes the task from the
 * uploader's pendingTasks, then attaches the source Uri to the returned file model and reports
 * success, or else reports failure.
 */
package net.zallario;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.livedata.ResultObserver;

import com.qualeria.aippt.model.OssFileModel;

public final class UploadResultCallback extends ResultObserver {
    public final FileUploader owner;
    public final long taskId;
    public final Uri uri;
    public final UploadListener listener;

    public UploadResultCallback(FileUploader owner, long taskId, Uri uri, UploadListener listener) {
        this.owner = owner;
        this.taskId = taskId;
        this.uri = uri;
        this.listener = listener;
    }

    @Override
    public void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Removing first means cancelAll no longer touches a finished call.
        owner.pendingTasks.remove(taskId);
        listener.onFailure(error);
    }

    @Override
    public void onSuccess(Object model) {
        final OssFileModel fileModel = (OssFileModel) model;
        owner.pendingTasks.remove(taskId);
        if(fileModel != null){
            fileModel.setUri(uri);
            listener.onSuccess(fileModel);
        }else{
            // A null body counts as failure; the second remove inside onError does nothing.
            onError("Service error");
        }

    }
}
