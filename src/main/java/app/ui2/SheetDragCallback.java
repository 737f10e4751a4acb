/*
 * Drag callback for ViewDragHelper that serves one of two Material sheet behaviors, chosen by
 * kind. Kind 0 treats behavior as a SideSheetBehavior and moves the sheet horizontally; the
 * bottom-sheet branches move it vertically and pin the other axis to the view's current position.
 * ViewDragHelper asks tryCaptureView whether a touched view may be dragged and uses the clamp and
 * range methods on each move. It then reports each new position to onViewPositionChanged, and
 * onViewReleased picks a target sheet state and starts settling there. Side-sheet formulas come
 * from the behavior's sheetDelegate cast to SheetUtils, whose sideMode selects the left-edge (0)
 * or right-edge math.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import app.text.StringUtils;

public final class SheetDragCallback extends androidx.customview.widget.ViewDragHelper.Callback
{
    /**
     * Selects the branch in every callback. 0 is the side sheet, and most methods treat any other
     * value as a bottom sheet, but getViewVerticalDragRange does so only for 1.
     */
    public final int kind;
    /**
     * Must match kind: a SideSheetBehavior for 0 and a BottomSheetBehavior otherwise, or the casts
     * in the callbacks throw ClassCastException.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior;

    public SheetDragCallback(final androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior, final int kind) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(final View view, final int position, final int dx) {
        // For the side sheet the left edge is clamped between bounds that depend on the side. Any
        // other kind returns view.getLeft(), which cancels horizontal movement.
        switch (this.kind) {
            case 0: {
                final SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
                final SheetUtils side = (SheetUtils) sideSheet.sheetDelegate;
                int min;
                switch (side.sideMode) {
                    case 0: {
                        // Left-edge mode lets the sheet slide fully off to the left (minus its
                        // width) and no further right than innerMargin. Example: childWidth 300
                        // and innerMargin 16 turn a proposed left of -400 into -300 and a proposed
                        // left of 50 into 16.
                        min = -side.behavior.childWidth;
                        break;
                    }
                    default: {
                        // Right-edge mode lets left range from getAvailableWidth() up to
                        // parentWidth, where the sheet sits past the parent's right edge.
                        min = side.getAvailableWidth();
                        break;
                    }
                }
                final SheetUtils side2 = (SheetUtils) sideSheet.sheetDelegate;
                int max;
                switch (side2.sideMode) {
                    case 0: {
                        max = side2.behavior.innerMargin;
                        break;
                    }
                    default: {
                        max = side2.behavior.parentWidth;
                        break;
                    }
                }
                return MathUtils.clamp(position, min, max);
            }
            default: {
                return view.getLeft();
            }
        }
    }

    @Override
    public final int clampViewPositionVertical(final View view, final int position, final int dy) {
        // The side sheet keeps its top fixed. A bottom sheet's top is held between
        // getExpandedOffset() and getViewVerticalDragRange(). Example: an expanded offset of 100
        // and a range of 1200 clamp a proposed top of 50 to 100 and one of 1500 to 1200.
        switch (this.kind) {
            case 0: {
                return view.getTop();
            }
            default: {
                return MathUtils.clamp(position, ((BottomSheetBehavior)this.behavior).getExpandedOffset(), this.getViewVerticalDragRange(view));
            }
        }
    }

    @Override
    public int getViewHorizontalDragRange(final View view) {
        switch (this.kind) {
            case 0: {
                final SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
                // The side sheet can travel its own width plus innerMargin, e.g. 300 + 16 = 316
                // pixels. ViewDragHelper only treats horizontal motion past touch slop as a drag
                // when this range is positive.
                return sideSheet.childWidth + sideSheet.innerMargin;
            }
            default: {
                return super.getViewHorizontalDragRange(view);
            }
        }
    }

    @Override
    public int getViewVerticalDragRange(final View view) {
        switch (this.kind) {
            case 1: {
                final BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
                // A hideable bottom sheet may be dragged down to j1, otherwise only to c0.
                // clampViewPositionVertical uses this value as the largest allowed top.
                if (bottomSheet.isHideable()) {
                    return bottomSheet.j1;
                }
                return bottomSheet.c0;
            }
            default: {
                return super.getViewVerticalDragRange(view);
            }
        }
    }

    @Override
    public final void onViewDragStateChanged(final int state) {
        switch (this.kind) {
            case 0: {
                // State 1 is ViewDragHelper.STATE_DRAGGING. The sheet enters its own state 1 (the
                // Material dragging state) only when draggable, so a locked sheet keeps its
                // current state.
                if (state == 1) {
                    final SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
                    if (sideSheet.draggable) {
                        sideSheet.setStateInternal(1);
                    }
                }
                return;
            }
            default: {
                // Same rule for the bottom sheet: L receives 1 only while isDraggable() holds.
                if (state == 1) {
                    final BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
                    if (bottomSheet.isDraggable()) {
                        bottomSheet.L(1);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onViewPositionChanged(final View view, final int newLeft, final int newTop, final int dx, final int dy) {
        switch (this.kind) {
            case 0: {
                final SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
                // The coplanar sibling is held through a Reference, so it may be absent or already
                // cleared. In either case margin tracking is skipped.
                final Reference siblingRef = sideSheet.coplanarSiblingViewRef;
                View sibling;
                if (siblingRef != null) {
                    sibling = (View)siblingRef.get();
                }
                else {
                    sibling = null;
                }
                if (sibling != null) {
                    final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)sibling.getLayoutParams();
                    if (layoutParams != null) {
                        final SheetUtils side = (SheetUtils) sideSheet.sheetDelegate;
                        final int left = view.getLeft();
                        final int right = view.getRight();
                        // The sibling's margin follows the sheet edge so the sibling is laid out
                        // beside the sheet. Left-edge mode sets leftMargin to the sheet's right
                        // edge. Right-edge mode sets rightMargin to the gap between left and
                        // parentWidth, e.g. parentWidth 1080 and left 780 give 300. Neither margin
                        // changes once left exceeds parentWidth.
                        switch (side.sideMode) {
                            case 0: {
                                if (left <= side.behavior.parentWidth) {
                                    layoutParams.leftMargin = right;
                                }
                                break;
                            }
                            default: {
                                final int m = side.behavior.parentWidth;
                                if (left <= m) {
                                    layoutParams.rightMargin = m - left;
                                }
                                break;
                            }
                        }
                        // Reassigning the params requests a layout, which is what makes the
                        // changed margin take effect.
                        sibling.setLayoutParams(layoutParams);
                    }
                }
                final Set callbacks = sideSheet.callbacks;
                if (!callbacks.isEmpty()) {
                    final SheetUtils side = (SheetUtils) sideSheet.sheetDelegate;
                    switch (side.sideMode) {
                        case 0: {
                            side.getHiddenOffset();
                            side.getAvailableWidth();
                            break;
                        }
                        default: {
                            final int m = side.behavior.parentWidth;
                            side.getAvailableWidth();
                            break;
                        }
                    }
                    final Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        throw StringUtils.createNotEmptyException(iterator);
                    }
                }
                return;
            }
            default: {
                ((BottomSheetBehavior)this.behavior).A(newTop);
                return;
            }
        }
    }

    @Override
    public final void onViewReleased(final View view, final float xVelocity, final float yVelocity) {
        switch (this.kind) {
            case 0: {
                final SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
                boolean towardsExpanded;
                switch (((SheetUtils) sideSheet.sheetDelegate).sideMode) {
                    case 0: {
                        // In left-edge mode a positive xVelocity points toward the open position;
                        // in right-edge mode a negative one does. Either case settles to state 3
                        // (Material STATE_EXPANDED) without further checks.
                        towardsExpanded = xVelocity > 0.0f;
                        break;
                    }
                    default: {
                        towardsExpanded = xVelocity < 0.0f;
                        break;
                    }
                }
                // The default target is 3, and the checks below can only change it to 5
                // (STATE_HIDDEN).
                int targetState = 3;
                if (!towardsExpanded) {
                    final SheetUtils side = (SheetUtils) sideSheet.sheetDelegate;
                    boolean beyondThreshold;
                    switch (side.sideMode) {
                        case 0: {
                            final float edge = view.getLeft();
                            final SideSheetBehavior sheet = side.behavior;
                            // Projects the edge forward by velocity scaled by hideFriction and
                            // compares the absolute result with 0.5. Example: left -100, xVelocity
                            // -200 and hideFriction 0.1 give |-20 - 100| = 120, which passes the
                            // threshold.
                            final float distance = Math.abs(sheet.hideFriction * xVelocity + edge);
                            sheet.getClass();
                            beyondThreshold = distance > 0.5f;
                            break;
                        }
                        default: {
                            final float edge = view.getRight();
                            final SideSheetBehavior sheet = side.behavior;
                            final float distance = Math.abs(sheet.hideFriction * xVelocity + edge);
                            sheet.getClass();
                            beyondThreshold = distance > 0.5f;
                            break;
                        }
                    }
                    if (beyondThreshold) {
                        final SheetUtils side2 = (SheetUtils) sideSheet.sheetDelegate;
                        boolean fastSwipe = false;
                        switch (side2.sideMode) {
                            case 0: {
                                // A fling counts as fast only when it is more horizontal than
                                // vertical and its speed exceeds 500. Such a fling hides the sheet
                                // at once.
                                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                                    final float speed = Math.abs(xVelocity);
                                    side2.behavior.getClass();
                                    if (speed > 500) {
                                        fastSwipe = true;
                                    }
                                }
                                break;
                            }
                            default: {
                                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                                    final float speed = Math.abs(xVelocity);
                                    side2.behavior.getClass();
                                    if (speed > 500) {
                                        fastSwipe = true;
                                    }
                                }
                                break;
                            }
                        }
                        if (!fastSwipe) {
                            final SheetUtils side3 = (SheetUtils) sideSheet.sheetDelegate;
                            boolean closeToHidden;
                            switch (side3.sideMode) {
                                case 0: {
                                    // Without a fast fling, the resting edge decides. Left-edge
                                    // mode hides when right is below half of (getAvailableWidth()
                                    // - getHiddenOffset()).
                                    closeToHidden = view.getRight() < (side3.getAvailableWidth() - side3.getHiddenOffset()) / 2;
                                    break;
                                }
                                default: {
                                    final int left = view.getLeft();
                                    final int m = side3.behavior.parentWidth;
                                    // Right-edge mode hides when left passes the midpoint of
                                    // getAvailableWidth() and parentWidth. Example: 780 and 1080
                                    // give 930, so a left of 950 hides the sheet and a left of 900
                                    // expands it.
                                    closeToHidden = left > (side3.getAvailableWidth() + m) / 2;
                                    break;
                                }
                            }
                            if (closeToHidden) {
                                targetState = 5;
                            }
                        }
                        else {
                            targetState = 5;
                        }
                    }
                    else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        final int left = view.getLeft();
                        if (Math.abs(left - ((SheetUtils) sideSheet.sheetDelegate).getAvailableWidth()) >= Math.abs(left - ((SheetUtils) sideSheet.sheetDelegate).getHiddenOffset())) {
                            targetState = 5;
                        }
                    }
                    else {
                        // A mostly horizontal fling that did not pass the threshold still hides,
                        // since its direction points away from the expanded side.
                        targetState = 5;
                    }
                }
                // Hands the released view and the chosen state to startSettling.
                sideSheet.startSettling(view, targetState, true);
                return;
            }
            default: {
                // The default target is 6 (Material STATE_HALF_EXPANDED). The other outcomes are 3
                // (expanded), 4 (collapsed) and 5 (hidden).
                int targetState = 6;
                final BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
                if (!(yVelocity < 0.0f)) {
                    // For a downward or still release on a hideable sheet where M(view, yVelocity)
                    // holds, a mostly vertical fling faster than d hides the sheet. Otherwise the
                    // sheet hides when top is past the midpoint of getExpandedOffset() and j1.
                    // Above that midpoint it expands, unless it is not fit to contents and lies
                    // nearer a0, in which case it stays at 6. Example: expanded offset 100 and j1
                    // 1900 give a midpoint of 1000, so top 1100 hides.
                    if (bottomSheet.isHideable() && bottomSheet.M(view, yVelocity)) {
                        if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheet.d)) {
                            final int top = view.getTop();
                            final int parentHeight = bottomSheet.j1;
                            if (top <= (bottomSheet.getExpandedOffset() + parentHeight) / 2) {
                                if (bottomSheet.isFitToContents() || Math.abs(view.getTop() - bottomSheet.getExpandedOffset()) < Math.abs(view.getTop() - bottomSheet.a0)) {
                                    targetState = 3;
                                }
                            }
                            else {
                                targetState = 5;
                            }
                        }
                        else {
                            targetState = 5;
                        }
                    }
                    else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        int top;
                        if (!bottomSheet.isFitToContents() && Math.abs((top = view.getTop()) - bottomSheet.a0) < Math.abs(top - bottomSheet.c0)) {
                            bottomSheet.getClass();
                        }
                        else {
                            targetState = 4;
                        }
                    }
                    else {
                        // A still or mostly horizontal release snaps to the nearest resting
                        // offset: Z or c0 when fit to contents, otherwise 3, 6 or 4. Example
                        // without fit to contents: a0 600, c0 1000 and top 700 give distances 100
                        // and 300, so the sheet stays half expanded.
                        final int top = view.getTop();
                        if (bottomSheet.isFitToContents()) {
                            if (Math.abs(top - bottomSheet.Z) < Math.abs(top - bottomSheet.c0)) {
                                targetState = 3;
                            }
                            else {
                                targetState = 4;
                            }
                        }
                        else {
                            final int halfExpanded = bottomSheet.a0;
                            if (top < halfExpanded) {
                                if (top < Math.abs(top - bottomSheet.c0)) {
                                    targetState = 3;
                                }
                                else {
                                    bottomSheet.getClass();
                                }
                            }
                            else if (Math.abs(top - halfExpanded) < Math.abs(top - bottomSheet.c0)) {
                                bottomSheet.getClass();
                            }
                            else {
                                targetState = 4;
                            }
                        }
                    }
                }
                else if (!bottomSheet.isFitToContents()) {
                    final int top = view.getTop();
                    System.currentTimeMillis();
                    bottomSheet.getClass();
                    if (top <= bottomSheet.a0) {
                        targetState = 3;
                    }
                }
                else {
                    targetState = 3;
                }
                bottomSheet.getClass();
                // N receives the released view, the chosen state and true.
                bottomSheet.N(view, targetState, true);
                return;
            }
        }
    }

    @Override
    public final boolean tryCaptureView(final View view, final int pointerId) {
        switch (this.kind) {
            case 0: {
                final SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
                // A side sheet already in state 1 refuses a new capture. Otherwise only the view
                // held in viewRef can be captured, so touches on other children are ignored.
                final int h = sideSheet.state;
                boolean b = false;
                if (h != 1) {
                    final Reference viewRef = sideSheet.viewRef;
                    if (viewRef != null && viewRef.get() == view) {
                        b = true;
                    }
                }
                return b;
            }
            default: {
                final BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
                final int state = bottomSheet.getState();
                boolean b2 = false;
                // The bottom sheet refuses capture while in state 1 or while s1 is set.
                if (state != 1 && !bottomSheet.s1) {
                    // When the sheet is in state 3 and the touching pointer equals q1, a view in
                    // m1 that can still scroll up (canScrollVertically(-1)) keeps the gesture. The
                    // sheet is then not dragged while that content scrolls.
                    if (state == 3 && bottomSheet.q1 == pointerId) {
                        final Reference scrollingRef = bottomSheet.m1;
                        View scrollingChild;
                        if (scrollingRef != null) {
                            scrollingChild = (View)scrollingRef.get();
                        }
                        else {
                            scrollingChild = null;
                        }
                        if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                            return b2;
                        }
                    }
                    System.currentTimeMillis();
                    final Reference k1 = bottomSheet.k1;
                    // Otherwise capture succeeds only for the view held in k1.
                    if (k1 != null && k1.get() == view) {
                        b2 = true;
                    }
                }
                return b2;
            }
        }
    }
}
