/*
 * Packs up to four arguments and a kind into a Runnable, so different deferred tasks can share one
 * class. Kind 0 drops a pending focus listener and runs an editor action directly if the type
 * dialog is not up. Kind 1 reads and parses a cached MMKV string and delivers it on the main
 * handler, and kinds 2 to 4 start permission requests. Kind 5 checks and uploads picked
 * attachments, and any other kind calls a JavaScript function in a WebView. What each argument
 * holds is fixed by the casts in run for each kind, so a mismatched kind and argument set fails
 * with a ClassCastException.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import kotlin.Pair;
import com.qualeria.aippt.utils.FileUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.agent.DeliverRunnable;
import app.agent.FileUploadPresenter;
import app.agent.SkillPresenter;
import app.attach.BaseBottomSheetDialog;
import app.attach.BaseFragment;
import com.hjq.permissions.XXPermissions;
import app.dialog2.MemberWebFragment;
import app.dialog2.UploadCompleteAction;
import app.config.ConfigBuilder;
import app.dispatch.FileTypeRules;
import app.logging.AppLogger;
import app.logging.ErrorLogger;
import app.ui.SharedStateHolder;
import app.ui.UiHandler;
import com.qualeria.aippt.modules.web.AgentAttachmentBridge;
import app.wrapper.MultiTypeHolder;
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;

public final class TaskRunnable implements Runnable {
    /**
     * arg0 is the owner for most kinds but the list of URIs for kind 5, where the owner comes in
     * arg1.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public TaskRunnable(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts true so that a type dialog with no Dialog instance counts as not showing.
        boolean zIsShowing = true;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.arg3;
        Object obj4 = this.arg0;
        switch (this.kind) {
            case 0:
                EditorFragment homeFragment = (EditorFragment) obj4;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                View tabIndicator = (View) obj2;
                FocusChangeListener listener = (FocusChangeListener) obj;
                OwnerRunnable runnable = (OwnerRunnable) obj3;
                // Unregisters the focus listener, so it cannot also run the action later when
                // focus returns.
                if (tabIndicator.getViewTreeObserver().isAlive()) {
                    tabIndicator.getViewTreeObserver().removeOnWindowFocusChangeListener(listener);
                }
                Dialog dialog = homeFragment.getTypeDialog().getDialog();
                if (dialog != null) {
                    zIsShowing = true ^ dialog.isShowing();
                }
                // The action is skipped while the type dialog is visible or a show is under way.
                if (!homeFragment.isDragging && zIsShowing) {
                    runnable.run();
                }
                break;
            case 1:
                SkillPresenter skillPresenter = (SkillPresenter) obj4;
                Intrinsics.checkNotNullParameter(skillPresenter, "this$0");
                String key = (String) obj2;
                Intrinsics.checkNotNullParameter(key, "$key");
                Function1 parse = (Function1) obj;
                Function2 callback = (Function2) obj3;
                Object stored;
                try {
                    // A read that throws becomes a Result failure, and the code below handles it
                    // like an absent key.
                    stored = MMKV.defaultMMKV().decodeString(key);
                } catch (Throwable th) {
                    stored = ResultKt.createFailure(th);
                }
                String cached = (String) (stored instanceof Failure ? null : stored);
                // Null and empty strings both count as no cache; z tells the callback whether a
                // cached value existed, even if parsing it fails.
                boolean z = cached != null && cached.length() != 0;
                Object objF_2;
                if (z) {
                    try {
                        objF_2 = parse.invoke(cached);
                    } catch (Throwable th) {
                        objF_2 = ResultKt.createFailure(th);
                    }
                    Throwable thA = objF_2 instanceof Failure ? ((Failure) objF_2).exception : null;
                    if (thA != null) {
                        thA.printStackTrace();
                    }
                    // A parse failure is logged and then delivered as null, so the callback can
                    // see true with a null value.
                    if (objF_2 instanceof Failure) {
                        objF_2 = null;
                    }
                } else {
                    objF_2 = null;
                }
                // Delivery is posted to the main handler, so the callback runs on that handler's
                // thread whichever thread ran this task.
                UiHandler.mainHandler.post(new DeliverRunnable(skillPresenter, callback, z, objF_2));
                break;
            case 2:
                BaseActivity this$0 = (BaseActivity) obj4;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ArrayList permissionPairs = (ArrayList) obj2;
                Runnable onAllGranted = (Runnable) obj;
                Runnable onDenied = (Runnable) obj3;
                int i = BaseActivity.DEFAULT_FLAG;
                // Delegates to the activity's permission check, which receives the granted and
                // denied actions unchanged.
                this$0.checkPermissionsWithTip(permissionPairs, onAllGranted, onDenied, "", "", "", true);
                break;
            case 3:
                BaseBottomSheetDialog this$02 = (BaseBottomSheetDialog) obj4;
                ArrayList data = (ArrayList) obj2;
                Runnable addHandler = (Runnable) obj;
                Runnable callback2 = (Runnable) obj3;
                XXPermissions configBuilder = XXPermissions.with(this$02.getActivity());
                configBuilder.permission(data);
                // The request is made through the dialog's activity, and SharedStateHolder
                // receives both runnables to act on the result.
                configBuilder.request(new SharedStateHolder(this$02, addHandler, callback2, false));
                break;
            case 4:
                BaseFragment this$03 = (BaseFragment) obj4;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                List imagePaths = (List) obj2;
                Runnable addHandler2 = (Runnable) obj;
                Runnable callback3 = (Runnable) obj3;
                XXPermissions builder = XXPermissions.with(this$03.getActivity());
                builder.permission(imagePaths);
                // Same flow as kind 3 but for a fragment, with FragmentPermissionCallback handling
                // the result.
                builder.request(new FragmentPermissionCallback(this$03, addHandler2, callback3));
                break;
            case 5:
                List uris = (List) obj4;
                AgentAttachmentBridge this$04 = (AgentAttachmentBridge) obj2;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                String behaviorId = (String) obj;
                String pageId = (String) obj3;
                // Each URI is handled on its own; a rejected file shows its toast and the loop
                // moves on to the next.
                Iterator it = uris.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // isReady is checked per URI, so while the bridge is not ready every URI is
                    // skipped without a toast or tracking event.
                    if (this$04.isReady()) {
                        MemberWebFragment memberWebFragment = (MemberWebFragment) this$04.host;
                        Context context = memberWebFragment.getContext();
                        // A fragment with no context skips the file without feedback.
                        if (context != null) {
                            Pair pair = FileUtils.getFileInfo(context, uri);
                            String fileName = (String) pair.getFirst();
                            long fileSize = ((Number) pair.getSecond()).longValue();
                            String fileExtension = FileUtils.getFileExt(fileName);
                            // Throws if getFileExt returned null, which also stops the remaining
                            // URIs.
                            Intrinsics.checkNotNull(fileExtension);
                            if (!FileTypeRules.isSupported(fileExtension)) {
                                AgentAttachmentBridge.trackImportResult(pageId, behaviorId, "unsupported_format", false);
                                String string = memberWebFragment.getString(R.string.file_format_not_supported);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                memberWebFragment.showToastMessage(string, null);
                            } else {
                                long limitBytes = FileTypeRules.maxSizeFor(fileExtension);
                                if (fileSize > limitBytes) {
                                    AgentAttachmentBridge.trackImportResult(pageId, behaviorId, "file_too_large", false);
                                    String string2 = memberWebFragment.getString(R.string.file_size_exceeded);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    // The limit is shown in whole MiB by integer division:
                                    // 10485760 bytes shows 10, while 15204352 bytes (14.5 MiB)
                                    // shows 14.
                                    String size = String.valueOf(limitBytes / 1048576);
                                    Object[] objArrCopyOf = {size};
                                    memberWebFragment.showToastMessage(String.format(string2, Arrays.copyOf(objArrCopyOf, 1)), null);
                                } else {
                                    // The id is the current time plus a per-bridge sequence that
                                    // grows by one per accepted file, so two files in the same
                                    // millisecond get distinct ids: at time 1000 with sequence 0
                                    // and then 1, they become 1000 and 1001.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    long j = this$04.sequence;
                                    this$04.sequence = 1 + j;
                                    long j2 = j + currentTimeMillis;
                                    String string3 = String.valueOf(j2);
                                    Set<String> set = FileUploadPresenter.IMAGE_EXTENSIONS;
                                    // Lowercased with Locale.ROOT so the device language cannot
                                    // change the lookup key, as a Turkish locale would for an
                                    // uppercase I.
                                    String lowerCase = fileExtension.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                    boolean zContains = set.contains(lowerCase);
                                    String type = zContains ? "image" : "file";
                                    Map map = (Map) FileUploadPresenter.MIME_TYPES;
                                    String lowerCase2 = fileExtension.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                    String str = (String) map.get(lowerCase2);
                                    // Extensions missing from the map fall back to a generic
                                    // binary type.
                                    if (str == null) {
                                        str = "application/octet-stream";
                                    }
                                    String mimeType = str;
                                    if (zContains) {
                                        // Images go through processImage, and UploadCompleteAction
                                        // receives the same id, type, name, size, MIME type and
                                        // URI that the non-image branch uses directly.
                                        this$04.processImage(uri, 1, new UploadCompleteAction(this$04, string3, type, fileName, fileSize, mimeType, uri, j2, behaviorId, pageId));
                                    } else {
                                        Intrinsics.checkNotNull(fileName);
                                        ((MultiTypeHolder) this$04.attachmentListener).notifyAttachmentAdded(string3, type, fileName, fileSize, mimeType, null);
                                        FileUploadPresenter fileUploadPresenter = (FileUploadPresenter) ((Lazy) this$04.uploadPresenter).getValue();
                                        ConfigBuilder configBuilder2 = new ConfigBuilder(this$04, string3, pageId, behaviorId);
                                        FileUploadPresenter.upload(fileUploadPresenter, uri, j2, configBuilder2);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                Object arg3 = this.arg3;
                AppLogger logger = ErrorLogger.logger;
                WebView $this$evaluateJavascriptSafely = (WebView) obj4;
                ValueCallback valueCallback = (ValueCallback) arg3;
                try {
                    // A WebView without a parent is skipped before any script is built.
                    if ($this$evaluateJavascriptSafely.getParent() == null) {
                        logger.getClass();
                        return;
                    }
                    String argument = (String) obj;
                    // Escape the argument so it cannot leave the single-quoted JavaScript string.
                    if (argument != null) {
                        argument = argument.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
                    }
                    // Produces a call such as javascript:fn('it\'s'), where fn is arg1 and the
                    // argument is the escaped arg2.
                    String js = "javascript:" + ((String) obj2) + "('" + argument + "')";
                    ErrorLogger.debug(js);
                    $this$evaluateJavascriptSafely.evaluateJavascript(js, valueCallback);
                } catch (Exception e) {
                    ErrorLogger.error("WebUtils.evaluateJavascript error: " + e.getMessage());
                    logger.getClass();
                }
                break;
        }
    }
}
