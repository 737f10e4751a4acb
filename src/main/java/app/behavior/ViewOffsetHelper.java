/*
 * Holds a view at a target top offset from where layout last placed it and keeps its left edge at
 * the laid-out position. Callers record layoutTop and layoutLeft after each layout and then call
 * applyOffsets.
 */
package app.behavior;

import android.view.View;

public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int targetTopOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int currentTopOffset = view.getTop() - layoutTop;
        int currentLeftOffset = view.getLeft() - layoutLeft;
        // The view moves only by the difference. For example, with layoutTop 100, a current top of
        // 110 and a target of 30, it moves down by 20.
        view.offsetTopAndBottom(targetTopOffset - currentTopOffset);
        view.offsetLeftAndRight(0 - currentLeftOffset);
    }

    public final boolean setTopOffset(int offset) {
        // An unchanged offset returns false and leaves the view where it is.
        if (targetTopOffset != offset) {
            targetTopOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
