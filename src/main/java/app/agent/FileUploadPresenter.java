/*
 * Asks the attachment service for an upload URL for a picked file and tracks each pending request
 * so it can be cancelled. upload reads the file's name and size from its Uri, picks a MIME type
 * from the extension and posts a JSON description. It then hands the resulting live data to a
 * DownloadCallback that is observed with the view. Each request is stored in uploadCalls under its
 * file id. cancelAll cancels every stored request, empties the map and clears the main-thread
 * handler.
 */
package app.agent;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.api3.AttachmentApi;
import app.attach.PickerView;
import app.presenter.Presenter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.dispatch.ServiceLocator;
import app.json.GsonUtils;
import app.livedata.BaseRequestLiveData;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.net.download.NetworkClients;
import kotlin.collections.SetsKt;

import com.qualeria.aippt.App;
import com.qualeria.aippt.utils.FileUtils;
import com.qualeria.aippt.model.AttachmentUploadUrlModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class FileUploadPresenter extends Presenter {
    /**
     * Allowed extension sets, all in lowercase. pptx, ppt and pdf appear in both DOC_EXTENSIONS
     * and PPT_EXTENSIONS, while the image set shares no entry with the others.
     */
    public static final Set DOC_EXTENSIONS;
    public static final Set IMAGE_EXTENSIONS;
    /**
     * Typed as Object but holds an extension-to-MIME map, so readers cast it to Map. It covers
     * exactly the twelve extensions of the document and image sets.
     */
    public static final Object MIME_TYPES;
    public static final Set PPT_EXTENSIONS;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps a file id to the live data of its upload-URL request, keeping insertion order. A second
     * upload with the same id replaces the first entry, which cancelAll then no longer reaches.
     */
    public final LinkedHashMap uploadCalls = new LinkedHashMap();
    public final PickerView view;

    static {
        Set docs;
        Set images;
        Set slides;
        Object mimeTypes;
        docs = SetsKt.setOf("docx", "doc", "pptx", "ppt", "pdf", "xlsx", "xls");
        DOC_EXTENSIONS = docs;
        images = SetsKt.setOf("png", "jpg", "jpeg", "gif", "webp");
        IMAGE_EXTENSIONS = images;
        slides = SetsKt.setOf("pptx", "ppt", "pdf");
        PPT_EXTENSIONS = slides;
        mimeTypes = MapsKt.mapOf(
                new kotlin.Pair("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
                new kotlin.Pair("doc", "application/msword"),
                new kotlin.Pair("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
                new kotlin.Pair("ppt", "application/vnd.ms-powerpoint"),
                new kotlin.Pair("pdf", "application/pdf"),
                new kotlin.Pair("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
                new kotlin.Pair("xls", "application/vnd.ms-excel"),
                new kotlin.Pair("png", "image/png"),
                new kotlin.Pair("jpg", "image/jpeg"),
                new kotlin.Pair("jpeg", "image/jpeg"),
                new kotlin.Pair("gif", "image/gif"),
                new kotlin.Pair("webp", "image/webp"));
        MIME_TYPES = mimeTypes;
    }

    public FileUploadPresenter(PickerView v2) {
        super(v2);
        this.view = v2;
    }

    public static void upload(FileUploadPresenter presenter, Uri uri, long fileId, ProgressListener listener) {
        App app = App.instance;
        Context con = App.instance;
        kotlin.Pair pair = FileUtils.getFileInfo(con, uri);
        String fileName = (String) pair.getFirst();
        Long fileSize = (Long) pair.getSecond();
        String ext = FileUtils.getFileExt(fileName);
        // The extension is lowercased before lookup, so "PDF" maps to application/pdf. An
        // extension with no entry, such as "zip", falls back to application/octet-stream.
        String mimeType = (String) ((Map) FileUploadPresenter.MIME_TYPES).get(ext.toLowerCase(Locale.ROOT));
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }

        // The body carries the name, MIME type and size. Gson turns it into a JSON object, which
        // is sent with a UTF-8 JSON media type.
        HashMap body = MapsKt.hashMapOf(
                new kotlin.Pair("file_name", fileName),
                new kotlin.Pair("content_type", mimeType),
                new kotlin.Pair("file_size", fileSize));

        AttachmentApi api = (AttachmentApi) ServiceLocator.get(AttachmentApi.class);
        RequestBody.Companion factory = RequestBody.Companion;
        String json = GsonUtils.toJson(body);
        MediaType mt = MediaType.get("application/json;charset=UTF-8");
        RequestBody requestBody = factory.create(json, mt);
        BaseRequestLiveData<AttachmentUploadUrlModel> liveData = api.getUploadUrl(requestBody);
        Long key = fileId;
        // The request is registered before it is observed, so cancelAll can reach it even if no
        // response has arrived yet.
        presenter.uploadCalls.put(key, liveData);
        DownloadCallback callback = new DownloadCallback(presenter, fileId, liveData, listener, uri,
                mimeType);
        liveData.observe(presenter.view, callback);
    }

    public final void cancelAll() {
        // A snapshot of the requests is taken and the map is emptied before any cancelRequest
        // runs, so the loop never walks the live map.
        Collection values = this.uploadCalls.values();
        List calls = CollectionsKt.toList(values);
        this.uploadCalls.clear();
        Iterator iter = calls.iterator();
        while (iter.hasNext()) {
            BaseRequestLiveData liveData = (BaseRequestLiveData) iter.next();
            liveData.cancelRequest();
        }
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }
}
