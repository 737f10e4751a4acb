package app.dialog2;

import android.view.View;

import e0.C0_2;
import e0.t_2;
import e0.z0_2;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Insets listener that sets only the view's bottom padding and keeps its left, top and right
 * padding.
 */
public final class BottomPaddingListener implements t_2 {

    public final View view;

    public BottomPaddingListener(View view, int minBottom, int extraBottom) {
        this.minBottom = minBottom;
        this.view = view;
        this.extraBottom = extraBottom;
    }

    public final int minBottom;
    public final int extraBottom;

    @Override
    public final C0_2 j(View view, C0_2 insets) {
        LinkedHashMap linkedHashMap = MemberWebFragment.SCHEME_LABELS;
        View target = this.view;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        z0_2 impl = insets.a;
        // Bottom padding: the largest of the two inset types' bottoms and the minimum, plus the extra offset
        int bottom = Math.max(impl.f(2).d, Math.max(impl.f(32).d, this.minBottom)) + this.extraBottom;
        // For example, inset bottoms of 48 and 0 with a minimum of 16 and an extra of 8 give 56.
        target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), bottom);
        // Insets are returned unconsumed.
        return insets;
    }
}
