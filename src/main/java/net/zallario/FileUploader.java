/*
 * Presenter that starts file uploads. uploadFile reads the file name from the Uri and requests an
 * upload token for its extension, then passes the result to an OssUploadCallback. That callback
 * sends the file and stores the running call in pendingTasks by task id. cancelAll cancels and
 * forgets every stored call.
 */
package net.zallario;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.Presenter;
import com.qualeria.aippt.App;
import com.qualeria.aippt.utils.FileUtils;

import android.net.Uri;
import kotlin.Pair;

import app.attach.PickerView;
import app.dispatch.ServiceLocator;
import app.livedata.BaseRequestLiveData;
import app.network3.OssTokenApi;

import com.qualeria.aippt.model.OssTokenModel;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class FileUploader extends Presenter {
    public final PickerView service;
    /**
     * Maps a task id to its running upload call; OssUploadCallback adds entries and
     * UploadResultCallback or cancelAll removes them.
     */
    public final LinkedHashMap pendingTasks;

    public FileUploader(PickerView service) {
        super(service);
        Intrinsics.checkNotNullParameter(service,"v");
        this.service = service;
        pendingTasks = new LinkedHashMap<>();
    }

    // Bit 8 of defaultsMask means no taskId was given; the current time is used instead.
    public static void uploadFile(FileUploader uploader, Uri uri, UploadListener listener, long taskId, int defaultsMask){
        final long id = (defaultsMask & 8) != 0 ? System.currentTimeMillis() : taskId;

        // The first element of the pair is used as the file name, and its extension selects the
        // token.
        final Pair result = FileUtils.getFileInfo(App.instance, uri);
        final String fileExt = FileUtils.getFileExt((String) result.getFirst());

        final OssTokenApi api = (OssTokenApi) ServiceLocator.create(OssTokenApi.class);
        // Throws if no extension could be derived from the file name.
        Intrinsics.checkNotNull(fileExt);
        final BaseRequestLiveData<OssTokenModel> newCall = api.fetchUploadToken(fileExt, "personal");
        // The token request is not stored in pendingTasks; only the later file upload is.
        newCall.observe(uploader.service,new OssUploadCallback(uploader,result,uri,listener,id));
    }

    public final void cancelAll(){
        final Iterator<BaseRequestLiveData> iterator = pendingTasks.values().iterator();
        while (iterator.hasNext()){
            final BaseRequestLiveData call = iterator.next();
            call.cancelRequest();
        }
        // Clearing after cancelling leaves no stale calls for later lookups.
        pendingTasks.clear();

    }

}
