/*
 * Moves a tab indicator drawable between two tab views as fraction goes from 0 to 1, in a style
 * chosen by mode. Mode 0 moves the left and right edges separately with sine and cosine easing,
 * while any other mode keeps the indicator on the nearer view and fades it out, then in. Only the
 * horizontal bounds change; the indicator's current top and bottom are kept.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.motion.MotionUtils;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorTransform extends com.google.android.material.tabs.a_2 {
    public final int mode;

    public TabIndicatorTransform(int mode) {
        super();
        this.mode = mode;
    }

    @Override // com.google.android.material.tabs.a_2
    public final void b(TabLayout tabLayout, View view, View view2, float fraction, Drawable indicator) {
        switch (this.mode) {
            case 0:
                RectF startRect = com.google.android.material.tabs.a_2.a(tabLayout, view);
                RectF endRect = com.google.android.material.tabs.a_2.a(tabLayout, view2);
                float leftFraction;
                float rightFraction;
                // The leading edge eases out and the trailing edge eases in, depending on the direction of travel.
                if (startRect.left < endRect.left) {
                    // At fraction 0.5 the angle is π/4, so 1 − cos gives about 0.29 and sin about
                    // 0.71; moving right, the right edge gets the larger fraction.
                    double angle = fraction * Math.PI / 2.0;
                    leftFraction = (float) (1.0d - Math.cos(angle));
                    rightFraction = (float) Math.sin(angle);
                } else {
                    double angle = fraction * Math.PI / 2.0;
                    leftFraction = (float) Math.sin(angle);
                    rightFraction = (float) (1.0d - Math.cos(angle));
                }
                indicator.setBounds(MotionUtils.lerpRound(leftFraction, (int) startRect.left, (int) endRect.left), indicator.getBounds().top, MotionUtils.lerpRound(rightFraction, (int) startRect.right, (int) endRect.right), indicator.getBounds().bottom);
                break;
            default:
                // Below 0.5 the first view's rectangle is used and from 0.5 on the second's, so
                // the indicator jumps once at the midpoint.
                View areaView = fraction < 0.5f ? view : view2;
                RectF rect = com.google.android.material.tabs.a_2.a(tabLayout, areaView);
                float alpha2 = fraction < 0.5f ? MotionUtils.clampedLerp(1.0f, 0.0f, 0.0f, 0.5f, fraction) : MotionUtils.clampedLerp(0.0f, 1.0f, 0.5f, 1.0f, fraction);
                indicator.setBounds((int) rect.left, indicator.getBounds().top, (int) rect.right, indicator.getBounds().bottom);
                // The alpha fraction is scaled to 255 and truncated; for example an alpha2 of 0.5
                // gives 127.
                indicator.setAlpha((int) (alpha2 * 255.0f));
                break;
        }
    }
}
