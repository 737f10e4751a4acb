/*
 * Non-cancellable bottom sheet that shows the progress of saving a work: file name, rounded cover
 * image, a percentage bar and a status line. It is linked to WorksDownloadKeepAliveService by the
 * download_token argument. initView starts the foreground service for the token, and trackDownload
 * later releases the token from the service or records it in cancelledTokens. Progress is a 0 to 1
 * fraction: onSaving raises it to at least 70%, onProgressUpdate maps saving progress into the
 * upper range, and onDownloadSuccess sets it to 100%. The success callback is held until
 * dismissIfReady finds the fragment resumed, in the foreground and with unsaved state. Then the
 * dialog is dismissed and the callback runs.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.activity2.ActivityTracker;
import app.attach.BaseBottomSheetDialog;
import android.text.TextUtils;
import app.databinding.WorksDownloadBinding;
import app.view.ViewExtensionsKt;
import app.loader2.FlipAction;
import app.presenter.Presenter;
import app.ui3.ClickHandler;
import app.ui3.UiTask;
import kotlin.ranges.RangesKt;
import ui.ThrottledClickListener;

import com.qualeria.aippt.service.WorksDownloadKeepAliveService;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

public final class WorksDownloadDialogFragment extends BaseBottomSheetDialog<Presenter, WorksDownloadBinding> {
    /**
     * True from when dismissRunnable is posted in initView until cancelAutoClose clears it.
     */
    public boolean autoCloseScheduled;
    /**
     * Set by the first success so later success calls are ignored.
     */
    public boolean hasResult;
    /**
     * Runs at most once: dismissIfReady clears it before invoking it.
     */
    public Function0 pendingCallback;
    public Function0 resultCallback;
    /**
     * Fraction from 0 to 1, shown as a capped whole percentage by refreshProgress.
     */
    public float progress;
    public DownloadStage state = DownloadStage.RENDERING;
    /**
     * Posted on the root view, so it has to be removed from the same view, as cancelAutoClose
     * does.
     */
    public final FlipAction dismissRunnable = new FlipAction(8, this);

    @Override
    public final Presenter createPresenter() {
        // The dialog works without a presenter.
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.works_download_dialog_fragment, null, false);
        // i always holds the id being looked up, so the exception below names the first view that
        // was not found.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.iv_close);
        if (imageView != null) {
            i = R.id.iv_download_cover;
            ImageView coverImage = (ImageView)ViewBindings.findChildViewById(inflate, R.id.iv_download_cover);
            if (coverImage != null) {
                i = R.id.progress_bar_034d;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(inflate, R.id.progress_bar_034d);
                if (progressBar != null) {
                    i = R.id.tv_download_file_name;
                    TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_download_file_name);
                    if (textView != null) {
                        i = R.id.tv_download_percent;
                        TextView percentText = (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_download_percent);
                        if (percentText != null) {
                            i = R.id.tv_download_status;
                            TextView statusText = (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_download_status);
                            if (statusText != null) {
                                i = R.id.copy_title_text;
                                TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, R.id.copy_title_text);
                                if (textView4 != null) {
                                    return new WorksDownloadBinding((ConstraintLayout)inflate, imageView, coverImage, progressBar, textView, percentText, statusText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        String fileName;
        String coverUrl;
        // Back and outside touches do not dismiss the dialog. It closes only through the close
        // button or through code.
        this.setCancelable(false);
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        final WorksDownloadKeepAliveService instance = WorksDownloadKeepAliveService.instance;
        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // requireArguments throws when no arguments were set, so this dialog must always be
        // created with arguments.
        String token = this.requireArguments().getString("download_token");
        if (token == null) {
            token = "";
        }
        // An empty token starts no service.
        if (!TextUtils.isEmpty(token)) {
            // The token is removed from cancelledTokens before the service is started, so a token
            // cancelled earlier does not stay marked when it is used again.
            WorksDownloadKeepAliveService.cancelledTokens.remove(token);
            final Intent intent = new Intent(requireContext, WorksDownloadKeepAliveService.class);
            intent.setAction("works_download_start");
            intent.putExtra("download_token", token);
            ContextCompat.startForegroundService(requireContext, intent);
        }
        final WorksDownloadBinding worksDownloadBinding = (WorksDownloadBinding)this.getBinding();
        final BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            fileName = arguments.getString("file_name");
        }
        else {
            fileName = null;
        }
        if (fileName == null) {
            fileName = "";
        }
        // A missing file name shows as empty text.
        worksDownloadBinding.fileNameText.setText((CharSequence)fileName);
        final ImageView coverImage = worksDownloadBinding.coverImage;
        final BaseBundle arguments2 = this.getArguments();
        if (arguments2 != null) {
            coverUrl = arguments2.getString("cover_url");
        }
        else {
            coverUrl = null;
        }
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Corner radius of 8 dp, converted to pixels for this context.
        ViewExtensionsKt.loadRoundedImage(coverImage, coverUrl, ViewExtensionsKt.dpToPx(8, context));
        // The bar and status reflect any progress and stage set before the view existed, for
        // example by onSaving.
        this.refreshProgress();
        // Until the download has succeeded (rendering or saving), show the notification now. A
        // view made after success posts dismissRunnable after 120 ms, removing any earlier post so
        // only one is pending.
        if (this.state != DownloadStage.SUCCESS) {
            this.showNotification(R.string.saving_04da, 0);
        }
        else {
            this.autoCloseScheduled = true;
            worksDownloadBinding.root.removeCallbacks((Runnable)this.dismissRunnable);
            worksDownloadBinding.root.postDelayed((Runnable)this.dismissRunnable, 120L);
        }
    }

    /**
     * The close button goes through a ThrottledClickListener.
     */
    @Override
    public final void initData() {
        final WorksDownloadBinding worksDownloadBinding = (WorksDownloadBinding)this.getBinding();
        worksDownloadBinding.closeButton.setOnClickListener((View.OnClickListener)new ThrottledClickListener(new ClickHandler(10, this)));
    }

    @Override
    public final void onDestroyView() {
        // Runs before super so the posted dismissRunnable is removed while the binding is still
        // set.
        this.cancelAutoClose();
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The token is released on every dismissal, however the dialog was closed.
        this.trackDownload();
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A result that arrived while dismissal was blocked is retried here once the fragment is
        // resumed.
        if (this.hasResult) {
            this.dismissIfReady();
        }
    }

    /**
     * Ignored when there is no view or when a result was already handled. Success sets the
     * progress to 1.0, which shows as 100%, and cancels any pending auto-close. It then posts a
     * UiTask on the root after 250 ms.
     */
    public final void onDownloadSuccess(final Function0 pendingCallback) {
        if (this.viewBinding != null) {
            if (this.hasResult) {
                return;
            }
            this.hasResult = true;
            this.pendingCallback = pendingCallback;
            this.trackDownload();
            this.cancelAutoClose();
            this.state = DownloadStage.SUCCESS;
            this.progress = 1.0f;
            this.refreshProgress();
            ((WorksDownloadBinding)this.getBinding()).root.postDelayed((Runnable)new UiTask(14, this), 250L);
        }
    }

    public final void dismissIfReady() {
        // Any failed condition returns while keeping pendingCallback, so onResume can try again
        // later. Checking isStateSaved keeps dismiss from running after the fragment manager has
        // saved its state.
        if (!this.isAdded() || !this.isResumed() || ActivityTracker.inBackground || this.getParentFragmentManager().isStateSaved()) {
            return;
        }
        final Function0 pendingCallback = this.pendingCallback;
        if (pendingCallback == null) {
            return;
        }
        // Cleared before dismiss and invoke so a re-entrant call finds nothing left to run.
        this.pendingCallback = null;
        this.dismiss();
        pendingCallback.invoke();
    }

    /**
     * State and progress are updated even without a view, so a view created later shows them. The
     * notification and the bar are updated only when the view exists.
     */
    public final void onSaving() {
        this.cancelAutoClose();
        this.state = DownloadStage.SAVING;
        // Never moves the bar backwards. For example, 0.3 becomes 0.7, while 0.85 stays 0.85.
        this.progress = Math.max(this.progress, 0.7f);
        if (this.viewBinding == null) {
            return;
        }
        this.showNotification(R.string.saving_04da, 0);
        this.refreshProgress();
    }

    /**
     * Needs the binding. The percentage is rounded and capped at 100; for example, a progress of
     * 0.994 shows as 99%.
     */
    public final void refreshProgress() {
        final float percent = this.progress * 100;
        if (Float.isNaN(percent)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        final int clamp = RangesKt.coerceAtMost(Math.round(percent), 100);
        ((WorksDownloadBinding)this.getBinding()).progressBar.setProgress(clamp);
        ((WorksDownloadBinding)this.getBinding()).percentText.setText((CharSequence)this.getString(R.string.percent_value, new Object[]{clamp}));
        int statusText;
        // Picks one of four status strings by the stage's ordinal. A stage with an ordinal outside
        // 0 to 3 throws.
        switch (this.state.ordinal()) {
            case 0:
                statusText = R.string.preparing_download;
                break;
            case 1:
                statusText = R.string.downloading_status;
                break;
            case 2:
                statusText = R.string.saving_04da;
                break;
            case 3:
                statusText = R.string.download_complete;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        ((WorksDownloadBinding)this.getBinding()).statusText.setText(statusText);
    }

    /**
     * If the token is not empty, it is removed from the running service. When no service is
     * running or removeToken returns false, the token is added to cancelledTokens instead.
     */
    public final void trackDownload() {
        final WorksDownloadKeepAliveService instance = WorksDownloadKeepAliveService.instance;
        String token = this.requireArguments().getString("download_token");
        if (token == null) {
            token = "";
        }
        if (!TextUtils.isEmpty(token)) {
            final WorksDownloadKeepAliveService service = WorksDownloadKeepAliveService.instance;
            if (service == null || !service.removeToken(token)) {
                WorksDownloadKeepAliveService.cancelledTokens.add(token);
            }
        }
    }

    /**
     * The flag is cleared every time. The posted runnable can only be removed while a view exists.
     */
    public final void cancelAutoClose() {
        this.autoCloseScheduled = false;
        if (this.viewBinding != null) {
            ((WorksDownloadBinding)this.getBinding()).root.removeCallbacks((Runnable)this.dismissRunnable);
        }
    }

    /**
     * Posts a notification only if the service is running and still lists this token as active.
     * Otherwise the call does nothing.
     */
    public final void showNotification(final int textId, final Integer progress) {
        final WorksDownloadKeepAliveService instance = WorksDownloadKeepAliveService.instance;
        final String token = this.requireArguments().getString("download_token");
        final String key = token == null ? "" : token;
        final WorksDownloadKeepAliveService service = WorksDownloadKeepAliveService.instance;
        if (service != null && service.activeTokens.contains(key)) {
            final NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
            final Notification notification = service.buildNotification(textId, progress);
            // The fixed id 40001 makes each call replace the previous notification instead of
            // adding a new one.
            notificationManager.notify(40001, notification);
            PushAutoTrackHelper.onNotify(notificationManager, 40001, notification);
        }
    }

    /**
     * Applies only while saving and with a view; updates in other stages are dropped.
     */
    public final void onProgressUpdate(final int n) {
        if (this.viewBinding != null && this.state == DownloadStage.SAVING) {
            // Saving progress fills the range from 70% to 99%.
            this.progress = RangesKt.coerceAtMost(n, 100) / 100.0f * 0.29f + 0.7f;
            // The notification gets the capped raw value. For example, at n = 100 it shows 100
            // while the dialog's bar shows 99.
            this.showNotification(R.string.saving_04da, RangesKt.coerceAtMost(n, 100));
            this.refreshProgress();
        }
    }
}
