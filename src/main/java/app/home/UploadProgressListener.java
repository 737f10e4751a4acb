package app.home;

import com.qualeria.aippt.model.AttachmentConfirmModel;
import com.qualeria.aippt.model.ReferenceFileModel;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillPreviewController;

import app.agent.ProgressListener;
import app.ui.dialog.SkillPreviewDialogFragment;

/**
 * Upload events of one picked file, shown on its preview item: in the skill preview sheet when
 * sheet is set, else in the home input's file list. The task id is the item's createTime.
 */
public final class UploadProgressListener implements ProgressListener {
    public final HomeAgentFragment fragment;
    public final SkillPreviewDialogFragment sheet;
    /** Where the file came from (album, camera, file), for the import-result event. */
    public final String source;

    /** Files of the skill preview sheet. */
    public UploadProgressListener(HomeAgentFragment fragment, SkillPreviewDialogFragment sheet, String source) {
        this.fragment = fragment;
        this.sheet = sheet;
        this.source = source;
    }

    /** Files of the home input. */
    public UploadProgressListener(HomeAgentFragment fragment, String source) {
        this(fragment, null, source);
    }

    @Override
    public void onProgress(int progress, long taskId) {
        if (sheet != null) {
            SkillPreviewController controller = sheet.previewController;
            if (controller != null) {
                controller.updateProgress(taskId, progress, ReferenceFileModel.STATUS_UPLOADING);
            }
        } else {
            fragment.inputPreviewController.updateFileProgress(taskId, progress, ReferenceFileModel.STATUS_UPLOADING);
        }
    }

    @Override
    public void onError(long taskId, String error) {
        HomeAgentFragment.trackImportResult(sheet != null ? "my_skills" : "home_agent", source, error, false);
        if (sheet != null) {
            SkillPreviewController controller = sheet.previewController;
            if (controller != null) {
                controller.updateProgress(taskId, 0, ReferenceFileModel.STATUS_FAILED);
            }
        } else {
            fragment.inputPreviewController.updateFileProgress(taskId, 0, ReferenceFileModel.STATUS_FAILED);
            fragment.updateSendButton();
        }
        if (fragment.isAdded()) {
            fragment.showToastMessage(error, null);
        }
    }

    @Override
    public void onResult(long taskId, AttachmentConfirmModel result) {
        HomeAgentFragment.trackImportResult(sheet != null ? "my_skills" : "home_agent", source, "", true);
        if (sheet != null) {
            SkillPreviewController controller = sheet.previewController;
            if (controller != null) {
                controller.markUploadSuccess(taskId, result.getUid());
            }
        } else {
            fragment.inputPreviewController.markUploadSuccess(taskId, result.getUid());
            // An attachment that finished uploading may make the input sendable.
            fragment.updateSendButton();
        }
    }
}
