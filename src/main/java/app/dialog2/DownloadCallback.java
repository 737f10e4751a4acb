/*
 * Receives per-file results from the file downloader and routes them to one of three owners chosen
 * by kind: the download controller, the agent works screen or the works screen. Each instance is
 * bound to one URL of a batch by its index. The branches follow largely the same pattern: scale
 * one file's progress into an overall figure for the batch, tear down the dialog and pending calls
 * on failure, and act on success only for the last URL. Every branch first checks its owner's
 * state flag and does nothing when that flag rules the owner out.
 */
package app.dialog2;

import java.util.ArrayList;

import okhttp3.Call;

import app.ui.dialog.WorksDownloadDialogFragment;
import app.sheet.Dismissable;
import app.controller.UiActionSupplier;
import app.ui.agentworks.AgentWorksFragment;
import app.ui.agentworks.AgentWorksTask;
import app.ui.agentworks.WorksFragment;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class DownloadCallback implements app.net.download.DownloadCallback {
    // 0: DownloadController, 1: AgentWorksFragment, otherwise: WorksFragment
    public final int kind;
    /**
     * The owner is cast to the type that kind names, so a mismatched kind throws
     * ClassCastException on the first callback.
     */
    public final Object owner;
    /**
     * Zero-based position of this file in urls, used both for the progress offset and for the
     * last-file test.
     */
    public final int index;
    /**
     * The whole batch, shared by every callback of the same download; only its size and last index
     * are read.
     */
    public final ArrayList urls;

    public DownloadCallback(Object owner, int index, ArrayList urls, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.urls = urls;
    }

    @Override
    public final void onProgress(int progress) {
        switch (kind) {
            case 0:
                {
                    DownloadController controller = (DownloadController) owner;
                    // Progress is dropped once the fragment view is gone or the user has
                    // cancelled.
                    if (controller.isFragmentActive() && !controller.cancelled) {
                        // Each earlier file counts as a full 100, so the sum is divided by the
                        // file count: with three URLs, index 1 at 50 gives 150 / 3 = 50 overall.
                        // The size is clamped to at least 1 so an empty list cannot divide by
                        // zero.
                        int total = index * 100 + progress;
                        int size = urls.size();
                        int overall = total / (size < 1 ? 1 : size);
                        WorksDownloadDialogFragment loadingDialog = controller.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.onProgressUpdate(overall);
                        }
                    }
                    return;
                }
            case 1:
                {
                    AgentWorksFragment agentWorksFragment = (AgentWorksFragment) owner;
                    // Uses the same formula as the controller branch, but runs only when the
                    // downloading flag is false.
                    if (!agentWorksFragment.downloading) {
                        WorksDownloadDialogFragment progressDialog = agentWorksFragment.progressDialog;
                        if (progressDialog != null) {
                            int total = index * 100 + progress;
                            int size = urls.size();
                            progressDialog.onProgressUpdate(total / (size < 1 ? 1 : size));
                        }
                    }
                    return;
                }
            default:
                {
                    WorksFragment worksFragment = (WorksFragment) owner;
                    // A released works screen ignores late progress.
                    if (!worksFragment.released) {
                        int total = index * 100 + progress;
                        int size = urls.size();
                        int overall = total / (size < 1 ? 1 : size);
                        WorksDownloadDialogFragment downloadDialog = worksFragment.downloadDialog;
                        if (downloadDialog != null) {
                            downloadDialog.onProgressUpdate(overall);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFailure(String message) {
        switch (kind) {
            case 0:
                {
                    DownloadController controller = (DownloadController) owner;
                    // Failure is reported first, then every call of the batch is cancelled so that
                    // no sibling file keeps running or reports after the dialog is gone.
                    if (controller.isFragmentActive() && !controller.cancelled) {
                        controller.reportResult(message, false);
                        ArrayList pendingCalls = controller.pendingCalls;
                        for (Call call : (ArrayList<Call>) pendingCalls) {
                            call.cancel();
                        }
                        pendingCalls.clear();
                        Dismissable loadingDialog = controller.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Nulling the field makes later progress and saving updates skip the
                        // dialog, because they all null-check it.
                        controller.loadingDialog = null;
                        // Agent downloads show the image failure message; every other type shows
                        // the works failure message.
                        int messageRes = controller.downloadType == Paragraph.AGENT ? R.string.image_download_failed : R.string.works_download_failed;
                        controller.fragment.updateProgress(messageRes);
                    }
                    return;
                }
            case 1:
                {
                    AgentWorksFragment agentWorksFragment = (AgentWorksFragment) owner;
                    // Dismisses and forgets the progress dialog and the pending call list, then
                    // shows the works failure text as a toast.
                    if (!agentWorksFragment.downloading) {
                        Dismissable progressDialog = agentWorksFragment.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        agentWorksFragment.progressDialog = null;
                        agentWorksFragment.calls.clear();
                        String text = agentWorksFragment.getString(R.string.works_download_failed);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        agentWorksFragment.showToastMessage(text, null);
                    }
                    return;
                }
            default:
                {
                    WorksFragment worksFragment = (WorksFragment) owner;
                    if (!worksFragment.released) {
                        // Unlike the agent branch, this branch also records the failure message
                        // for tracking and clears the current work before the toast.
                        worksFragment.trackDownloadResult(message, false);
                        Dismissable downloadDialog = worksFragment.downloadDialog;
                        if (downloadDialog != null) {
                            downloadDialog.dismiss();
                        }
                        worksFragment.downloadDialog = null;
                        worksFragment.pendingCalls.clear();
                        worksFragment.currentWork = null;
                        String text = worksFragment.getString(R.string.works_download_failed);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        worksFragment.showToastMessage(text, null);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(String path) {
        switch (kind) {
            case 0:
                {
                    DownloadController controller = (DownloadController) owner;
                    if (controller.isFragmentActive() && !controller.cancelled) {
                        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(urls);
                        // Only the callback bound to the last index acts: with three URLs only
                        // index 2 does, and the successes of earlier files are ignored.
                        if (index == lastIndex) {
                            controller.onDownloadSuccess(path);
                        }
                    }
                    return;
                }
            case 1:
                {
                    AgentWorksFragment agentWorksFragment = (AgentWorksFragment) owner;
                    if (!agentWorksFragment.downloading) {
                        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(urls);
                        if (index == lastIndex) {
                            WorksDownloadDialogFragment progressDialog = agentWorksFragment.progressDialog;
                            // With a dialog open, the follow-up action carrying the path is handed
                            // to it; without one, the download path dialog is shown at once.
                            if (progressDialog != null) {
                                progressDialog.onDownloadSuccess(new AgentWorksTask(agentWorksFragment, path, 1));
                            } else {
                                agentWorksFragment.showDownloadPathDialog(path);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    WorksFragment worksFragment = (WorksFragment) owner;
                    if (!worksFragment.released) {
                        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(urls);
                        if (index == lastIndex) {
                            WorksDownloadDialogFragment downloadDialog = worksFragment.downloadDialog;
                            // Same hand-off as above, with a UI action supplier carrying the path.
                            if (downloadDialog != null) {
                                downloadDialog.onDownloadSuccess(new UiActionSupplier(worksFragment, 16, path));
                            } else {
                                WorksFragment.showDownloadPath(worksFragment, path);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
