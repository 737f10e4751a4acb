package app.composer.listener;

import com.qualeria.aippt.model.ReferenceFileModel;
import com.qualeria.aippt.modules.create.epoxy.controller.InputPreviewController;

/**
 * Tap on the close button of an input preview tile (image: kind 0, file: kind 1). It hands the
 * tile's file to the controller's onFileCloseClick, which removes the attachment.
 */
public final class FileClickListener {
    public final InputPreviewController controller;
    public final ReferenceFileModel model;
    public final int kind;

    public FileClickListener(InputPreviewController controller, ReferenceFileModel model, int kind) {
        this.controller = controller;
        this.model = model;
        this.kind = kind;
    }

    public final void onFileClick() {
        if (this.kind == 0) {
            InputPreviewController.buildModels$lambda$14$lambda$11$lambda$10(this.controller, this.model);
        } else {
            InputPreviewController.buildModels$lambda$14$lambda$13$lambda$12(this.controller, this.model);
        }
    }
}
