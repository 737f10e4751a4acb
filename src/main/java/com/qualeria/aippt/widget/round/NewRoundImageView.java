/*
 * Draws the image clipped to a rounded rectangle whose corners come from an eight-value radii
 * array, then strokes an optional border on top. Every radius setter stores its value and calls
 * fillRadius, which rebuilds the array and invalidates. onDraw then builds the clip path from the
 * current size, so a resize needs no other call. The stroke setters only store the value and
 * invalidate.
 */
package com.qualeria.aippt.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to rounded corners (RoundStatus), with an optional border.
 * Stroke mode 1 draws the border inside the bounds; any other mode draws none.
 */
public class NewRoundImageView extends AppCompatImageView implements RoundStatus {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Four x/y pairs in Path.addRoundRect order: top-left, top-right, bottom-right, bottom-left,
     * each corner using one radius for both axes.
     */
    private final float[] radii = new float[8];
    /**
     * Holds only the last value given to setRadius(float). The per-corner setters leave it
     * unchanged, so getRadius can differ from the corners drawn.
     */
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Color, width and mode all start at zero, so no border shows until mode 1, a width above zero
     * and a visible color are all set.
     */
    private int strokeColor;
    private float strokeWidth;
    private int strokeMode;

    public NewRoundImageView(Context context) {
        this(context, null);
    }

    public NewRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setRadius(int radius) {
        setRadius((float) radius);
    }

    @Override
    public void setRadius(float radius) {
        this.radius = radius;
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.bottomRightRadius = radius;
        fillRadius();
    }

    @Override
    public float getRadius() {
        return radius;
    }

    @Override
    public void fillRadius() {
        // Bottom-right fills slots 4 and 5 before bottom-left, matching the path order rather than
        // the order of the fields.
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        invalidate();
    }

    @Override
    public void setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        fillRadius();
    }

    @Override
    public void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
        fillRadius();
    }

    @Override
    public void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        fillRadius();
    }

    @Override
    public void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        fillRadius();
    }

    @Override
    public float getTopLeftRadius() {
        return topLeftRadius;
    }

    @Override
    public float getTopRightRadius() {
        return topRightRadius;
    }

    @Override
    public float getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    @Override
    public float getBottomRightRadius() {
        return bottomRightRadius;
    }

    @Override
    public float[] getRadiusList() {
        return radii;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        setStrokeWidth((float) strokeWidth);
    }

    public void setStrokeMode(int strokeMode) {
        this.strokeMode = strokeMode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        // The image draws inside the clip; the view's background is drawn before onDraw and stays
        // unclipped.
        super.onDraw(canvas);
        // The clip is dropped before the border is drawn, so the border is not cut by it.
        canvas.restoreToCount(save);
        if (strokeMode == 1 && strokeWidth > 0) {
            // Insetting by half the stroke width keeps the whole stroke inside the view: in a
            // 100x100 view with width 4, the stroke runs along 2..98 and covers 0..100.
            float half = strokeWidth / 2f;
            rect.inset(half, half);
            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }
}
