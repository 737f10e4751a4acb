package app.config;

import app.agent.ProgressListener;
import com.qualeria.aippt.model.AttachmentConfirmModel;
import com.qualeria.aippt.modules.web.AgentAttachmentBridge;

/**
 * The listener of one attachment upload of the agent web page (the file of localId): the outcome
 * is reported as the import result of that file (trigger page and scene of the pick).
 */
public final class ConfigBuilder implements ProgressListener {
    public final AgentAttachmentBridge holder;
    public final String localId;
    public final String triggerPage;
    public final String scene;

    public ConfigBuilder(AgentAttachmentBridge holder, String localId, String triggerPage, String scene) {
        this.holder = holder;
        this.localId = localId;
        this.triggerPage = triggerPage;
        this.scene = scene;
    }

    @Override
    public void onError(long taskId, String error) {
        AgentAttachmentBridge.trackImportResult(this.triggerPage, this.scene, error == null ? "" : error, false);
    }

    @Override
    public void onProgress(int progress, long taskId) {
    }

    @Override
    public void onResult(long taskId, AttachmentConfirmModel result) {
        AgentAttachmentBridge.trackImportResult(this.triggerPage, this.scene, "", true);
    }
}
