package app.text;

import app.resources.AttributeReader;
import app.resources.FontResources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.attrs.Styleable;
import app.ui2.SheetUtils;

import com.bumptech.glide.f_2;
import com.bytedance.common.wschannel.utils.a_2;

/** An abstraction for a collection of text appearance attributes. */
public final class TextAppearance {

    public float textSize;

    public final String fontFamily;

    // This will eventually contain the typeface from fontFamily, after font cache lookup or after
    // async load.
    public Typeface typeface;

    public final ColorStateList textColor;
    public final ColorStateList linkTextColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public final int fontFamilyType;
    public final int textStyle;
    /**
     * Once true, loadFont and fetchFontAsync stop loading. It is set on success and on every
     * failure path.
     */
    public boolean fontLoaded = false;
    /**
     * Creates a text appearance based on the attributes found in the specified style.
     *
     * @param context
     * @param textAppearanceId a style resource
     */
    public TextAppearance(Context context, int textAppearanceId) {
        TypedArray a = context.obtainStyledAttributes(textAppearanceId, Styleable.TEXT_APPEARANCE);

        textSize =
                a.getDimension(0, 0 /* defaultValue */);
        this.textColor =
                f_2.f(
                        context,
                        a,  3);
        f_2.f(
                context,
                a,  4);

        f_2.f(
                context,
                a,  5);
        textStyle =
                a.getInt( 2, Typeface.NORMAL);
        fontFamilyType =
                a.getInt(
                        1,
                        1 /* defValue */);

        int fontFamilyResourceId;
        // Index 12 takes precedence over 10 when the style defines it. The resource id and the
        // family string both come from the chosen index.
        fontFamilyResourceId =
                a.hasValue( 12)
                        ?  12
                        :  10;
        // 0 means there is no font resource. isFontResourceAvailable then returns false and
        // fetchFontAsync delivers the fallback at once.
        fontId = a.getResourceId(fontFamilyResourceId, 0 /* defValue */);
        fontFamily = a.getString(fontFamilyResourceId);


        a.getBoolean( 14, false);

        this.linkTextColor =
                f_2.f(
                        context,
                        a,  6);
        this.shadowDx =
                a.getFloat( 7, 0 /* defValue */);
        this.shadowDy =
                a.getFloat( 8, 0 /* defValue */);
        this.shadowRadius =
                a.getFloat( 9, 0 /* defValue */);

        a.recycle();

        // Letter spacing is read from a second attribute set. Its presence is recorded separately
        // because 0 is also a valid spacing value.
        a =
                context.obtainStyledAttributes(
                        textAppearanceId,
                        Styleable.LETTER_SPACING);
        hasLetterSpacing = a.hasValue( 0);
        letterSpacing = a.getFloat( 0, 0 /* defValue */);
        a.recycle();
    }

    /**
     * Fills typeface only while it is still null: first from the family name, then from
     * fontFamilyType (1 sans, 2 serif, 3 monospace, anything else the default), with textStyle
     * applied. An existing typeface is never replaced.
     */
    public void updateTypeface() {
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }

        if (typeface == null) {
            switch (fontFamilyType) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public final int fontId;

    /**
     * Loads the font in a blocking fashion. If the font resource can't be loaded, the typeface is
     * derived from the font family or the font family type instead.
     *
     * @param context the Context corresponding to the paint
     * @return the loaded Typeface
     */
    public Typeface loadFont(Context context) {
        // Runs at most once. Later calls return the cached typeface without touching resources.
        if (!fontLoaded) {
            // Restricted contexts skip resource loading and go straight to the fallback.
            if (!context.isRestricted()) {
                try {
                    typeface = FontResources.getFont(fontId, context);
                    if (typeface != null) {
                        typeface = Typeface.create(typeface, textStyle);
                    }
                } catch (UnsupportedOperationException
                        | Resources.NotFoundException ignored) {
                } catch (Exception e) {
                    Log.d("TextAppearance", "Error loading font " + fontFamily, e);
                }
            }
            // Runs after any load failure so that typeface is not left null. After a successful
            // load it changes nothing.
            updateTypeface();
            fontLoaded = true;
        }
        return typeface;
    }

    /**
     * Asynchronously fetches the {@link Typeface} corresponding to this text appearance and passes
     * it to the provided callback on completion. Note that completion may happen on the calling
     * thread if the font has been retrieved before.
     */
    public void fetchFontAsync(Context context, a_2 fontCallback) {
        // If the font is already available it is loaded synchronously. Otherwise a best-match
        // typeface is set, so the delivery below has a value even when fontId is 0.
        if (isFontResourceAvailable(context)) {
            loadFont(context);
        } else {
            // If we can't find the updated font cached, lets find the requested font on our own
            updateTypeface();
        }

        if (fontId == 0) {
            // No font is associated to the text appearance, nothing to do.
            fontLoaded = true;
        }

        // Delivers synchronously on the calling thread and skips the asynchronous path.
        if (fontLoaded) {
            fontCallback.s(typeface, true);
            return;
        }

        try {
            AttributeReader callback = new TypefaceResultCallback(this, fontCallback);
            if (context.isRestricted()) {
                // A restricted context reports failure code -4 through the same callback, which
                // also marks the font as loaded.
                callback.notifyFailed(-4);
            } else {
                // The callback stores the typeface and sets fontLoaded when the load finishes.
                FontResources.loadFont(
                        context,
                        fontId,
                        new TypedValue(),
                        0,
                        callback,
                        false,
                        false);
            }

        } catch (Resources.NotFoundException e) {
            // The font resource could not be found.
            fontLoaded = true;
            // Failure codes: 1 for a missing resource, -3 for any other exception. fontLoaded is
            // set first, so no retry happens.
            fontCallback.r(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            fontLoaded = true;
            fontCallback.r(-3);
        }
    }

    /**
     * Returns true iff this Text Appearance is font resource based and the font is downloaded or
     * cache-able using {@link FontResources}. If this
     * returns false, call {@link #fetchFontAsync(Context, a_2)} with an actionable
     * callback to be notified when the data is retrieved.
     */
    public boolean isFontResourceAvailable(Context context) {
        // Always false for fontId 0 or a restricted context. Otherwise a non-null result from a
        // query made with no callback means the font is usable now.
        Typeface typeface = null;
        if (fontId != 0 && !context.isRestricted()) {
            typeface =
                    FontResources.loadFont(
                            context,
                            fontId,
                            new TypedValue(),
                            0,
                            null,
                            false,
                            true);
        }
        return typeface != null;
    }

    /**
     * Applies the corresponding attributes of this TextAppearance to the provided {@link TextPaint}.
     */
    public void applyToPaint(
            Context context,
            TextPaint tp,
            a_2 wsChannelUtils) {
        // The font is applied first. Colour and shadow then resolve against tp.drawableState and
        // fall back to each list's default colour.
        applyFontWithCallback(context, tp, wsChannelUtils);

        ColorStateList textColor = this.textColor;
        tp.setColor(
                textColor != null
                        ? textColor.getColorForState(tp.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);
        ColorStateList shadowColor = this.linkTextColor;

        // A missing shadow colour gives 0, which is fully transparent, so the shadow layer draws
        // nothing visible.
        int shadowColorI = shadowColor != null ? shadowColor.getColorForState(tp.drawableState, shadowColor.getDefaultColor()) : 0;
        tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorI);



    }

    /** Applies the corresponding font of this text appearance to the given {@link TextPaint}. */
    public void applyFontWithCallback(
            Context context,
            TextPaint tp,
            a_2 wsChannelUtils) {
        // If the font is available now, it is loaded and applied synchronously and no callback is
        // involved.
        if (isFontResourceAvailable(context)) {
            Typeface font = loadFont(context);
            applyTypefaceToPaint(context, tp, font);
            return;
        }

        updateTypeface();

        // Use the closest match that we can find at first, the provided
        // callback will be updated once the font is loaded
        applyTypefaceToPaint(context, tp, typeface);
        PaintFontCallback paintCallback = new PaintFontCallback(this, context, tp, wsChannelUtils);
        // The paint may be updated twice: once now with the best match, and again when the loaded
        // font is delivered.
        fetchFontAsync(context, paintCallback);
    }

    /** Applies the relevant styling attributes of this text appearance to the given paint. */
    public void applyTypefaceToPaint(Context context, TextPaint tp, Typeface font) {
        Configuration conf = context.getResources().getConfiguration();
        Typeface adjustedTypeface = SheetUtils.adjustTypeface(conf, font);

        // The adjusted typeface replaces the font only when it is non-null.
        Typeface typefaceToApply = adjustedTypeface != null ? adjustedTypeface : font;
        tp.setTypeface(typefaceToApply);

        // Style bits that textStyle requests but the typeface lacks are synthesised. Example:
        // textStyle 3 (bold italic) on a typeface with style 0 gives fake = 3, so fake bold is on
        // and skew is -0.25.
        int fake = textStyle & ~typefaceToApply.getStyle();
        tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
        tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0 /* skewX */);

        tp.setTextSize(textSize);

        // Do not use Letter Spacing value (set to 0) if letterSpacingAttr is not present in
        // textAppearanceAttr
        if (hasLetterSpacing) {
            tp.setLetterSpacing(letterSpacing);
        }
    }
}
