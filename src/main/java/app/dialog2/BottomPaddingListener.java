/*
 * Keeps a view's bottom padding clear of the system insets, while its left, top and right padding
 * stay as they were.
 */
package app.dialog2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class BottomPaddingListener implements OnApplyWindowInsetsListener {

    public final View view;

    public BottomPaddingListener(View view, int minBottom, int extraBottom) {
        this.minBottom = minBottom;
        this.view = view;
        this.extraBottom = extraBottom;
    }

    /**
     * Lower bound for the bottom padding, applied before extraBottom is added.
     */
    public final int minBottom;
    public final int extraBottom;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        LinkedHashMap linkedHashMap = MemberWebFragment.SCHEME_LABELS;
        View target = this.view;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        WindowInsetsCompat impl = insets;
        // Bottom padding: the largest of the two inset types' bottoms and the minimum, plus the extra offset
        int bottom = Math.max(impl.getInsets(2).bottom, Math.max(impl.getInsets(32).bottom, this.minBottom)) + this.extraBottom;
        // For example, inset bottoms of 48 and 0, a minBottom of 16 and an extraBottom of 8 give a
        // bottom padding of 56.
        target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), bottom);
        // The same insets object is returned unchanged, so the insets are passed on rather than
        // consumed.
        return insets;
    }
}
