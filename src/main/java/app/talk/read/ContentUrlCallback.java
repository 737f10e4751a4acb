package app.talk.read;

import app.livedata.ResultObserver;

import com.qualeria.aippt.model.base.BaseModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the content URL for a file and starts its upload. A reply without content_url is treated
 * as an error.
 */
public final class ContentUrlCallback extends ResultObserver {
    public final MiroRaPresenter presenter;
    public final String fileUrl;
    public final String fileName;
    public final long fileId;
    public final String fileType;
    public final long progressId;

    public ContentUrlCallback(MiroRaPresenter miroRaPresenter, String str, String str2, long j, String str3, long j5) {
        this.presenter = miroRaPresenter;
        this.fileUrl = str;
        this.fileName = str2;
        this.fileId = j;
        this.fileType = str3;
        this.progressId = j5;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        this.presenter.activity.onUploadFailed(this.progressId);
        this.presenter.activity.onItemAction(null, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        BaseModel baseModel = (BaseModel) obj;
        if (baseModel != null) {
            HashMap map = (HashMap) baseModel.getData();
            if (map != null) {
                String str = (String) map.get("content_url");
                if (str != null) {
                    String str2 = this.fileType;
                    // Arguments go by position. fileId fills uploadFile's second parameter, which
                    // is sent with the upload. progressId fills the last, which the success path
                    // uses to update the row, and onError reports against it too.
                    this.presenter.uploadFile(str, this.fileId, this.fileUrl, this.fileName, str2, this.progressId);
                    return;
                }
            }
        }
        onError("Service error");
    }
}
