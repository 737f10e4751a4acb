/*
 * Wraps two controller actions as one-argument callbacks for the export presenter, chosen by kind:
 * forwarding an Integer progress value to the dialog, or finishing the download with a saved file
 * path.
 */
package app.dialog2;

import app.ui.dialog.WorksDownloadDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCallback implements kotlin.jvm.functions.Function1 {
    // 0: progress updates, otherwise: the saved file path
    public final int kind;
    public final DownloadController controller;

    public ProgressCallback(DownloadController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    int progress = (Integer) o;
                    DownloadController controller = this.controller;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    WorksDownloadDialogFragment loadingDialog = controller.loadingDialog;
                    if (loadingDialog != null) {
                        // The value goes straight to the dialog, unlike the per-file scaling in
                        // DownloadCallback, and is dropped once the dialog is null.
                        loadingDialog.onProgressUpdate(progress);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String path = (String) o;
                    DownloadController controller = this.controller;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(path, "path");
                    // Skipped after a cancel; onDownloadSuccess then checks cancelled again and
                    // checks that the fragment is still active before reporting success.
                    if (!controller.cancelled) {
                        controller.onDownloadSuccess(path);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
