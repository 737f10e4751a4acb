/*
 * Detects an attempt to go past the end of a vertical list along two paths. Touch handling marks
 * an upward drag beyond the touch slop, and scroll callbacks mark downward scrolling. Either path
 * calls onBottomReached when the gesture or scroll ends with the list unable to scroll further
 * down. The two paths share triggered, which clears only on a new touch down, so one gesture fires
 * at most once.
 */
package ui;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// Fires once when the list is dragged or scrolled upward while already at its bottom.
public final class BottomReachedListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {

    public final Function0 onBottomReached;

    public boolean scrolledDown;

    public float downY;

    public boolean draggedUp;

    public boolean triggered;

    public BottomReachedListener(Function0 provider) {
        this.onBottomReached = provider;
    }

    @Override // RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        handleTouch(recyclerView, motionEvent);
    }

    @Override // RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        handleTouch(recyclerView, motionEvent);
        // Returning false never takes the gesture from the list or its children; the listener only
        // watches.
        return false;
    }

    public final void handleTouch(RecyclerView recyclerView, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN: a new gesture resets both flags and remembers where it began.
        if (actionMasked == 0) {
            this.downY = motionEvent.getY();
            this.draggedUp = false;
            this.triggered = false;
            return;
        }
        // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL; canScrollVertically(1) false means the
        // list already sits at its bottom.
        if (actionMasked == 1 || actionMasked == 3) {
            if (this.draggedUp && !recyclerView.canScrollVertically(1) && !this.triggered) {
                this.triggered = true;
                this.onBottomReached.invoke();
            }
            this.draggedUp = false;
            return;
        }
        if (actionMasked != 2) {
            return;
        }
        // A finger moving up lowers y, so downY minus y is positive. Example: down at 900, now
        // 850, slop 24: 50 > 24 marks the drag.
        if (this.downY - motionEvent.getY() > ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop()) {
            this.draggedUp = true;
        }
    }

    @Override // RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 0 is SCROLL_STATE_IDLE, so the check runs only after scrolling, flings included,
        // has stopped.
        if (i == 0) {
            if (this.scrolledDown && !recyclerView.canScrollVertically(1) && !this.triggered) {
                this.triggered = true;
                this.onBottomReached.invoke();
            }
            this.scrolledDown = false;
        }
    }

    @Override // RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i3) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (i3 > 0) {
            this.scrolledDown = true;
        }
    }
}
