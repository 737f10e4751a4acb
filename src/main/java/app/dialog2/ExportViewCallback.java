/*
 * Receives the export presenters' results on behalf of the download controller and turns them into
 * UI changes on its fragment. Error, progress, loading and retry notices are forwarded only while
 * the fragment is active. The URL list triggers the actual file download through the controller,
 * and getLifecycle hands out the fragment's own lifecycle.
 */
package app.dialog2;

import android.os.Build;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;

import app.action2.DeferredUpdateAction;
import app.works.WorksActionCallback;
import app.databinding.ProgressTextBinding;
import app.ui.dialog.TextTipFragment;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.logging.AppLogger;
import app.sheet.Dismissable;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class ExportViewCallback implements WorksActionCallback {
    public final DownloadController controller;

    public ExportViewCallback(DownloadController controller) {
        this.controller = controller;
    }

    /**
     * Export failure path: tracks the error text as a failed result, dismisses and forgets the
     * progress dialog, and shows the generic export error. It is ignored once the download is
     * cancelled or the fragment is inactive.
     */
    @Override
    public final void onItemAction(Object o, String e) {
        Intrinsics.checkNotNullParameter(e, "e");
        DownloadController controller = this.controller;
        if (controller.isFragmentActive() && !controller.cancelled) {
            controller.reportResult(e, false);
            Dismissable loadingDialog = controller.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            controller.loadingDialog = null;
            controller.fragment.updateProgress(R.string.export_error);
        }
    }

    @Override
    public final void onModelsLoaded(PageResult models) {
        Intrinsics.checkNotNullParameter(models, "models");
    }

    @Override
    public final void showWorkDetail(LabelModel labelModel) {}

    @Override
    public final void onItemDeleted(int i) {}

    @Override
    public final void updateProgress(int i) {
        DownloadController controller = this.controller;
        if (controller.isFragmentActive()) {
            controller.fragment.updateProgress(i);
        }
    }

    // Shows the loading dialog with the given message, or the default one
    @Override
    public final void setPageIndex(Integer integer) {
        DownloadController controller = this.controller;
        if (controller.isFragmentActive()) {
            MemberWebFragment fragment = controller.fragment;
            fragment.getClass();
            // The dialog is shown only while the fragment is attached, not being removed or
            // detached, and has not saved its state, since a fragment transaction after the state
            // is saved throws.
            if (fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached() && !fragment.isStateSaved()) {
                try {
                    TextTipFragment loadingDialog = fragment.getPresenter();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    String text;
                    // Falls back to loading_message both when no resource id is given and when
                    // getString yields null.
                    if (integer == null || (text = fragment.getString(integer.intValue())) == null) {
                        text = fragment.getString(R.string.loading_message);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    }
                    loadingDialog.text = text;
                    // A resumed dialog has its bound text view updated now; otherwise only the
                    // text field is set.
                    if (loadingDialog.isResumed()) {
                        ((ProgressTextBinding) loadingDialog.getBinding()).text.setText(loadingDialog.text);
                    }
                    // The dialog is shown under the tag loading_dialog only if it is not already
                    // added, so repeated calls only change the text.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.showDialog(childFragmentManager, "loading_dialog");
                    }
                } catch (Exception e) {
                    // Any failure to show the dialog is logged with its message and otherwise
                    // swallowed.
                    AppLogger logger = fragment.getLogger();
                    AppLogger.logError("Failed to show export loading: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public final void onItemShared(int i) {}

    /**
     * This handler takes down the fragment's loading indicator.
     */
    @Override
    public final void onRetry() {
        DownloadController controller = this.controller;
        if (controller.isFragmentActive()) {
            controller.fragment.dismissLoading();
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = controller.fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        return lifecycle;
    }

    @Override
    public final void showError(String s) {
        DownloadController controller = this.controller;
        if (controller.isFragmentActive()) {
            controller.fragment.showToastMessage(s, null);
        }
    }

    @Override
    public final void onDownload(String ext, ArrayList urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(ext, "ext");
        DownloadController controller = this.controller;
        // Ignores an empty URL list, and any results that arrive after a cancel or after the view
        // is gone.
        if (controller.isFragmentActive() && !controller.cancelled && !urls.isEmpty()) {
            WorksDownloadDialogFragment loadingDialog = controller.loadingDialog;
            if (loadingDialog != null) {
                // The dialog switches to its saving state before the files are fetched.
                loadingDialog.onSaving();
            }
            // Below API 29, non-agent downloads go through the storage permission check first,
            // which defers downloadUrls with the same ext and urls; agent downloads, and all
            // downloads on newer systems, start at once.
            if (Build.VERSION.SDK_INT < 29 && controller.downloadType != Paragraph.AGENT) {
                controller.checkStoragePermission(new DeferredUpdateAction(controller, urls, ext, 3));
            } else {
                controller.downloadUrls(ext, urls);
            }
        }
    }

    @Override
    public final void onModelShared(WorkGenInfoModel workGenInfoModel, int i) {}
}
