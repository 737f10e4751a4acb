/*
 * Bridges a font-resource load back to a TextAppearance: fetchFontAsync passes it to
 * FontResources.loadFont, or reports failure through it when the context is restricted.
 */
package app.text;

import android.graphics.Typeface;

import app.resources.AttributeReader;

import com.bytedance.common.wschannel.utils.a_2;

/** Creates a font callback that will deliver the provided Typeface result when applied. */
public final class TypefaceResultCallback extends AttributeReader {

    public final TextAppearance textAppearance;
    public final a_2 callback;

    public TypefaceResultCallback(
            TextAppearance textAppearance, a_2 callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        // Restyles the loaded typeface with textStyle and sets fontLoaded, so later loadFont calls
        // return this cached typeface without loading again.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        final Typeface finalTypeface = textAppearance.typeface;
        callback.s(finalTypeface, false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // Failed to retrieve font, update state
        textAppearance.fontLoaded = true;
        // Setting fontLoaded on failure stops loadFont from retrying, and typeface keeps whatever
        // value it already had.
        callback.r(reason);
    }
}
