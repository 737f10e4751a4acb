package app.analytics;

import J.N_2;

import app.adapter.ProxyAdapter;
import app.attach.BaseBottomSheetDialog;
import app.attach.BaseFragment;
import app.config.ConfigBuilder;
import app.databinding.LoginBinding;
import app.databinding.ProgressTextBinding;
import app.dialog2.ChooserResultAction;
import app.dialog2.DownloadController;
import app.dialog2.MemberWebFragment;
import app.dispatch.ServiceLocator;
import app.export.ErrorPresenter;
import app.export.FetchStatusTask;
import app.input.KeyboardUtils;
import app.livedata.CallHolder;
import app.livedata.CallLiveData;
import app.net.download.DownloadCallback;
import app.toast.ToastTask;
import app.ui.agentworks.AgentWorksFragment;
import app.ui.dialog.ImagePreviewFragment;
import app.ui.dialog.ShareFragment;
import app.ui.dialog.TextTipFragment;
import app.view.ViewExtensionsKt;

import com.bytedance.frameworks.baselib.network.asynctask.NetworkThreadFactory;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.WorkspaceSessionItemModel;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import com.qualeria.aippt.modules.talk.TalkActivity;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.melveren.org.chromium.net.ProxyChangeListener;
import com.melveren.org.chromium.net.k_2;
import com.melveren.org.chromium.net.l_2;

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

import androidx.activity.z_2;
import androidx.appcompat.app.q_2;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.I_2;

import kotlin.jvm.internal.Intrinsics;

import ui.LoadMoreController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/** Runs one of several deferred actions, selected by {@code kind}, on a target with one argument. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the field order. A kind
     * with no case of its own falls to the default branch, which casts target to CallHolder.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts target and argument to fixed types. Pairing a kind with the wrong
        // objects throws ClassCastException when the task runs, not when it is created.
        switch (kind) {
            case 0: {
                // holder.b is sent as the point content. The argument Runnable is wrapped in a
                // ProxyAdapter as the call's callback.
                N7.o_2 holder = (N7.o_2) target;
                ((ApiService) ServiceLocator.getService(ApiService.class)).addPointLog((String) holder.b).f(new ProxyAdapter(1, (Runnable) argument));

                return;
            }
            case 1: {
                BaseEpoxyRecyclerView view = (BaseEpoxyRecyclerView) target;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                TalkActivity activity = (TalkActivity) argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Scrolls to the index held in the content adapter's field i at the moment this
                // runs.
                ViewExtensionsKt.scrollToPosition(view, activity.getContentController().getAdapter().i);
                return;
            }
            case 2: {
                ((U.b_2) target).h((Typeface) argument);
                return;
            }
            case 3: {
                I_2 activity = (I_2) target;
                z_2 lifecycleOwner = (z_2) argument;

                androidx.activity.h_2 observer = new androidx.activity.h_2(lifecycleOwner, activity);
                activity.a.a(observer);
                return;
            }
            case 4: {
                Runnable runnable = (Runnable) argument;
                q_2 q = (q_2) target;
                // getClass() here only forces a NullPointerException if target is null.
                q.getClass();
                // finally makes q.a() run even when the runnable throws. The exception still
                // propagates afterwards.
                try {
                    runnable.run();
                } finally {
                    q.a();
                }
                return;
            }
            case 5: {
                NetworkThreadFactory factory = (NetworkThreadFactory) target;
                NetworkThreadFactory.a(factory, (Runnable) argument);
                return;
            }
            case 6: {
                com.hihonor.ads.identifier.b_2 fetcher = (com.hihonor.ads.identifier.b_2) target;
                IBinder binder = (IBinder) argument;
                com.hihonor.ads.identifier.b_2.a(fetcher, binder);
                return;
            }
            case 7: {
                ProxyChangeListener listener = (ProxyChangeListener) target;
                listener.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) KeyboardUtils.appContext.getSystemService("connectivity");

                ProxyInfo defaultProxy = connectivityManager.getDefaultProxy();
                l_2 proxyConfig = null;

                // With no default proxy, the fixed config l_2.e is used.
                if (defaultProxy == null) {
                    proxyConfig = l_2.e;
                } else if (Build.VERSION.SDK_INT == 29) {
                    if (defaultProxy.getHost().equals("localhost") && defaultProxy.getPort() == -1) {
                        Intent defaultProxyIntent = (Intent) argument;
                        BaseBundle bundle = defaultProxyIntent.getExtras();
                        if (bundle != null) {
                            Object proxyInfoObj = bundle.get("android.intent.extra.PROXY_INFO");
                            proxyConfig = l_2.a((ProxyInfo) proxyInfoObj);
                        }
                    } else {
                        proxyConfig = l_2.a(defaultProxy);
                    }
                } else {
                    proxyConfig = l_2.a(defaultProxy);
                }

                long nativePtr = listener.c;

                // A zero native pointer skips both native calls, so nothing is reported.
                if (nativePtr != 0L) {
                    // A null config goes to MKwsFZ4t. Otherwise fields a and b, the PAC URL and
                    // the bypass list are passed on.
                    if (proxyConfig != null) {
                        String pacUrl = proxyConfig.c;
                        String[] bypassList = proxyConfig.d;
                        N_2.MtXZ30qk(nativePtr, listener, proxyConfig.a, proxyConfig.b, pacUrl, bypassList);
                    } else {
                        N_2.MKwsFZ4t(nativePtr, listener);
                    }
                }

                return;
            }
            case 8: {
                k_2 callback = (k_2) target;
                callback.getClass();

                // Unlike kind 7, this always reads the proxy from the intent's PROXY_INFO extra.
                // It never queries ConnectivityManager.
                l_2 changedConfig = null;
                Intent changeEvent = (Intent) argument;
                BaseBundle bundle2 = changeEvent.getExtras();
                if (bundle2 != null) {
                    Object proxyInfoObj2 = bundle2.get("android.intent.extra.PROXY_INFO");
                    changedConfig = l_2.a((ProxyInfo) proxyInfoObj2);
                }
                // The native pointer comes from the listener stored in callback.b, not from the
                // callback itself.
                ProxyChangeListener proxyListener = (ProxyChangeListener) callback.b;
                long nativePtr2 = proxyListener.c;

                if (nativePtr2 != 0L) {
                    if (changedConfig != null) {
                        String pacUrl2 = changedConfig.c;
                        String[] bypassList2 = changedConfig.d;
                        N_2.MtXZ30qk(nativePtr2, proxyListener, changedConfig.a, changedConfig.b, pacUrl2, bypassList2);
                    } else {
                        N_2.MKwsFZ4t(nativePtr2, proxyListener);
                    }
                }
                return;
            }
            case 9: {
                BaseActivity activity = (BaseActivity) target;
                Integer messageId = (Integer) argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string;
                // Falls back to R.string.loading when no message id is given. For example, a null
                // argument shows the loading text.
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
                ConfigBuilder.configure(activity2, configItems);
                return;
            }
            case 11: {
                BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) target;
                Integer messageId3 = (Integer) argument;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                String string3;
                // Same fallback as kind 9. The loading dialog is then shown with flag 2.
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
                // Skips the tip if the fragment is detached, its state is saved, or its activity
                // is missing or finishing. Showing a dialog after state is saved would commit a
                // fragment transaction too late.
                if (!fragment.isAdded() || fragment.isStateSaved() || fragment.getActivity() == null) return;
                Activity activity3 = fragment.getActivity();
                if (activity3 != null && activity3.isFinishing()) return;
                // Any exception while showing the tip is swallowed, so the tip simply does not
                // appear.
                try {
                    TextTipFragment presenter = fragment.getPresenter();

                    // Text is updated and the dialog shown only while the presenter is not yet
                    // added, so the same tip dialog is never added twice.
                    if (!presenter.isAdded()) {
                        TextTipFragment presenter2 = fragment.getPresenter();
                        FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getChildFragmentManager(...)");
                        presenter2.text = tipText;
                        // The new text is pushed into the view only while the presenter is
                        // resumed; otherwise only the field is set.
                        if (presenter2.isResumed()) {
                            ((ProgressTextBinding) presenter2.getViewBinding()).text.setText(presenter2.text);
                        }
                        if (!presenter2.isAdded()) {
                            presenter2.showDialog(supportFragmentManager, "loading_dialog");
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
                // The action runs only while the controller's fragment is active; otherwise it is
                // dropped.
                if (controller.isFragmentActive()) {
                    action.f();
                }
                return;
            }
            case 14: {
                MemberWebFragment fragment = (MemberWebFragment) target;
                ChooserResultAction chooserAction = (ChooserResultAction) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Builds a unique name from the current millisecond count, e.g.
                // agent_camera_123.jpg.
                StringBuilder sb = new StringBuilder();
                sb.append("agent_camera_");
                sb.append(System.currentTimeMillis());
                sb.append(".jpg");
                File file = new File(fragment.requireContext().getExternalCacheDir(), sb.toString());
                Context context = fragment.requireContext();
                // The authority string must match the FileProvider declared for the app, or the
                // URI cannot be created.
                Uri contentUri = FileProvider.d(context, "aippt.com.mm.fileProvider", file);

                // The URI and the chooser action are both stored before the launcher starts.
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
                ErrorPresenter errorPresenter = (ErrorPresenter) worksFragment.dataSource.getValue();
                V7.q_2 scope3 = worksFragment.getScope();
                String rawSessionId3 = session.getRawSessionId();
                errorPresenter.getClass();
                Intrinsics.checkNotNullParameter(scope3, "scope");
                // Starts FetchStatusTask for the session's raw id in the fragment's scope.
                V7.r_2.j(scope3, null, new FetchStatusTask(errorPresenter, rawSessionId3, null), 3);
                return;
            }
            case 17: {
                AgentWorksFragment fragment3 = (AgentWorksFragment) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                I_2 activity4 = (I_2) argument;
                Intrinsics.checkNotNullParameter(activity4, "$activity");
                // The toast is shown only while the fragment is added and the activity is not
                // finishing. It is posted to the UI thread.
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
            case 20: {
                r9.r_2 context = (r9.r_2) target;
                context.getClass();
                w7.a_2 p = (w7.a_2) argument;

                // The name must be non-null, non-empty and accepted by p9.r_2.d. Each failure
                // throws IllegalArgumentException before any cursor is touched.
                String name = p.b;
                if (name == null)
                    throw new IllegalArgumentException("Name is null");

                if (name.length() == 0)
                    throw new IllegalArgumentException("Name is empty");

                if (!p9.r_2.d(name))
                    throw new IllegalArgumentException("Name is not valid");

                r9.j_2 temp = context.a.a.D();
                temp.e(p);
                temp.b0();
                temp.B("preserve");
                temp.y0(false);

                // Type values, as named by the messages: negative is an end token and 1 is a whole
                // document; both are rejected as the inserted item.
                int siteTypeTo = temp.O();
                if (siteTypeTo < 0)
                    throw new IllegalArgumentException("Can't move/copy/insert an end token.");

                if (siteTypeTo == 1)
                    throw new IllegalArgumentException("Can't move/copy/insert a whole document.");

                // A site of type 1 is the document start, so nothing can be inserted before it.
                int siteTypeFrom = context.a.O();
                if (siteTypeFrom == 1)
                    throw new IllegalArgumentException("Can't insert before the start of the document.");

                // A type-3 item is an attribute. The type after the site must be 2, 1 or -3, as
                // the message states.
                if (siteTypeTo == 3) {
                    context.a.i0();
                    if (!context.a.g0() && context.a.E()) {
                        context.a.y0(false);
                    }

                    int nextTypeTo = context.a.O();
                    context.a.e0();

                    if (nextTypeTo != 2 && nextTypeTo != 1 && nextTypeTo != -3)
                        throw new IllegalArgumentException("Can only insert attributes before other attributes or after containers.");
                }

                // A type-3 site accepts only another type-3 item.
                if (siteTypeFrom == 3 && siteTypeTo != 3)
                    throw new IllegalArgumentException("Can only insert attributes before other attributes or after containers.");

                temp.T(context.a);
                context.a.u0();
                context.a.d0();
                temp.j0();
                return;
            }
            case 21: {
                LoadMoreController controller2 = (LoadMoreController) target;
                Intrinsics.checkNotNullParameter(controller2, "this$0");
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) argument;
                Intrinsics.checkNotNullParameter(action3, "$action");
                // hideRunnable is cleared before the action runs, so the controller no longer
                // holds this pending task.
                controller2.hideRunnable = null;
                action3.f();
                return;
            }
            case 22: {
                DownloadCallback callback2 = (DownloadCallback) target;
                IOException e = (IOException) argument;
                String string5 = e.getMessage();
                // IOException may carry no message; "download error" is reported in that case.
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
                ((LoginBinding) loginActivity.getViewBinding()).agreementCheckBox.setChecked(true);
                loginActivity.onClick((View) argument);
                return;
            }
            // Reached for every kind without a case, including negative values.
            default: {
                CallHolder callHolder = (CallHolder) target;
                Throwable throwable = (Throwable) argument;
                ((CallLiveData) callHolder.liveData).handleError(throwable);

                return;
            }
        }
    }
}
