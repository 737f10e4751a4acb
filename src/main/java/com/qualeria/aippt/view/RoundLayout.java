/*
 * Clips what the children draw to a rounded rectangle that fills the view; a radius of zero or
 * less draws them unclipped. setRadius stores the radius and invalidates, and dispatchDraw
 * rebuilds the clip path from the current size on every frame, so a resize needs no extra call.
 */
package com.qualeria.aippt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that clips its children to rounded corners of one radius.
 */
public class RoundLayout extends FrameLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (radius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving before clipPath and restoring afterwards limits the clip to the children; the
        // layout's own background is drawn before dispatchDraw and stays square.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
