/*
 * Callback for one upload that receives progress, the uploaded file model, or a failure message.
 */
package net.zallario;

import com.qualeria.aippt.model.OssFileModel;

public interface UploadListener {
    void onProgress(int progress,long id);

    void onSuccess(OssFileModel fileModel);

    void onFailure(String error);
}
