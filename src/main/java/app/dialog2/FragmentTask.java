/*
 * Runs one of two activity result launchers on the fragment with a stored media-picker request:
 * kind 0 launches the gallery picker, and any other kind launches the permission launcher with the
 * same request.
 */
package app.dialog2;

import java.util.LinkedHashMap;

import androidx.activity.result.PickVisualMediaRequest;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTask implements Runnable {
    // 0: gallery launcher, otherwise: permission launcher
    public final int kind;
    public final MemberWebFragment fragment;
    public final PickVisualMediaRequest request;

    public FragmentTask(MemberWebFragment fragment, PickVisualMediaRequest request, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void run() {
        PickVisualMediaRequest request = this.request;
        MemberWebFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    LinkedHashMap labels = MemberWebFragment.SCHEME_LABELS;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The request object is passed through unchanged to the chosen launcher.
                    fragment.galleryLauncher.launch(request);
                    return;
                }
            default:
                {
                    LinkedHashMap labels = MemberWebFragment.SCHEME_LABELS;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.permissionLauncher.launch(request);
                    return;
                }
        }
    }
}
