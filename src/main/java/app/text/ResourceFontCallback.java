package app.text;

import android.graphics.Typeface;

import app.font.TypefaceApplier;

import com.bytedance.common.wschannel.utils.a_2;

/**
 * Hands a typeface to the applier. A successful result is applied as delivered, and a failure
 * applies the fallback typeface given at construction.
 */
public final class ResourceFontCallback extends a_2 {

    /**
     * Checked on every delivery. Once set, neither success nor failure reaches the applier.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final TypefaceApplier typefaceApplier;

    /**
     *
     * @param typefaceApplier Receives the typeface to apply.
     * @param typeface The typeface applied when the font could not be retrieved.
     */
    public ResourceFontCallback(TypefaceApplier typefaceApplier, Typeface typeface) {
        this.typeface = typeface;
        this.typefaceApplier = typefaceApplier;
    }

    @Override
    public void r(int reason) {
        if (!cancelled) {
            typefaceApplier.apply(typeface);
        }
    }

    @Override
    public void s(Typeface typefaceResult, boolean fontWeightAdjusted) {
        if (!cancelled) {
            typefaceApplier.apply(typefaceResult);
        }
    }
}
