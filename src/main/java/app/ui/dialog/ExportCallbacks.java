/*
 * Turns export events from ShareFragment into one-argument callbacks, chosen by type. Type 0 takes
 * an Integer progress value and passes it to the download dialog if one is still referenced. Any
 * other type takes the saved file path and, unless the export was cancelled, builds the
 * share-and-dismiss action. It hands that action to the dialog's onDownloadSuccess, or runs it at
 * once when no dialog remains.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class ExportCallbacks implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final ShareFragment fragment;

    public ExportCallbacks(ShareFragment shareFragment, int type) {
        this.type = type;
        this.fragment = shareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ShareFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // The argument must be an Integer here and a String in the other branch, or the
                // cast throws.
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WorksDownloadDialogFragment dialog = fragment.downloadDialog;
                if (dialog != null) {
                    dialog.onProgressUpdate(intValue);
                }
                return kotlin.Unit.INSTANCE;
            default:
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(path, "path");
                if (!fragment.cancelled) {
                    FileDeleteAction run = new FileDeleteAction(fragment, path, 0);
                    WorksDownloadDialogFragment dialog2 = fragment.downloadDialog;
                    if (dialog2 != null) {
                        dialog2.onDownloadSuccess(run);
                    } else {
                        run.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
