/*
 * Animates a TextView's horizontal scale between two recorded states. Both d and h store the
 * view's scaleX in the values map under android:textscale:scale. l reads that entry from the start
 * and end values and builds a ValueAnimator that drives a TextScaleUpdateListener on the end view.
 */
package app.keyboard;

import I0.E_2;
import I0.v;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition
        extends v {
    @Override
    public final void d(E_2 transitionValues) {
        View view = transitionValues.b;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.a.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
        }
    }

    @Override
    public final void h(E_2 transitionValues) {
        View view = transitionValues.b;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.a.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
        }
    }

    @Override
    public final Animator l(ViewGroup sceneRoot, E_2 startValues, E_2 endValues) {
        TextView textView;
        float startScale;
        float endScale;
        // No animator is built unless both value objects exist and both hold TextViews.
        if (startValues == null || endValues == null) {
            return null;
        }
        View view = startValues.b;
        if (!(view instanceof TextView)) {
            return null;
        }
        View view2 = endValues.b;
        if (view2 instanceof TextView) {
            textView = (TextView) view2;
            HashMap startVals = startValues.a;
            HashMap endVals = endValues.a;
            // A missing entry counts as scale 1.0. Equal scales, such as 1.0 and 1.0, return null
            // so no animation runs, while 1.0 and 0.8 give an animator from 1.0 to 0.8.
            if (startVals.get("android:textscale:scale") != null) {
                startScale = ((Float) startVals.get("android:textscale:scale")).floatValue();
            } else {
                startScale = 1.0f;
            }
            if (endVals.get("android:textscale:scale") != null) {
                endScale = ((Float) endVals.get("android:textscale:scale")).floatValue();
            } else {
                endScale = 1.0f;
            }
            if (startScale == endScale) {
                return null;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);


            animator.addUpdateListener(new TextScaleUpdateListener(0, textView));
            return animator;
        }
        return null;
    }
}
