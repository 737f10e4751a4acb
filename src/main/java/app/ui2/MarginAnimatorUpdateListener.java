/*
 * Animation listener that shrinks a side sheet's side margin from targetMargin to 0 as the
 * animation runs, writing it through the sheet's delegate and re-laying out the view on each
 * frame.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final ViewGroup.MarginLayoutParams params;
    public final int targetMargin;
    public final SideSheetBehavior sheet;

    public MarginAnimatorUpdateListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int targetMargin, View view) {
        this.sheet = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.targetMargin = targetMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SheetUtils sheetUtils = (SheetUtils) this.sheet.sheetDelegate;
        // Example: targetMargin 48 at animated fraction 0.5 gives 24, and fraction 1 gives 0.
        int margin = AnimationUtils.lerp(this.targetMargin, 0, valueAnimator.getAnimatedFraction());
        // The delegate decides whether leftMargin or rightMargin is changed.
        sheetUtils.setSideMargin(this.params, margin);
        this.view.requestLayout();
    }
}
