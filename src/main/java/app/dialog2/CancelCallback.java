/*
 * Wraps one of two controller actions as a no-argument callback for the export presenter, chosen
 * by kind at construction: either answering whether the user cancelled, or moving the progress
 * dialog to its saving state.
 */
package app.dialog2;

import app.ui.dialog.WorksDownloadDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CancelCallback implements kotlin.jvm.functions.Function0 {
    // 0: reports whether the download was cancelled, otherwise: switches the dialog to saving
    public final int kind;
    public final DownloadController controller;

    public CancelCallback(DownloadController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    DownloadController controller = this.controller;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    // The flag is boxed as the callback result and is read each time invoke runs,
                    // so a cancel made after construction is still seen.
                    return controller.cancelled;
                }
            default:
                {
                    DownloadController controller = this.controller;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    WorksDownloadDialogFragment loadingDialog = controller.loadingDialog;
                    // The dialog field is null once a failure path has dismissed it, and this step
                    // is then skipped.
                    if (loadingDialog != null) {
                        loadingDialog.onSaving();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
