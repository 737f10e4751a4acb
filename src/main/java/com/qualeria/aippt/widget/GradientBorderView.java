/*
 * Wraps a full-size EditText and strokes a rounded border with a left-to-right gradient around it.
 * The EditText is built from the same attribute set, so XML attributes reach it. Its background is
 * removed so the drawn border frames it. setGradientColors swaps the colours and redraws.
 */
package com.qualeria.aippt.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class GradientBorderView extends FrameLayout {
    public final Paint borderPaint;
    public final float borderWidth;
    public final float cornerRadius;
    public int[] gradientColors;

    public GradientBorderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.gradientColors = new int[]{Color.parseColor("#3B2AF9"), Color.parseColor("#F335EC")};
        this.borderPaint = new Paint(1);
        this.borderWidth = 4.0f;
        this.cornerRadius = 24.0f;
        EditText editText = new EditText(context, attributeSet, 0);
        // ViewGroups skip onDraw by default; without this the border is never drawn.
        setWillNotDraw(false);
        editText.setBackground(null);
        addView(editText, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float stroke = this.borderWidth;
        // Insetting by half the stroke keeps the whole stroke inside the view: with the 4 px
        // stroke the rectangle runs from 2 to width − 2.
        RectF rectF = new RectF(stroke / 2, stroke / 2, getWidth() - (stroke / 2), getHeight() - (stroke / 2));
        float width = getWidth();
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, width, 0.0f, this.gradientColors, (float[]) null, Shader.TileMode.CLAMP);
        Paint paint = this.borderPaint;
        paint.setShader(linearGradient);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    public final void setGradientColors(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "colors");
        // LinearGradient needs at least two colours, so a shorter array fails on the next draw.
        this.gradientColors = iArr;
        invalidate();
    }
}
