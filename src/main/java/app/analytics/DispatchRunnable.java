/*
 * Bundles a target, one argument and an integer code; run casts both to the types that code
 * expects and performs one UI or network action. A kind paired with the wrong types fails with a
 * ClassCastException at run time. The actions include enqueueing a point-log request, scrolling a
 * list to its end, showing loading text or a tip, launching camera and file pickers, fetching a
 * session status in a coroutine, forwarding download results, and submitting the login form with
 * its agreement box ticked.
 */
package app.analytics;


import app.adapter.ProxyAdapter;
import app.attach.BaseBottomSheetDialog;
import app.attach.BaseFragment;
import com.hjq.permissions.XXPermissions;
import com.qualeria.aippt.databinding.ActivityLoginBinding;
import app.databinding.ProgressTextBinding;
import app.dialog2.ChooserResultAction;
import app.dialog2.DownloadController;
import app.dialog2.MemberWebFragment;
import app.dispatch.ServiceLocator;
import app.export.ErrorPresenter;
import app.export.FetchStatusTask;
import app.livedata.CallLiveData;
import app.net.download.DownloadCallback;
import toast.ToastTask;
import app.ui.agentworks.AgentWorksFragment;
import app.ui.dialog.ImagePreviewFragment;
import app.ui.dialog.ShareFragment;
import app.ui.dialog.TextTipFragment;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.WorkspaceSessionItemModel;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import com.qualeria.aippt.modules.talk.TalkActivity;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import ui.LoadMoreController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/** Runs one of several deferred actions, selected by {@code kind}, on a target with one argument. */
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction; it decides both the branch taken and how target and argument are
     * cast.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the field order. A kind
     * with no case of its own falls to the default branch, which casts target to CallLiveData.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The target is a Kotlin ObjectRef whose element holds the point content string.
                // The request is enqueued asynchronously, and the runnable argument is wrapped in
                // a ProxyAdapter with code 1 that receives the response.
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) target;
                ((ApiService) ServiceLocator.getService(ApiService.class)).addPointLog((String) holder.element).enqueue(new ProxyAdapter(1, (Runnable) argument));

                return;
            }
            case 1: {
                BaseEpoxyRecyclerView view = (BaseEpoxyRecyclerView) target;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                TalkActivity activity = (TalkActivity) argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The adapter's current item count is used as the scroll position, so the list
                // moves to its end; for example, with 12 items the requested position is 12.
                ViewExtensionsKt.smoothScrollToPosition(view, activity.getContentController().getAdapter().getItemCount());
                return;
            }
            case 9: {
                BaseActivity activity = (BaseActivity) target;
                Integer messageId = (Integer) argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string;
                // Falls back to the generic loading text when no message id is given or when
                // getString yields null; for example, a null id shows R.string.loading.
                if (messageId == null || (string = activity.getString(messageId.intValue())) == null) {
                    string = activity.getString(R.string.loading);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
                activity.showMessage(string);
                return;
            }
            case 10: {
                BaseActivity activity2 = (BaseActivity) target;
                ArrayList configItems = (ArrayList) argument;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // XXPermissions opens the system permission settings screen for the permissions
                // listed in the argument.
                XXPermissions.startPermissionActivity(activity2, configItems);
                return;
            }
            case 11: {
                BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) target;
                Integer messageId3 = (Integer) argument;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                String string3;
                // Uses the same fallback as case 9, but the text goes to the bottom sheet's
                // loading dialog instead of showMessage.
                if (messageId3 == null || (string3 = dialog.getString(messageId3.intValue())) == null) {
                    string3 = dialog.getString(R.string.loading);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                }
                BaseBottomSheetDialog.showLoadingDialog(dialog, string3, 2);
                return;
            }
            case 12: {
                BaseFragment fragment = (BaseFragment) target;
                String tipText = (String) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The tip is skipped when the fragment is detached, its state is already saved, or
                // it has no activity, because fragment transactions are not allowed once state has
                // been saved.
                if (!fragment.isAdded() || fragment.isStateSaved() || fragment.getActivity() == null) return;
                Activity activity3 = fragment.getActivity();
                // The tip is also skipped while the host activity is finishing.
                if (activity3 != null && activity3.isFinishing()) return;
                // Any exception while preparing or showing the tip is caught and dropped, so a
                // failed tip does not propagate to whoever ran this runnable.
                try {
                    TextTipFragment presenter = fragment.getPresenter();

                    // Only a presenter that is not yet added gets the new text and is shown, so a
                    // tip already on screen keeps its current text.
                    if (!presenter.isAdded()) {
                        TextTipFragment tipFragment = fragment.getPresenter();
                        FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getChildFragmentManager(...)");
                        tipFragment.text = tipText;
                        // When the tip is already resumed, its text view is updated directly as
                        // well as the stored field.
                        if (tipFragment.isResumed()) {
                            ((ProgressTextBinding) tipFragment.getViewBinding()).text.setText(tipFragment.text);
                        }
                        if (!tipFragment.isAdded()) {
                            tipFragment.showDialog(supportFragmentManager, "loading_dialog");
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
            case 13: {
                DownloadController controller = (DownloadController) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) argument;
                Intrinsics.checkNotNullParameter(action, "$action");
                // The action runs only while the controller reports its fragment as active;
                // otherwise it is dropped, not queued for later.
                if (controller.isFragmentActive()) {
                    action.invoke();
                }
                return;
            }
            case 14: {
                MemberWebFragment fragment = (MemberWebFragment) target;
                ChooserResultAction chooserAction = (ChooserResultAction) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StringBuilder sb = new StringBuilder();
                // The current time in milliseconds makes each file name distinct, in the form
                // agent_camera_<millis>.jpg, inside the external cache directory.
                sb.append("agent_camera_");
                sb.append(System.currentTimeMillis());
                sb.append(".jpg");
                File file = new File(fragment.requireContext().getExternalCacheDir(), sb.toString());
                Context context = fragment.requireContext();
                // FileProvider turns the file into a content URI under this authority;
                // getUriForFile throws if no matching provider is configured for the app.
                Uri contentUri = FileProvider.getUriForFile(context, "aippt.com.mm.fileProvider", file);

                // The URI and callback are stored on the fragment before the launch, so they are
                // already set when the launcher's result comes back.
                fragment.pendingUri = contentUri;

                fragment.cameraCallback = chooserAction;

                fragment.fileLauncher.launch(contentUri);
                return;
            }
            case 15: {
                MemberWebFragment fragment2 = (MemberWebFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                String str = (String) argument;
                fragment2.cameraLauncher.launch(str);
                return;
            }
            case 16: {
                AgentWorksFragment worksFragment = (AgentWorksFragment) target;
                Intrinsics.checkNotNullParameter(worksFragment, "this$0");
                WorkspaceSessionItemModel session = (WorkspaceSessionItemModel) argument;
                Intrinsics.checkNotNullParameter(session, "$session");
                // Gets the presenter from dataSource and the coroutine scope from the fragment
                // before launching the status fetch for this session's id.
                ErrorPresenter errorPresenter = (ErrorPresenter) worksFragment.dataSource.getValue();
                kotlinx.coroutines.CoroutineScope scope3 = worksFragment.getScope();
                String rawSessionId3 = session.getSessionId();
                // Calling getClass throws a NullPointerException right away if the presenter is
                // null.
                errorPresenter.getClass();
                Intrinsics.checkNotNullParameter(scope3, "scope");
                // An empty context means the coroutine runs on the scope's own dispatcher, and
                // DEFAULT start schedules it immediately. The launch returns at once, and any
                // result is handled inside FetchStatusTask.
                kotlinx.coroutines.BuildersKt.launch(scope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchStatusTask(errorPresenter, rawSessionId3, null));
                return;
            }
            case 17: {
                AgentWorksFragment fragment3 = (AgentWorksFragment) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                androidx.fragment.app.FragmentActivity activity4 = (androidx.fragment.app.FragmentActivity) argument;
                Intrinsics.checkNotNullParameter(activity4, "$activity");
                // The clipboard toast, with the copy icon, is shown only while the fragment is
                // attached and the activity is not finishing. It is posted through runOnUiThread.
                if (fragment3.isAdded() && !activity4.isFinishing()) {
                    String message = fragment3.getString(R.string.drawer_account_id_clipboard_toast);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Drawable drawable = ContextCompat.getDrawable(activity4, R.drawable.ic_copy);
                    activity4.runOnUiThread(new ToastTask(activity4, 48, activity4, drawable, message));
                    return;
                }
                return;
            }
            case 18: {
                ImagePreviewFragment fragment4 = (ImagePreviewFragment) target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                String url = (String) argument;
                // Cases 18 and 19 both throw before any download starts if their argument is null.
                Intrinsics.checkNotNullParameter(url, "$it");
                fragment4.downloadImage(url);
                return;
            }
            case 19: {
                ShareFragment fragment5 = (ShareFragment) target;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                ArrayList urls = (ArrayList) argument;
                Intrinsics.checkNotNullParameter(urls, "$urls");
                fragment5.downloadFiles(urls);
                return;
            }
            case 21: {
                LoadMoreController controller2 = (LoadMoreController) target;
                Intrinsics.checkNotNullParameter(controller2, "this$0");
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) argument;
                Intrinsics.checkNotNullParameter(action3, "$action");
                // The stored hide runnable is cleared before the action runs, so the controller no
                // longer holds this runnable as pending while the action executes.
                controller2.hideRunnable = null;
                action3.invoke();
                return;
            }
            case 22: {
                DownloadCallback callback2 = (DownloadCallback) target;
                IOException e = (IOException) argument;
                String string5 = e.getMessage();
                // A null exception message is replaced by the fixed text download error, so
                // onFailure always receives a non-null string.
                if (string5 == null) string5 = "download error";
                callback2.onFailure(string5);
                return;
            }
            case 23: {
                DownloadCallback callback3 = (DownloadCallback) target;
                callback3.onSuccess((String) argument);
                return;
            }
            case 24: {
                LoginActivity loginActivity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ((databinding.ActivityLoginBinding) loginActivity.getBinding()).agreementCheckBox.setChecked(true);
                loginActivity.onClick((View) argument);
                return;
            }
            default: {
                // A failed call: its live data gets no value (argument is the failure).
                CallLiveData callLiveData = (CallLiveData) target;
                callLiveData.postResult(null);

                return;
            }
        }
    }
}
