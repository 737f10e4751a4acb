/*
 * Font callback that TextAppearance.applyFontWithCallback hands to fetchFontAsync. When a typeface
 * arrives through s, it is first applied to the stored TextPaint through applyTypefaceToPaint and
 * then forwarded to the wrapped callback. r only forwards the failure reason. As a result, the
 * paint already holds the final font when the wrapped callback runs.
 */
package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.bytedance.common.wschannel.utils.a_2;

/** Creates a font callback that will configure the specified TextPaint when applied. */
public final class PaintFontCallback extends a_2 {

    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final a_2 originalCallback;

    public PaintFontCallback(
            TextAppearance textAppearance,
            Context context,
            TextPaint paint,
            a_2 originalCallback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.originalCallback = originalCallback;
    }

    @Override
    public void r(int reason) {
        originalCallback.r(reason);
    }

    @Override
    public void s(Typeface typefaceResult, boolean fakeBold) {
        textAppearance.applyTypefaceToPaint(context, paint, typefaceResult);
        originalCallback.s(typefaceResult, fakeBold);
    }
}
