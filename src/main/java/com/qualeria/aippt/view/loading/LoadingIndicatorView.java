/*
 * Draws an indicator whose frame is computed from the uptime clock in each onDraw and then
 * schedules the next frame while the view is shown, so no animator object is needed. setIndicator
 * and setIndicatorColor change what the next frame draws. show and hide only toggle visibility,
 * and the smooth variants do the same with no transition.
 */
package com.qualeria.aippt.view.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Animated loading indicator. setIndicator picks the drawing by name: "BallPulseIndicator" draws
 * three pulsing dots, "LineSpinFadeLoaderIndicator" (and any other name) a ring of fading lines.
 * It animates only while visible.
 */
public class LoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicator = "BallPulseIndicator";
    private int indicatorColor = 0xFFFFFFFF;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicator(String indicatorName) {
        if (indicatorName != null) {
            this.indicator = indicatorName;
        }
        invalidate();
    }

    public String getIndicator() {
        return indicator;
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void smoothToShow() {
        show();
    }

    public void smoothToHide() {
        hide();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no room left after padding, nothing is drawn and no next frame is scheduled, so
        // drawing resumes only when something else redraws the view.
        if (w <= 0 || h <= 0) {
            return;
        }
        long t = SystemClock.uptimeMillis();
        // Setting the full color here also resets the alpha that the line spinner leaves on the
        // shared paint.
        paint.setColor(indicatorColor);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        if ("BallPulseIndicator".equals(indicator)) {
            float spacing = 4f;
            // Three dots of radius r plus two gaps fill the smaller side: with a 56-pixel side, r
            // is 8 and the centers sit at cx-20, cx and cx+20.
            float r = (Math.min(w, h) - spacing * 2) / 6f;
            for (int i = 0; i < 3; i++) {
                // Each dot scales on a 750 ms cycle, started 120 ms after the one before it.
                float phase = ((t + i * 120L) % 750L) / 750f;
                // A triangle wave: phase 0 gives full size, phase 0.5 shrinks the dot to 0.3, and
                // it grows back to full by the end of the cycle.
                float scale = 0.3f + 0.7f * Math.abs(1f - 2f * phase);
                float x = cx + (i - 1) * (2 * r + spacing);
                canvas.drawCircle(x, cy, r * scale, paint);
            }
        } else {
            int lines = 8;
            float radius = Math.min(w, h) / 2f;
            paint.setStrokeWidth(radius / 5f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            int head = (int) ((t / 120L) % lines);
            for (int i = 0; i < lines; i++) {
                double a = 2 * Math.PI * i / lines;
                int age = (head - i + lines) % lines;
                // The head line is opaque and each older line is fainter: age 0 gives alpha 255,
                // and age 7 gives 255 - 1785/9 = 57.
                paint.setAlpha(255 - age * 255 / (lines + 1));
                float x1 = (float) (cx + Math.cos(a) * radius * 0.5f);
                float y1 = (float) (cy + Math.sin(a) * radius * 0.5f);
                float x2 = (float) (cx + Math.cos(a) * (radius - paint.getStrokeWidth() / 2f));
                float y2 = (float) (cy + Math.sin(a) * (radius - paint.getStrokeWidth() / 2f));
                canvas.drawLine(x1, y1, x2, y2, paint);
            }
        }
        if (getVisibility() == VISIBLE && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
