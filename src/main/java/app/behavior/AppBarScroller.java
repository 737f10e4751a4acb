package app.behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A header behavior that can be flung: the fling runnable (app/dispatch2/ProxyRunnable) moves the
 * header to overScroller's current y on every animation frame and calls onFlingFinished at the end.
 */
public abstract class AppBarScroller extends ViewOffsetBehavior {
    public OverScroller overScroller;

    public AppBarScroller() {}

    /**
     * Moves the header to newOffset (clamped to the header's range). Returns how far it moved,
     * as previous offset minus new offset.
     */
    public int setOffset(CoordinatorLayout parent, View header, int newOffset) {
        int current = getTopOffset();
        int min = getMinOffset(header);
        int max = getMaxOffset(header);
        if (min != 0 && current >= min && current <= max) {
            newOffset = Math.max(min, Math.min(newOffset, max));
            if (current != newOffset) {
                if (viewOffsetHelper != null) {
                    viewOffsetHelper.setTopOffset(newOffset);
                } else {
                    pendingTopOffset = newOffset;
                }
                return current - newOffset;
            }
        }
        return 0;
    }

    /** Lowest offset the header can be moved to (negative: scrolled up by its scroll range). */
    public int getMinOffset(View header) {
        return -header.getHeight();
    }

    public int getMaxOffset(View header) {
        return 0;
    }

    /** Called once the fling has stopped. */
    public void onFlingFinished(CoordinatorLayout parent, View header) {}
}
