/*
 * Replacement for a class of material-components 1.12 (com.google.android.material) that the build can not link: it pins material 1.4.0, which lacks it.
 * A side sheet's behavior, kept to the members the project's code (its copies of material's
 * side-sheet internals) uses, under material's own names: the sheet settles to its expanded or
 * hidden position at the parent's inner (right) edge, through the ViewDragHelper when one is set.
 * Where the copies read obfuscated names: a = sheetDelegate, g = draggable, h = state,
 * i = viewDragHelper, k = hideFriction, l = childWidth, m = parentWidth, n = parentInnerEdge,
 * o = innerMargin, p = viewRef, q = coplanarSiblingViewRef, v = callbacks, w() = setState,
 * x() = setStateInternal, z() = startSettling.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    static final int STATE_DRAGGING = 1;
    static final int STATE_SETTLING = 2;
    static final int STATE_EXPANDED = 3;
    static final int STATE_HIDDEN = 5;

    /** The side-specific geometry helper (the project's SheetUtils), when one is set. */
    public Object sheetDelegate;
    public boolean draggable = true;
    public int state = STATE_HIDDEN;
    public ViewDragHelper viewDragHelper;
    public float hideFriction = 0.1f;
    public int childWidth;
    public int parentWidth;
    public int parentInnerEdge;
    public int innerMargin;
    public WeakReference<V> viewRef;
    public WeakReference<View> coplanarSiblingViewRef;
    public final Set<Object> callbacks = new LinkedHashSet<>();

    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) {
            setStateInternal(state);
        } else {
            startSettling(child, state, false);
        }
    }

    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V child = viewRef != null ? viewRef.get() : null;
        if (child != null) {
            child.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Moves the sheet toward the position of targetState (animated when a drag helper exists). */
    public void startSettling(final View child, final int targetState, boolean isReleasingView) {
        int left = targetState == STATE_EXPANDED
                ? Math.max(0, parentInnerEdge - childWidth - innerMargin)
                : parentInnerEdge + innerMargin;
        final ViewDragHelper helper = viewDragHelper;
        boolean settling = helper != null && (isReleasingView
                ? helper.settleCapturedViewAt(left, child.getTop())
                : helper.smoothSlideViewTo(child, left, child.getTop()));
        if (!settling) {
            ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
            setStateInternal(targetState);
            return;
        }
        setStateInternal(STATE_SETTLING);
        ViewCompat.postOnAnimation(child, new Runnable() {
            @Override
            public void run() {
                if (helper.continueSettling(true)) {
                    ViewCompat.postOnAnimation(child, this);
                } else if (state == STATE_SETTLING) {
                    setStateInternal(targetState);
                }
            }
        });
    }
}
