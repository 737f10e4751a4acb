/*
 * A SwipeRefreshLayout that lets the base class intercept only after the finger has moved down
 * past the touch slop since the last down event, leaving upward and small moves to the child.
 */
package com.qualeria.aippt.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NestedSwipeRefreshLayout extends SwipeRefreshLayout {
    public boolean dragging;
    public float touchDownY;

    public NestedSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final int getScaledTouchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "ev");
        int actionMasked = event.getActionMasked();
        if (actionMasked != 0) {
            // With a slop of 16 px, moving 20 px down sets dragging and hands later events to the
            // base class; moving 20 px up returns false without intercepting.
            if (actionMasked == 2 && !this.dragging) {
                float y8 = event.getY() - this.touchDownY;
                if (y8 > getScaledTouchSlop()) {
                    this.dragging = true;
                } else if (y8 < (-getScaledTouchSlop())) {
                    return false;
                }
            }
        } else {
            this.touchDownY = event.getY();
            // Each down resets the gesture; dragging stays set through later events until the next
            // down.
            this.dragging = false;
            return false;
        }
        return this.dragging && super.onInterceptTouchEvent(event);
    }
}
