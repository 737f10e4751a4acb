/*
 * Holds the paints, path and gradient arrays used to draw a black shadow that fades out. The
 * constructor gives the shadow paint the darkest color and the fill paint full transparency, and
 * makes the edge paint a copy of the corner paint.
 */
package app.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

@SuppressWarnings("DuplicatedCode")
public final class ShadowPainter {
    /**
     * The static color and position arrays are shared by every instance; the color arrays start as
     * zeros.
     */
    public final static int[] cornerColors = new int[3];
    public final static float[] cornerPositions = { 0F, 0.5F, 1F };
    public final static int[] edgeColors = new int[4];
    /**
     * Two stops at 0 give the edge gradient a sharp start before it fades.
     */
    public final static float[] edgePositions = { 0F, 0F, 0.5F, 1F };
    public final Path cornerPath = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint shadowPaint = new Paint();

    /**
     * Alpha values 68, 20 and 0 out of 255 step the black from faint to fully transparent.
     */
    public final int startColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
    public final int midColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
    public final int endColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

    public final Paint edgePaint;
    public final Paint cornerPaint;

    public ShadowPainter() {
        this.shadowPaint.setColor(this.startColor);
        this.fillPaint.setColor(Color.TRANSPARENT);
        // Flag 4 is Paint.DITHER_FLAG.
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // The copy is taken after the style is set, so the edge paint also gets FILL and
        // dithering.
        this.edgePaint = new Paint(this.cornerPaint);
    }

}
