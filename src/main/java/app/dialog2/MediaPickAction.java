/*
 * Starts one attachment pick for AgentAttachmentBridge, and kind chooses the source: 0 takes a
 * photo with the camera, 1 picks images from the gallery, and any other value opens documents.
 * Each kind builds a ChooserResultAction that hands the result back to the bridge with the same
 * position and trigger page. The bridge's host must be a MemberWebFragment, which runs the picker,
 * the permission request or the toast. The gallery and document kinds store the action in the
 * fragment's urisCallback, and the camera kind passes it inside a permission runnable.
 */
package app.dialog2;

import android.app.Activity;

import com.qualeria.aippt.base.BaseActivity;

import java.util.List;

import app.analytics.DispatchRunnable;
import com.qualeria.aippt.modules.web.AgentAttachmentBridge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.qualeria.aippt.R;

public final class MediaPickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AgentAttachmentBridge holder;
    public final int position;
    public final String triggerPage;

    public MediaPickAction(AgentAttachmentBridge tidHolder, int position, String triggerPage, int kind) {
        this.kind = kind;
        this.holder = tidHolder;
        this.position = position;
        this.triggerPage = triggerPage;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String triggerPage = this.triggerPage;
        AgentAttachmentBridge tidHolder = this.holder;
        int position = this.position;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                // The cast throws a ClassCastException if the host is any other type.
                MemberWebFragment memberWebFragment = (MemberWebFragment) tidHolder.host;
                String string = memberWebFragment.getString(R.string.camera_access);
                String string2 = memberWebFragment.getString(R.string.camera_needed_to_take_photos);
                ChooserResultAction chooserResultAction = new ChooserResultAction(tidHolder, position, triggerPage, 1);
                // The camera result action is wrapped in this runnable, which both permission
                // paths below receive.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(memberWebFragment, 14, chooserResultAction);
                // If the title or the message is missing, the plain permission request runs with
                // the photo-needed text. Otherwise a host that is a BaseActivity shows a tip with
                // both strings, and any other host only gets a toast.
                if (string == null || string2 == null) {
                    List listM = CollectionsKt.listOf("android.permission.CAMERA");
                    String string3 = memberWebFragment.getString(R.string.camera_needed_to_take_photos);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    memberWebFragment.requestPermissions(listM, string3, dispatchRunnable, null);
                } else {
                    Activity hostActivity = memberWebFragment.getHostActivity();
                    BaseActivity baseActivity = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
                    if (baseActivity != null) {
                        baseActivity.checkPermissionsWithTip(CollectionsKt.listOf("android.permission.CAMERA"), dispatchRunnable, null, string2, string, string2, true);
                    } else {
                        String string4 = memberWebFragment.getString(R.string.feature_unavailable_check_permissions);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        memberWebFragment.showToastMessage(string4, null);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                ChooserResultAction chooserResultAction2 = new ChooserResultAction(tidHolder, position, triggerPage, 0);
                MemberWebFragment memberWebFragment2 = (MemberWebFragment) tidHolder.host;
                // Set before launch so the result handler can find it; it replaces any action left
                // from an earlier pick.
                memberWebFragment2.urisCallback = chooserResultAction2;
                // Limits the system picker to images only.
                androidx.activity.result.contract.PickVisualMedia.VisualMediaType mediaType = androidx.activity.result.contract.PickVisualMedia.ImageOnly.INSTANCE;
                androidx.activity.result.PickVisualMediaRequest pickRequest = new androidx.activity.result.PickVisualMediaRequest();
                pickRequest.mediaType = mediaType;
                FragmentTask fragmentTask = new FragmentTask(memberWebFragment2, pickRequest, 1);
                // Again this compares two fixed literals that do not match, so the permission path
                // below is the one that runs.
                if (kotlin.text.StringsKt.startsWith("yingyongbao", "google", false)) {
                    fragmentTask.run();
                } else {
                    Activity hostActivity2 = memberWebFragment2.getHostActivity();
                    BaseActivity baseActivity2 = hostActivity2 instanceof BaseActivity ? (BaseActivity) hostActivity2 : null;
                    if (baseActivity2 != null) {
                        // When the host is a BaseActivity, the picker task runs through the image
                        // permission request; any other host only gets a toast.
                        com.bytedance.common.wschannel.utils.WsChannelUtils.requestImagePermission(baseActivity2, fragmentTask, null);
                    } else {
                        String string5 = memberWebFragment2.getString(R.string.feature_unavailable_check_permissions);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        memberWebFragment2.showToastMessage(string5, null);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                ChooserResultAction chooserResultAction3 = new ChooserResultAction(tidHolder, position, triggerPage, 2);
                MemberWebFragment memberWebFragment3 = (MemberWebFragment) tidHolder.host;
                memberWebFragment3.urisCallback = chooserResultAction3;
                // The MIME types cover Word, PowerPoint and Excel in both their legacy and Open
                // XML formats, plus PDF.
                memberWebFragment3.documentLauncher.launch(new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/pdf"});
                return kotlin.Unit.INSTANCE;
        }
    }
}
