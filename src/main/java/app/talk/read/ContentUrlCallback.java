/*
 * Handles the reply to a request that should return a content URL for one file. On success, the
 * URL and the file details saved at construction go to MiroRaPresenter.uploadFile. Any error or
 * missing piece marks the upload as failed under progressId and shows the message through the
 * activity.
 */
package app.talk.read;

import app.livedata.ResultObserver;

import com.qualeria.aippt.model.base.BaseModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ContentUrlCallback extends ResultObserver {
    public final MiroRaPresenter presenter;
    public final String fileUrl;
    public final String fileName;
    public final long fileId;
    public final String fileType;
    public final long progressId;

    public ContentUrlCallback(MiroRaPresenter miroRaPresenter, String fileUrl, String fileName, long fileId, String fileType, long progressId) {
        this.presenter = miroRaPresenter;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileId = fileId;
        this.fileType = fileType;
        this.progressId = progressId;
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The upload row is marked failed before the message is shown.
        this.presenter.activity.onUploadFailed(this.progressId);
        this.presenter.activity.onItemAction(null, error);
    }

    @Override
    public final void onSuccess(Object obj) {
        BaseModel baseModel = (BaseModel) obj;
        if (baseModel != null) {
            HashMap map = (HashMap) baseModel.getData();
            if (map != null) {
                String contentUrl = (String) map.get("content_url");
                if (contentUrl != null) {
                    // fileId fills uploadFile's second parameter and progressId its last; the
                    // upload reply later reports on that last value.
                    this.presenter.uploadFile(contentUrl, this.fileId, this.fileUrl, this.fileName, this.fileType, this.progressId);
                    return;
                }
            }
        }
        // A null model, a null data map and a missing content_url all end here with the same
        // message.
        onError("Service error");
    }
}
