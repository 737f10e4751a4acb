/*
 * Callbacks for one upload task, each identified by taskId: progress, final result or error.
 */
package app.agent;

import com.qualeria.aippt.model.AttachmentConfirmModel;

public interface ProgressListener {
    void onError(long taskId, String error);
    void onProgress(int progress, long taskId);
    void onResult(long taskId, AttachmentConfirmModel result);
}
