/*
 * Wraps a LocaleListWrapper and builds locale lists from comma-separated language tags. Equality
 * goes through the wrapper, while the hash and text come from its list. Null or empty tag strings
 * share one EMPTY instance.
 */
package app.compat2;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final LocaleListWrapper impl;

    static {
        // Shared result for null or empty input, built from a zero-length array through
        // ImageLoadListener.forLocales.
        EMPTY = new LocaleListCompat(new LocaleListWrapper(ImageLoadListener.forLocales(new Locale[0])));
    }

    public LocaleListCompat(LocaleListWrapper wrapper) {
        this.impl = wrapper;
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        if (tags != null && !tags.isEmpty()) {
            // A limit of -1 keeps trailing empty pieces, so "en,fr," yields three parts with an
            // empty last one, and each part is parsed as is.
            String[] parts = tags.split(",", -1);
            Locale[] locales = new Locale[parts.length];

            for (int index = 0; index < parts.length; ++index) {
                locales[index] = LocaleHelper.forLanguageTag(parts[index]);
            }

            return new LocaleListCompat(new LocaleListWrapper(ImageLoadListener.forLocales(locales)));
        } else {
            return EMPTY;
        }
    }

    /**
     * Two lists are equal only when their wrappers compare equal; any other class, null included,
     * gives false.
     */
    @Override
    public final boolean equals(Object target) {
        return target instanceof LocaleListCompat
            && this.impl.equals(((LocaleListCompat) target).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.list.toString();
    }
}
