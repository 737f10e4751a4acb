/*
 * Handles activity results for the member web fragment's pickers, and kind decides how each result
 * is read. Kinds 0 and 1 answer the WebView file chooser through uploadCallback, kind 3 finishes a
 * camera capture through pendingUri and cameraCallback, and kinds 4 and above pass lists of picked
 * Uris to urisCallback. Each case reads and updates fields on the shared fragment, so the matching
 * field has to be set before the picker launches.
 */
package app.dialog2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FileChooserCallback<O> implements ActivityResultCallback<O> {
    /**
     * Selects how the result is handled; kinds 0 and 1 behave the same.
     */
    public final int kind;
    public final MemberWebFragment fragment;

    public FileChooserCallback(MemberWebFragment memberWebFragment, int i2) {
        this.kind = i2;
        this.fragment = memberWebFragment;
    }

    @Override
    public final void onActivityResult(O obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MemberWebFragment memberWebFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                LinkedHashMap linkedHashMap = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                // A Uri with a live callback is delivered as a one-element array, and then the
                // callback is cleared. A null Uri, or a missing callback, falls through to the
                // cancel path below.
                if (uri != null) {
                    ValueCallback<Uri[]> valueCallback = memberWebFragment.uploadCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(new Uri[]{uri});
                    } else {
                        unit = null;
                    }
                    if (unit != null) {
                        memberWebFragment.uploadCallback = null;
                        return;
                    }
                }
                ValueCallback<Uri[]> valueCallback2 = memberWebFragment.uploadCallback;
                if (valueCallback2 != null) {
                    // Passing null tells the WebView the chooser was cancelled.
                    valueCallback2.onReceiveValue(null);
                }
                // The callback is cleared in every outcome, so a second, late result cannot answer
                // the same request.
                memberWebFragment.uploadCallback = null;
                return;
            case 1:
                Uri uri2 = (Uri) obj;
                LinkedHashMap linkedHashMap2 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                if (uri2 != null) {
                    ValueCallback<Uri[]> valueCallback3 = memberWebFragment.uploadCallback;
                    if (valueCallback3 != null) {
                        valueCallback3.onReceiveValue(new Uri[]{uri2});
                    } else {
                        unit = null;
                    }
                    if (unit != null) {
                        memberWebFragment.uploadCallback = null;
                        return;
                    }
                }
                ValueCallback<Uri[]> valueCallback4 = memberWebFragment.uploadCallback;
                if (valueCallback4 != null) {
                    valueCallback4.onReceiveValue(null);
                }
                memberWebFragment.uploadCallback = null;
                return;
            case 2:
                ActivityResult activityResult = (ActivityResult) obj;
                LinkedHashMap linkedHashMap3 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent intent = activityResult.getData();
                if (intent != null) {
                    intent.getData();
                    return;
                }
                return;
            case 3:
                Boolean bool = (Boolean) obj;
                LinkedHashMap linkedHashMap4 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                Intrinsics.checkNotNullParameter(bool, "success");
                Uri uri3 = memberWebFragment.pendingUri;
                ChooserResultAction chooserResultAction = memberWebFragment.cameraCallback;
                // Both fields are cleared before the result is checked, so a failed or cancelled
                // capture leaves no stale Uri or callback behind.
                memberWebFragment.pendingUri = null;
                memberWebFragment.cameraCallback = null;
                // The callback runs only when the capture reported success and both saved values
                // were present.
                if (bool.booleanValue() && uri3 != null && chooserResultAction != null) {
                    chooserResultAction.invoke(uri3);
                }
                return;
            case 4:
                List list = (List) obj;
                LinkedHashMap linkedHashMap5 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "uris");
                kotlin.jvm.functions.Function1 urisCallback = memberWebFragment.urisCallback;
                // urisCallback stays set after use, so the next result of this kind goes to the
                // same action unless a new pick replaces it.
                if (urisCallback != null) {
                    urisCallback.invoke(list);
                    return;
                }
                return;
            default:
                // Same handling as kind 4: the list goes to urisCallback when one is set.
                List list2 = (List) obj;
                LinkedHashMap linkedHashMap6 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                Intrinsics.checkNotNullParameter(list2, "uris");
                kotlin.jvm.functions.Function1 urisCallback2 = memberWebFragment.urisCallback;
                if (urisCallback2 != null) {
                    urisCallback2.invoke(list2);
                    return;
                }
                return;
        }
    }
}
