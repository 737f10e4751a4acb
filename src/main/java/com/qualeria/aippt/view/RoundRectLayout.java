/*
 * Clips the children to a rounded rectangle that fills the view, with its own radius for each
 * corner. setRadius sets all four at once and invalidates, and dispatchDraw rebuilds the path from
 * the current width, height and radii on every frame. Unlike the single-radius layout there is no
 * zero shortcut: with every radius at zero the clip is simply the view's bounds.
 */
package com.qualeria.aippt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that clips its children to a rectangle whose four corners each have their own
 * radius (used for half-screen web pages with rounded top corners).
 */
public class RoundRectLayout extends FrameLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radiusTopLeft;
    private float radiusTopRight;
    private float radiusBottomLeft;
    private float radiusBottomRight;

    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * Argument order is top-left, top-right, bottom-left, bottom-right; for example setRadius(24,
     * 24, 0, 0) rounds only the top corners.
     */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.radiusTopLeft = topLeft;
        this.radiusTopRight = topRight;
        this.radiusBottomLeft = bottomLeft;
        this.radiusBottomRight = bottomRight;
        invalidate();
    }

    public float getRadiusTopLeft() {
        return radiusTopLeft;
    }

    public void setRadiusTopLeft(float radiusTopLeft) {
        this.radiusTopLeft = radiusTopLeft;
    }

    public float getRadiusTopRight() {
        return radiusTopRight;
    }

    public void setRadiusTopRight(float radiusTopRight) {
        this.radiusTopRight = radiusTopRight;
    }

    public float getRadiusBottomLeft() {
        return radiusBottomLeft;
    }

    public void setRadiusBottomLeft(float radiusBottomLeft) {
        this.radiusBottomLeft = radiusBottomLeft;
    }

    public float getRadiusBottomRight() {
        return radiusBottomRight;
    }

    public void setRadiusBottomRight(float radiusBottomRight) {
        this.radiusBottomRight = radiusBottomRight;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        // addRoundRect takes x/y radius pairs clockwise from top-left, so bottom-right comes
        // before bottom-left here, the reverse of setRadius's argument order.
        path.addRoundRect(rect, new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft}, Path.Direction.CW);
        // Restoring to the saved count drops the clip once the children are drawn, so later
        // drawing on this canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
