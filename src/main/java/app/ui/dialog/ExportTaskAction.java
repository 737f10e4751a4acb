/*
 * Groups several no-argument actions for ShareFragment behind one class, picked by type. Type 0
 * cancels a running export, and types 1 to 3 build a new share presenter, export presenter or
 * share-method controller on every call. Type 4 reports the cancelled flag, and any other type
 * tells the download dialog that saving has started. These actions share the fragment's cancelled
 * flag, downloadDialog and activeCalls with ExportCallbacks and FileDeleteAction.
 */
package app.ui.dialog;

import android.os.Environment;

import app.export.ExportPresenter;
import app.export.ExportPresenter2;
import app.export.WorksSharePresenter;
import app.ui.home.ActionLambda;
import com.qualeria.aippt.modules.works.epoxy.controller.ShareMethodController;

import java.io.File;
import java.util.Iterator;

import okhttp3.Call;
import kotlin.jvm.internal.Intrinsics;

public final class ExportTaskAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ShareFragment fragment;

    public ExportTaskAction(ShareFragment shareFragment, int type) {
        this.type = type;
        this.fragment = shareFragment;
    }

    @Override
    public final Object invoke() {
        ShareFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set first, so a path callback in ExportCallbacks that checks the flag after this
                // point skips sharing.
                fragment.cancelled = true;
                ExportPresenter2 exportPresenter = (ExportPresenter2) fragment.createPresenter().requestHelper.getValue();
                exportPresenter.requestSeq++;
                ExportPresenter downloader = (ExportPresenter) fragment.downloadModel$delegate.getValue();
                kotlinx.coroutines.Job job = downloader.job;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                downloader.job = null;
                // Every tracked HTTP call is cancelled and the list emptied, so a second cancel
                // finds nothing left to cancel.
                Iterator it = fragment.activeCalls.iterator();
                while (it.hasNext()) {
                    ((Call) it.next()).cancel();
                }
                fragment.activeCalls.clear();

                String name = fragment.buildFileName();
                File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                // The target is the public Documents folder, then a fixed app subfolder, then the
                // name from buildFileName. Any partial file there is deleted, and a failed delete
                // is ignored.
                File targetFile = new File(documents + File.separator + "AiPPT", name);
                if (targetFile.exists()) {
                    targetFile.delete();
                }
                // Cleared before dismissDialog() so that later progress and saving callbacks find no dialog.
                fragment.downloadDialog = null;
                fragment.dismissDialog();
                return kotlin.Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return new WorksSharePresenter(fragment);
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return new ExportPresenter(fragment);
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The controller reports taps through a reference to onShareMethodClick, which
                // takes an int.
                return new ShareMethodController((kotlin.jvm.functions.Function1) new ActionLambda(1, fragment, ShareFragment.class, "onShareMethodClick", "onShareMethodClick(I)V", 11));
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return Boolean.valueOf(fragment.cancelled);
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WorksDownloadDialogFragment dialog = fragment.downloadDialog;
                if (dialog != null) {
                    dialog.onSaving();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
