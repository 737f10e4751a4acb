/*
 * Tracks per-list visibility observations and measures whether a list's content reaches its bottom
 * edge. observeVisibility bumps a per-view counter. It then reports false at once or hands off to
 * a VisibilityLayoutListener carrying the new count. That listener drops its result if a later
 * observation has bumped the counter.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.WeakHashMap;

public abstract class EpoxyVisibility {
    /**
     * Weak keys let entries vanish once a list view is garbage collected.
     */
    public static final WeakHashMap visibilityCounts = new WeakHashMap();

    public static final boolean isAtBottom(BaseEpoxyRecyclerView baseEpoxyRecyclerView) {
        if (baseEpoxyRecyclerView.getChildCount() != 0 && baseEpoxyRecyclerView.getHeight() > 0) {
            RecyclerView.LayoutManager layoutManager = baseEpoxyRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return false;
            }
            int i = Integer.MIN_VALUE;
            int childCount = baseEpoxyRecyclerView.getChildCount();
            for (int i3 = 0; i3 < childCount; i3++) {
                i = Math.max(i, layoutManager.getDecoratedBottom(baseEpoxyRecyclerView.getChildAt(i3)));
            }
            // Compares the lowest child edge, decorations included, with the bottom of the padded
            // area. Example: height 800, bottom padding 40: a child ending at y 760 or more
            // counts.
            if (i >= baseEpoxyRecyclerView.getHeight() - baseEpoxyRecyclerView.getPaddingBottom()) {
                return true;
            }
        }
        return false;
    }

    public static final void observeVisibility(BaseEpoxyRecyclerView baseEpoxyRecyclerView, boolean z6, Function1 action1) {
        Intrinsics.checkNotNullParameter(action1, "onVisibilityChanged");
        WeakHashMap weakHashMap = visibilityCounts;
        Integer num = (Integer) weakHashMap.get(baseEpoxyRecyclerView);
        int iIntValue = (num != null ? num.intValue() : 0) + 1;
        weakHashMap.put(baseEpoxyRecyclerView, Integer.valueOf(iIntValue));
        if (!z6) {
            action1.invoke(Boolean.FALSE);
        } else {
            baseEpoxyRecyclerView.addOnLayoutChangeListener(new VisibilityLayoutListener(baseEpoxyRecyclerView, iIntValue, action1));
        }
    }
}
