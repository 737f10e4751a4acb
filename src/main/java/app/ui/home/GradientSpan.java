/*
 * Draws a text run with a horizontal two-color linear gradient instead of the paint's own shader.
 * It reports the run's width as the plain measured text width, so layout matches ordinary text.
 */
package app.ui.home;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class GradientSpan extends ReplacementSpan {
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");

        Shader shader = paint.getShader();
        float textWidth = paint.measureText(text, start, end);

        // The gradient spans exactly the run's width. With x = 100 and a width of 50, the color
        // changes between 109 and 143.5, and CLAMP keeps each end color solid beyond its stop.
        LinearGradient gradient = new LinearGradient(
            x, 0.0F, x + textWidth, 0.0F,
            new int[]{-8899336, -8885506},
            new float[]{0.18F, 0.87F},
            Shader.TileMode.CLAMP
        );
        paint.setShader(gradient);
        canvas.drawText(text, start, end, x, y, paint);
        // Restore the paint's original shader for other spans
        paint.setShader(shader);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // The width is truncated to an int, and the font metrics are left unchanged.
        return (int) paint.measureText(text, start, end);
    }
}
