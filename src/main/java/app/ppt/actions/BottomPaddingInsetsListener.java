/*
 * Window insets listener that pads a view's bottom by a fixed amount plus the navigation bar
 * height. It leaves the other padding untouched and returns the insets unchanged so they keep
 * propagating.
 */
package app.ppt.actions;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class BottomPaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int extraBottom;

    public BottomPaddingInsetsListener(int i) {
        this.extraBottom = i;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 2 is the navigation bar inset type.
        Insets navigationBars = insets.getInsets(2);
        // The padding is recomputed from extraBottom each time rather than added to the current
        // padding, so repeated inset dispatches don't accumulate. For example, extraBottom 16 and
        // a 48 px bar give 64.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.extraBottom + navigationBars.bottom);
        return insets;
    }
}
