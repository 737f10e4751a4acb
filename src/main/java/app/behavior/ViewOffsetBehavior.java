/*
 * A CoordinatorLayout behavior that first lets the parent lay the child out normally and then
 * shifts the child vertically by a stored top offset. The offset lives in a ViewOffsetHelper,
 * which is created on the first layout and then reused, and it is applied again after every layout
 * pass.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper viewOffsetHelper;
    public int pendingTopOffset = 0;

    public ViewOffsetBehavior() {}

    public ViewOffsetBehavior(int ignored) {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }

        // Remember where the layout placed the view, then re-apply the current offset on top of it.
        viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop();
        viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
        viewOffsetHelper.applyOffsets();

        // An offset set before the helper existed is applied once here and then cleared. Zero
        // means nothing is pending.
        if (pendingTopOffset != 0) {
            viewOffsetHelper.setTopOffset(pendingTopOffset);
            pendingTopOffset = 0;
        }
        return true;
    }

    public final int getTopOffset() {
        // Before the first layout there is no helper, so this reports 0.
        return viewOffsetHelper != null ? viewOffsetHelper.targetTopOffset : 0;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
