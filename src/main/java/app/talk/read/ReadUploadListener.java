package app.talk.read;

import app.api.ApiService;
import app.net.download.NetworkClients;
import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.model.OssFileModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.talk.read.controller.MiroRaUploadFileController;

import java.util.HashMap;

import net.zallario.UploadListener;

/**
 * The upload of one picked file on the reading screen (see addUploadFiles). The row of the file
 * (keyed by its createTime) follows the progress; once stored, the file is parsed for its content
 * url (ContentUrlCallback), which registers it with the server.
 */
public final class ReadUploadListener implements UploadListener {
    public final MiroRaActivity activity;
    public final FileModel file;

    public ReadUploadListener(MiroRaActivity activity, FileModel file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onProgress(int progress, long id) {
        MiroRaUploadFileController controller = this.activity.uploadFileController;
        if (controller != null) {
            controller.updateProgress(id, progress);
        }
    }

    @Override
    public final void onSuccess(OssFileModel fileModel) {
        MiroRaPresenter presenter = (MiroRaPresenter) this.activity.getPresenter();
        if (presenter == null) {
            return;
        }
        String fileUrl = fileModel.getFullUrl();
        BaseRequestLiveData<BaseModel<HashMap<String, String>>> request = NetworkClients.create(ApiService.class).queryContentUrl(this.file.getType(), fileUrl);
        request.observe(this.activity, new ContentUrlCallback(presenter, fileUrl, this.file.getName(), fileModel.getSize(), this.file.getType(), this.file.getCreateTime()));
    }

    @Override
    public final void onFailure(String error) {
        this.activity.onUploadFailed(this.file.getCreateTime());
        this.activity.onItemAction(null, error);
    }
}
