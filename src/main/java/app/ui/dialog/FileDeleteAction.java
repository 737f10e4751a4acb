/*
 * Holds two no-argument actions over a ShareFragment and a file path, picked by type. Type 0
 * shares the file at the path and then dismisses through the fragment. Any other type passes the
 * path to ShareFragment.resetShare. ExportCallbacks creates type 0 after a successful export.
 */
package app.ui.dialog;

import app.ui2.SheetUtils;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileDeleteAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ShareFragment fragment;
    public final String path;

    public FileDeleteAction(ShareFragment shareFragment, String path, int type) {
        this.type = type;
        this.fragment = shareFragment;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        String path = this.path;
        ShareFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(path, "$path");
                // The dialog reference is dropped before sharing, then the fragment's dismissDialog() runs.
                fragment.downloadDialog = null;
                SheetUtils.shareFile(new File(path));
                fragment.dismissDialog();
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This branch does not check path for null and passes it to resetShare as given.
                ShareFragment.resetShare(fragment, path);
                return kotlin.Unit.INSTANCE;
        }
    }
}
