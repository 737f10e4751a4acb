/*
 * Coordinates downloading a work for a web fragment. It opens the progress dialog, drives two
 * export presenters whose results come back through one shared view callback, downloads the
 * resulting file URLs, and reports the outcome to analytics. A download starts with
 * showDownloadDialog, which cancels earlier work and resets the cancelled and reported flags;
 * format choice, login and membership checks happen before that in PptDownloadAction. The
 * cancelled flag, loadingDialog and pendingCalls are shared with the callback classes, most of
 * which check isFragmentActive and cancelled before touching the UI.
 */
package app.dialog2;

import kotlinx.coroutines.Job;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.qualeria.aippt.modules.web.NativeWorksDownloadController$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.UUID;

import okhttp3.Call;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.analytics.DispatchRunnable;
import app.ui.dialog.DownloadFormatFragment;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.net.download.FileDownloader;
import app.export.ExportPresenter;
import app.export.ExportPresenter2;
import app.login2.AccountManager;
import app.activity2.ActivityStack;
import app.controller.UiActionSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.qualeria.aippt.R;

public final class DownloadController {
    /**
     * Cleared by showDownloadDialog; callbacks that find it set drop their results.
     */
    public boolean cancelled;
    /**
     * The current progress dialog, or null once a failure path has dismissed it; it is
     * null-checked before every use.
     */
    public WorksDownloadDialogFragment loadingDialog;
    public FragmentManager fragmentManager;
    public int designId;
    /**
     * Keeps reportResult to at most one analytics event per dialog session; showDownloadDialog
     * resets it.
     */
    public boolean resultReported;
    public final MemberWebFragment fragment;
    public final ExportPresenter requestManager;
    public final ExportPresenter2 downloadManager;
    /**
     * OkHttp calls of the current file batch; they are cancelled and cleared whenever a new batch
     * or dialog starts.
     */
    public final ArrayList pendingCalls;
    /**
     * Chooses the failure message and whether reportResult tracks anything, since only CLASSIC
     * downloads are reported.
     */
    public Paragraph downloadType;
    public String fileName;
    /**
     * designId, outlineMode and outlineId serve only as analytics context; PptDownloadAction
     * copies them in before a classic download.
     */
    public OutlineMode outlineMode;
    public String outlineId;
    /**
     * Set when no live view lifecycle existed at construction; while it is set, isFragmentActive
     * reports false.
     */
    public boolean lifecycleDestroyed;

    public DownloadController(MemberWebFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // One callback instance is shared by both presenters, so export errors and URL lists from
        // either path reach the same handlers.
        ExportViewCallback exportViewCallback = new ExportViewCallback(this);
        requestManager = new ExportPresenter(exportViewCallback);
        downloadManager = new ExportPresenter2(exportViewCallback);
        pendingCalls = new ArrayList<>();
        this.downloadType = Paragraph.AGENT;
        fileName = "";
        outlineMode = OutlineMode.STANDARD;
        outlineId = "";
        // Observes the view lifecycle rather than the fragment's; if the view is absent or already
        // destroyed, the controller marks itself inactive instead of registering.
        LifecycleOwner owner = fragment.getViewLifecycleOwnerLiveData().getValue();
        if (owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            owner.getLifecycle().addObserver(new NativeWorksDownloadController$1(this));
        } else {
            lifecycleDestroyed = true;
        }
    }

    // Returns whether a user is logged in; otherwise hands the top activity to the login prompt
    public static boolean ensureLoggedIn() {
        AccountManager.instance.getClass();
        AccountManager.accountStore.getClass();
        if (AccountManager.isLoggedIn()) {
            return true;
        }
        Stack stack = ActivityStack.activities;
        Activity activity = ActivityStack.getTopActivity();
        if (activity != null) {
            com.qualeria.aippt.ExtensionChinaKt.toLogin(activity, null, null, "", "");
        }
        return false;
    }

    /**
     * Maps a format to a file extension: ppt becomes pptx, png becomes zip, and anything else is
     * only lowercased, so PDF gives pdf. Locale.ROOT keeps the lowercasing independent of the
     * device language.
     */
    public static String getDownloadExtension(String format) {
        Locale locale = Locale.ROOT;
        String lowerFormat = format.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerFormat, "toLowerCase(...)");
        String extension;
        if (lowerFormat.equals("ppt")) {
            extension = "pptx";
        } else if (lowerFormat.equals("png")) {
            extension = "zip";
        } else {
            extension = format.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        }
        return extension;
    }

    public final void showDownloadDialog(Paragraph type, String title, String coverUrl, String format, FragmentManager fragmentManager,
            String defaultName, String tag) {
        // Ends any export job and file calls from an earlier download before this one reuses the
        // shared state.
        cancelDownload2();
        this.downloadType = type;
        cancelled = false;
        resultReported = false;
        // A null or blank title falls back to defaultName: a title of two spaces with format ppt
        // names the file defaultName.pptx.
        if (title != null) {
            if (kotlin.text.StringsKt.isBlank(title)) {
                title = null;
            }
            if (title != null) {
                defaultName = title;
            }
        }
        this.fileName = defaultName;
        this.fragmentManager = fragmentManager;
        String downloadFileName = defaultName + "." + getDownloadExtension(format);
        Intrinsics.checkNotNullParameter(downloadFileName, "fileName");
        WorksDownloadDialogFragment dialog = new WorksDownloadDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("file_name", downloadFileName);
        bundle.putString("cover_url", coverUrl);
        bundle.putString("download_token", UUID.randomUUID().toString());
        dialog.setArguments(bundle);
        // The dialog's result callback is bound to the controller's cancelDownload method.
        dialog.resultCallback = new app.action2.LoadingToggleAction(0, this, DownloadController.class, "cancelDownload", "cancelDownload()V", 4);
        loadingDialog = dialog;
        dialog.showDialog(fragmentManager, tag);
    }

    /**
     * The fragment counts as active only if the view lifecycle was live at construction and the
     * fragment is attached with a view; callbacks use this check before touching views.
     */
    public final boolean isFragmentActive() {
        if (!lifecycleDestroyed) {
            Fragment host = fragment;
            if (host.isAdded() && host.getView() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the request presenter's coroutine job and drops its reference, bumps the download
     * presenter's request sequence, and cancels every in-flight file call.
     */
    public final void cancelDownload2() {
        ExportPresenter requestManager = this.requestManager;
        Job exportJob = requestManager.job;
        if (exportJob != null) {
            exportJob.cancel((java.util.concurrent.CancellationException) null);
        }
        requestManager.job = null;
        downloadManager.requestSeq++;
        ArrayList pendingCalls = this.pendingCalls;
        Iterator iterator = pendingCalls.iterator();
        while (iterator.hasNext()) {
            ((Call) iterator.next()).cancel();
        }
        pendingCalls.clear();
    }

    /**
     * Reports success to analytics, then passes the follow-up action to the dialog, or runs it at
     * once if no dialog is left.
     */
    public final void onDownloadSuccess(String path) {
        if (isFragmentActive() && !cancelled) {
            reportResult("", true);
            UiActionSupplier action = new UiActionSupplier(this, 14, path);
            WorksDownloadDialogFragment loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.onDownloadSuccess(action);
            } else {
                action.invoke();
            }
        }
    }

    /**
     * Cancels the previous batch, then starts one download call per URL, all saved under fileName
     * plus ext. Each callback gets its index so that progress can be combined and only the last
     * one completes the batch.
     */
    public final void downloadUrls(String ext, ArrayList urls) {
        ArrayList pendingCalls = this.pendingCalls;
        for (Call call : (ArrayList<Call>) pendingCalls) {
            call.cancel();
        }
        pendingCalls.clear();
        Iterator iterator = urls.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // Kotlin's index overflow check, which fires only if the index wraps past
            // Integer.MAX_VALUE.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String url = (String) item;
            kotlin.Lazy downloaderInstance = FileDownloader.defaultLazy;
            pendingCalls.add(FileDownloader.getInstance().downloadFile(url, this.fileName + "." + ext, new DownloadCallback(this, index, urls, 0)));
            index = nextIndex;
        }
    }

    /**
     * Sends the PPTDownloadResult event only for CLASSIC downloads and only once per dialog, so a
     * failure after a success, or a second failure, is not recorded again.
     */
    public final void reportResult(String failedCause, boolean success) {
        if (downloadType == Paragraph.CLASSIC && !resultReported) {
            resultReported = true;
            AnalyticsTracker tracker = AppGlobals.analytics;
            String sourcePage = fragment.getTitle();
            kotlin.Pair sourcePagePair = new kotlin.Pair("source_page", sourcePage);
            Boolean isSuccess = success;
            kotlin.Pair successPair = new kotlin.Pair("is_success", isSuccess);
            String designIdText = String.valueOf(designId);
            kotlin.Pair designIdPair = new kotlin.Pair("design_id", designIdText);
            String theme = this.fileName;
            kotlin.Pair themePair = new kotlin.Pair("ppt_theme", theme);
            String outlineId = this.outlineId;
            kotlin.Pair outlineIdPair = new kotlin.Pair("outline_id", outlineId);
            // mode and generation_mode both come from the outline mode's ordinal. Ordinals 0 and 1
            // give standard and classic, 2 gives drawing and drawing, and 3 gives marketing and
            // classic; any other ordinal throws.
            int ordinal = outlineMode.ordinal();
            String generationMode = "drawing";
            String mode;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    mode = "marketing";
                } else {
                    mode = "drawing";
                }
            } else {
                mode = "standard";
            }
            kotlin.Pair modePair = new kotlin.Pair("mode", mode);
            int modeOrdinal = outlineMode.ordinal();
            if (modeOrdinal != 0 && modeOrdinal != 1) {
                if (modeOrdinal != 2) {
                    if (modeOrdinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    generationMode = "classic";
                }
            } else {
                generationMode = "classic";
            }
            kotlin.Pair[] pairs = new kotlin.Pair[9];
            pairs[0] = sourcePagePair;
            pairs[1] = successPair;
            pairs[2] = designIdPair;
            pairs[3] = themePair;
            pairs[4] = outlineIdPair;
            kotlin.Pair generationModePair = new kotlin.Pair("generation_mode", generationMode);
            kotlin.Pair stackPair = new kotlin.Pair("stack", "");
            kotlin.Pair failedCausePair = new kotlin.Pair("failed_cause", failedCause);
            pairs[5] = modePair;
            pairs[6] = generationModePair;
            pairs[7] = stackPair;
            pairs[8] = failedCausePair;
            AnalyticsTracker.track("PPTDownloadResult", kotlin.collections.MapsKt.mutableMapOf(pairs));
        }
    }

    // Below Android 10 the storage permission is requested before running the action
    public final void checkStoragePermission(kotlin.jvm.functions.Function0 action) {
        // Does nothing, not even running the action, when the fragment is no longer active.
        if (!isFragmentActive()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            action.invoke();
            return;
        }
        List permissions = CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE");
        MemberWebFragment fragment = this.fragment;
        String rationale = fragment.getString(R.string.storage_permission_is_needed_0348);
        Intrinsics.checkNotNullExpressionValue(rationale, "getString(...)");
        fragment.requestPermissions(permissions, rationale, new DispatchRunnable(this, 13, action), null);
    }

    /**
     * Picks the outline mode from the work's attributes, then shows the format picker, whose
     * choice drives PptDownloadAction.
     */
    public final void showFormatDialog(int designId, String theme, String coverUrl, int templateCategory, int workKind, Integer sourceType,
            String templateId, String createOutlineType, String pictureMode, String pptTextType, String outlineId,
            FragmentManager fragmentManager) {
        OutlineMode mode;
        // Template categories 28 and 31 give CREATIVE first. Otherwise work kind 3 gives
        // OLD_DRAWING, source type 4 gives PDF_IMPORT, and anything else, including a null source
        // type, gives STANDARD; for example, category 5, kind 1 and source 4 yield PDF_IMPORT.
        if (templateCategory != 28 && templateCategory != 31) {
            if (workKind == 3) {
                mode = OutlineMode.OLD_DRAWING;
            } else if (sourceType == null || sourceType.intValue() != 4) {
                mode = OutlineMode.STANDARD;
            } else {
                mode = OutlineMode.PDF_IMPORT;
            }
        } else {
            mode = OutlineMode.CREATIVE;
        }
        DownloadFormatFragment dialog;
        // CREATIVE and PDF_IMPORT works get a picker limited to PDF through the arg_pdf_only flag.
        if (mode != OutlineMode.CREATIVE && mode != OutlineMode.PDF_IMPORT) {
            dialog = new DownloadFormatFragment();
        } else {
            dialog = new DownloadFormatFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("arg_pdf_only", true);
            dialog.setArguments(bundle);
        }
        // The picker calls this action with the chosen format string.
        dialog.onFormatChanged = new PptDownloadAction(this, designId, theme, coverUrl, mode, templateId, createOutlineType, pictureMode,
                pptTextType, outlineId, fragmentManager);
        dialog.showDialog(fragmentManager, "web_classic_download_format_dialog");
    }
}
