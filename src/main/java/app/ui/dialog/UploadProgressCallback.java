/*
 * Handles download callbacks for one file in a batch on behalf of ShareFragment, and ignores every
 * callback once the owner's cancelled flag is set. Progress is scaled into an overall percentage
 * for the download dialog. A failure closes the dialog, clears the owner's active calls, shows a
 * toast and dismisses the owner. Success on the last file either hands a FileDeleteAction to the
 * dialog or resets the share directly.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Activity;

import app.activity2.ActivityStack;
import app.net.download.DownloadCallback;

import com.qualeria.aippt.base.BaseActivity;

import java.util.ArrayList;
import java.util.Stack;
import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressCallback implements DownloadCallback {
    public final ShareFragment owner;
    public final int fileIndex;
    public final ArrayList files;
    public final String fileName;

    public UploadProgressCallback(ShareFragment shareFragment, int fileIndex, ArrayList files, String fileName) {
        this.owner = shareFragment;
        this.fileIndex = fileIndex;
        this.files = files;
        this.fileName = fileName;
    }

    @Override
    public final void onFailure(String str) {
        ShareFragment shareFragment = this.owner;
        if (shareFragment.cancelled) {
            return;
        }
        WorksDownloadDialogFragment dismissable = shareFragment.downloadDialog;
        if (dismissable != null) {
            dismissable.dismissDialog();
        }
        // The dialog reference and the active calls are cleared, and the failure flag is set
        // before dismissDialog() on the owner.
        shareFragment.downloadDialog = null;
        shareFragment.activeCalls.clear();
        shareFragment.dismissOnResume = true;
        Stack stack = ActivityStack.activities;
        // The toast is shown only when the top activity is a BaseActivity.
        Activity topActivity = ActivityStack.getTopActivity();
        BaseActivity baseActivity = topActivity instanceof BaseActivity ? (BaseActivity) topActivity : null;
        if (baseActivity != null) {
            String string = baseActivity.getString(R.string.works_download_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            baseActivity.showToast(string, null, 0);
        }
        shareFragment.dismissDialog();
    }

    @Override
    public final void onProgress(int percent) {
        ShareFragment shareFragment = this.owner;
        if (shareFragment.cancelled) {
            return;
        }
        int size = this.files.size();
        // Clamping to 1 avoids dividing by zero when the file list is empty.
        if (size < 1) {
            size = 1;
        }
        // Overall percentage across all files
        int overallPercent = ((this.fileIndex * 100) + percent) / size;
        WorksDownloadDialogFragment worksDownloadDialogFragment = shareFragment.downloadDialog;
        if (worksDownloadDialogFragment != null) {
            worksDownloadDialogFragment.onProgressUpdate(overallPercent);
        }
    }

    @Override
    public final void onSuccess(String str) {
        ShareFragment shareFragment = this.owner;
        if (shareFragment.cancelled) {
            return;
        }
        // Only the last index completes the batch; success on earlier files does nothing here.
        if (this.fileIndex == this.files.size() - 1) {
            WorksDownloadDialogFragment worksDownloadDialogFragment = shareFragment.downloadDialog;
            String name = this.fileName;
            if (worksDownloadDialogFragment != null) {
                worksDownloadDialogFragment.onDownloadSuccess(new FileDeleteAction(shareFragment, name, 1));
            } else {
                // With no download dialog present, the share is reset directly with the file name.
                ShareFragment.resetShare(shareFragment, name);
            }
        }
    }
}
