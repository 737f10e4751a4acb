/*
 * Drives file export for a works screen in two steps: a create call returns a task key, and a
 * second call fetches the file URLs for that key. requestExport uses createDownloadTask and then
 * getDownloadResult; requestZipExport uses createExportFile and then getExportResult. Each start
 * bumps requestSeq, and the export callbacks carry the id they were started with, so results of an
 * older export are ignored once a newer one begins. Results reach the view through ItemCallback
 * and then ExportResultCallback; loadUserDesigns separately fetches a page of the user's designs.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import app.api4.DesignApi;
import app.api4.ShareApi;
import app.callback.ServiceResultCallback;
import app.dispatch.ServiceLocator;
import app.json.GsonUtils;
import app.livedata.BaseRequestLiveData;
import app.presenter.Presenter;
import app.net.download.NetworkClients;
import app.ui.agentworks.SortMode;
import app.works.WorksActionCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class ExportPresenter2 extends Presenter {
    /**
     * Id of the most recent export; starts at 0 and grows by one per requestExport or
     * requestZipExport call. A callback holding id 2 does nothing once a third export has set this
     * to 3.
     */
    public int requestSeq;
    public final WorksActionCallback view;

    public ExportPresenter2(WorksActionCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Second step of requestExport, called by ItemCallback kind 0 with the task key from the
     * create response; the result goes to ExportResultCallback kind 0.
     */
    public static final void fetchPngUrls(ExportPresenter2 exportPresenter2, String taskKey, String format, int requestId) {
        // The fetch is skipped entirely when another export has started since this one.
        if (requestId == exportPresenter2.requestSeq) {
            Object obj = NetworkClients.serializerLazy;
            BaseRequestLiveData<BaseModel<Map<String, ArrayList<String>>>> downloadResult = ((ShareApi) ServiceLocator.getService(ShareApi.class)).getDownloadResult(taskKey);
            ExportResultCallback exportResultCallback = new ExportResultCallback(requestId, 0, format, taskKey, exportPresenter2);
            downloadResult.observe(exportPresenter2.view, exportResultCallback);
        }
    }

    /**
     * Second step of requestZipExport, reached through ItemCallback kind 1; the result goes to
     * ExportResultCallback kind 1, which applies the same retry and extension rules.
     */
    public static final void fetchPptUrls(ExportPresenter2 exportPresenter2, String taskKey, String format, int requestId) {
        if (requestId == exportPresenter2.requestSeq) {
            Object obj = NetworkClients.serializerLazy;
            BaseRequestLiveData<BaseModel<Map<String, ArrayList<String>>>> exportResult = ((ShareApi) ServiceLocator.getService(ShareApi.class)).getExportResult(taskKey);
            ExportResultCallback exportResultCallback = new ExportResultCallback(requestId, 1, format, taskKey, exportPresenter2);
            exportResult.observe(exportPresenter2.view, exportResultCallback);
        }
    }

    public static void loadUserDesigns(ExportPresenter2 exportPresenter2, int page, SortMode userDesignType) {
        Intrinsics.checkNotNullParameter(userDesignType, "userDesignType");
        Object obj = NetworkClients.serializerLazy;
        // Requests the given page of designs of the chosen design type with sort order "desc"; the
        // other arguments are fixed.
        BaseRequestLiveData<PageResult<WorksModel>> designList = ((DesignApi) ServiceLocator.getService(DesignApi.class)).getDesignList(1, "desc", 1, 0, "", page, 12, userDesignType.designType, 1);
        ServiceResultCallback serviceResultCallback = new ServiceResultCallback(13, exportPresenter2);
        designList.observe(exportPresenter2.view, serviceResultCallback);
    }

    public final void requestExport(int id, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // Bumping the sequence before sending marks every earlier pending export as stale.
        int requestId = this.requestSeq + 1;
        this.requestSeq = requestId;
        Object obj = NetworkClients.serializerLazy;
        ShareApi shareApi = (ShareApi) ServiceLocator.getService(ShareApi.class);
        // The body is a JSON object with the keys id and format, sent as application/json in
        // UTF-8.
        HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("id", Integer.valueOf(id)), new kotlin.Pair("format", format));
        String json = GsonUtils.toJson(params);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        BaseRequestLiveData<BaseModel<String>> createDownloadTask = shareApi.createDownloadTask(RequestBody.create(json, mediaType));
        // The format goes into ItemCallback's fileName slot, and ItemCallback forwards it to
        // fetchPngUrls as the format.
        ItemCallback itemCallback = new ItemCallback(requestId, this, format, 0);
        createDownloadTask.observe(this.view, itemCallback);
    }

    public final void requestZipExport(int id, String format, String needEditor, String needZip) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(needEditor, "needEditor");
        Intrinsics.checkNotNullParameter(needZip, "needZip");
        int i = this.requestSeq + 1;
        this.requestSeq = i;
        Object obj = NetworkClients.serializerLazy;
        // Unlike requestExport, the options go to createExportFile as plain arguments instead of a
        // JSON body; needEditor and needZip are strings.
        BaseRequestLiveData<BaseModel<String>> createExportFile = ((ShareApi) ServiceLocator.getService(ShareApi.class)).createExportFile(id, format, needEditor, needZip);
        ItemCallback r = new ItemCallback(i, this, format, 1);
        createExportFile.observe(this.view, r);
    }
}
