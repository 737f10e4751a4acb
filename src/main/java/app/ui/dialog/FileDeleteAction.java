package app.ui.dialog;

import app.ui2.SheetUtils;

import java.io.File;

public final class FileDeleteAction implements M7.a_2 {
    public final int type;
    public final ShareFragment fragment;
    public final String path;

    public FileDeleteAction(ShareFragment shareFragment, String str, int i) {
        this.type = i;
        this.fragment = shareFragment;
        this.path = str;
    }

    /**
     * Type 0 shares the downloaded file. Any other type hands the path to resetShare.
     */
    @Override
    public final Object f() {
        int i = this.type;
        String path = this.path;
        ShareFragment fragment = this.fragment;
        switch (i) {
            case 0:
                N7.g.f(fragment, "this$0");
                N7.g.f(path, "$path");
                // The dialog reference is dropped before sharing, then the fragment's e() runs.
                fragment.downloadDialog = null;
                SheetUtils.shareFile(new File(path));
                fragment.e();
                return z7.k_2.a;
            default:
                N7.g.f(fragment, "this$0");
                ShareFragment.resetShare(fragment, path);
                return z7.k_2.a;
        }
    }
}
