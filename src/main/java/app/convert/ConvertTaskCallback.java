/*
 * Handles the outcome of one download in the conversion screen's per-item loop. On success it
 * shows or shares the file, unless the screen is PDF-to-image, and then asks the activity to
 * convert the next index with a retry budget of 3. On failure it calls convertFileAt again for the
 * same index with one fewer retry, and shows an error toast once the count reaches zero.
 */
package app.convert;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.net.download.DownloadCallback;
import app.ui.dialog.DownloadSuccessFragment;
import app.ui2.SheetUtils;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.convert.ConvertActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertTaskCallback implements DownloadCallback {
    public final ConvertActivity activity;
    public final boolean openDialog;
    public final String filePath;
    /**
     * pageList goes back to convertFileAt unchanged, with pageIndex or pageIndex + 1.
     */
    public final ArrayList pageList;
    public final int pageIndex;
    /**
     * Retries left for this index. A value of 3 allows calls with 2, 1 and then 0 before the error
     * toast.
     */
    public final int retryCount;

    public ConvertTaskCallback(ConvertActivity activity, boolean openDialog, String filePath, ArrayList pageList, int pageIndex, int retryCount) {
        this.activity = activity;
        this.openDialog = openDialog;
        this.filePath = filePath;
        this.pageList = pageList;
        this.pageIndex = pageIndex;
        this.retryCount = retryCount;
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onFailure(String message) {
        ConvertActivity convertActivity = this.activity;
        convertActivity.dismissDialog();
        boolean openDialog = this.openDialog;
        int retries = this.retryCount;
        // The loading dialog is dismissed first, then the same index is converted again with the
        // count lowered by one.
        if (retries > 0) {
            convertActivity.convertFileAt(this.pageList, this.pageIndex, openDialog, retries - 1);
            return;
        }
        convertActivity.dismissDialog();
        // openDialog chooses the conversion error message; otherwise the download error message is
        // shown.
        String string = openDialog ? convertActivity.getString(R.string.doc_error_to_word_toast2) : convertActivity.getString(R.string.ppt_error_download_toast);
        Intrinsics.checkNotNull(string);
        convertActivity.showToast(string, null, 0);
    }

    @Override
    public final void onSuccess(String downloadPath) {
        ConvertActivity convertActivity = this.activity;
        // On the PDF-to-image screen, neither a dialog nor a share sheet appears for each file;
        // the loop just moves on.
        boolean areEqual = Intrinsics.areEqual(convertActivity.mTitle, convertActivity.getString(R.string.tool_pdf_image));
        boolean openDialog = this.openDialog;
        if (!areEqual) {
            // With openDialog set, a dialog shows the saved path. Otherwise the file at filePath,
            // not downloadPath, is shared.
            if (openDialog) {
                DownloadSuccessFragment downloadSuccessFragment = new DownloadSuccessFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_download_path", downloadPath);
                downloadSuccessFragment.setArguments(bundle);
                FragmentManager fragmentManager = convertActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                downloadSuccessFragment.showDialog(fragmentManager, "download_path_dialog");
            } else {
                SheetUtils.shareFile(SheetUtils.getAppFile(this.filePath));
            }
        }
        // The loop advances after every success, even when a dialog is showing, and each new index
        // starts with a fresh budget of 3 retries.
        convertActivity.convertFileAt(this.pageList, this.pageIndex + 1, openDialog, 3);
    }
}
