/*
 * Tints a surface color by the theme's elevation overlay color, more strongly at higher elevation.
 * The constructor resolves the theme attributes and display density once, and applyOverlay uses
 * them on each call. Only a color whose opaque form equals the theme surface color is changed; any
 * other color, or any color when the overlay is disabled, comes back unchanged.
 */
package app.elevation;

import app.dispatch.ThemeColors;

import app.graphics.ColorMath;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay {
    /**
     * Math.round(5.1) gives 5, the alpha used when laying the accent color over the blended
     * result.
     */
    public static final int ELEVATION_SCALE = (int) Math.round(5.1d);
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;
    public final int primaryColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        boolean f = MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false);
        int p = ThemeColors.resolveColor(context, com.google.android.material.R.attr.elevationOverlayColor, 0);
        int p2 = ThemeColors.resolveColor(context, com.qualeria.aippt.R.attr.elevationOverlayAccentColor, 0);
        int p3 = ThemeColors.resolveColor(context, com.google.android.material.R.attr.colorSurface, 0);
        float f2 = context.getResources().getDisplayMetrics().density;
        this.enabled = f;
        this.overlayColor = p;
        this.primaryColor = p2;
        this.surfaceColor = p3;
        this.displayDensity = f2;
    }

    public final int applyOverlay(int i, float f) {
        float f2;
        // The alpha is forced to 255 before comparing, so a translucent surface color still
        // matches the theme surface.
        if (this.enabled && ColorMath.withAlpha(i, 255) == this.surfaceColor) {
            float f3 = this.displayDensity;
            // Overlay strength grows logarithmically with the elevation in dp, capped at 1.
            if (f3 <= 0.0f || f <= 0.0f) {
                f2 = 0.0f;
            } else {
                // The elevation is converted from pixels to dp first; e.g. 8 px at density 2 is 4
                // dp, log1p(4) ≈ 1.609, and (1.609 × 4.5 + 2) / 100 ≈ 0.092.
                float log1p = (float) Math.log1p(f / f3);
                f2 = (((log1p * 4.5f) + 2.0f) / 100.0f) + 0.0f;
            }
            float min = Math.min(f2, 1.0f);
            int alpha = Color.alpha(i);
            int e = ColorMath.withAlpha(i, 255);
            // The blend uses the opaque color, so the overlay strength alone decides the mix.
            int s = ThemeColors.blend(min, e, this.overlayColor);
            // The accent tint is laid over only when some overlay was applied and an accent color
            // is set in the theme.
            if (min > 0.0f && this.primaryColor != 0) {
                s = ColorMath.composite(ColorMath.withAlpha(this.primaryColor, ELEVATION_SCALE), s);
            }
            // The original alpha is put back, so only the color channels change.
            return ColorMath.withAlpha(s, alpha);
        }
        return i;
    }
}
