/*
 * Draws a pill centred on the bottom edge of its bounds, and only while the view's state includes
 * selected. onStateChange keeps the selected flag in step with the view and asks for a redraw only
 * when the flag changes; draw reads that flag.
 */
package app.animation;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of the home page's agent/classic tabs: a rounded indicator under the text, drawn only
 * while the tab's view is selected (the fragment switches tabs with setSelected).
 */
public final class TabBackgroundDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicator = new RectF();
    private final float width;
    private final float height;
    private boolean selected;

    public TabBackgroundDrawable(Resources resources) {
        // Density converts dp to pixels; at density 3 the bar is 48 × 9 px.
        float density = resources.getDisplayMetrics().density;
        this.width = 16 * density;
        this.height = 3 * density;
        paint.setColor(Color.parseColor("#FF7733F8"));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!selected) {
            return;
        }
        Rect bounds = getBounds();
        // Centres the bar: with bounds 0..200 at density 1, left is 100 − 8 = 92 and right is 108.
        float left = bounds.exactCenterX() - width / 2;
        indicator.set(left, bounds.bottom - height, left + width, bounds.bottom);
        // A radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(indicator, height / 2, height / 2, paint);
    }

    @Override
    public boolean isStateful() {
        // Without true, the view would not pass its state to onStateChange.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean nowSelected = false;
        for (int s : state) {
            if (s == android.R.attr.state_selected) {
                nowSelected = true;
                break;
            }
        }
        // Returning false for an unchanged state tells the view no redraw is needed.
        if (nowSelected == selected) {
            return false;
        }
        selected = nowSelected;
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
