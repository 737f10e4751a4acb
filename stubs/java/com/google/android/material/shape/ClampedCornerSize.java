/*
 * Replacement for a class of material-components 1.12 (com.google.android.material) that the build can not link: it pins material 1.4.0, which lacks it.
 * A corner size that never exceeds half of the shorter side of the bounds it is drawn in.
 */
package com.google.android.material.shape;

import android.graphics.RectF;

public final class ClampedCornerSize implements CornerSize {
    private final float target;

    private ClampedCornerSize(float target) {
        this.target = target;
    }

    public static ClampedCornerSize createFromCornerSize(AbsoluteCornerSize cornerSize) {
        return new ClampedCornerSize(cornerSize.getCornerSize());
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.min(target, Math.min(bounds.width(), bounds.height()) / 2f);
    }
}
