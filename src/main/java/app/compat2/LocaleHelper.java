/*
 * Locale utilities. matchesLocale decides whether two locales count as the same: equal locales
 * match and different languages never do. The pseudo-locales match only an exactly equal locale.
 * Otherwise it compares each locale after stripping extensions and then expanding and reducing it
 * with LikelySubtags, and falls back to a country check when the first locale's reduced form is
 * empty.
 */
package app.compat2;

import app.icu.LikelySubtags;

import java.util.Locale;

public abstract class LocaleHelper {
    /**
     * The en-XA and ar-XB pseudo-locales; the loops below stop them from matching anything but an
     * identical locale.
     */
    public static final Locale[] pseudoLocales = new Locale[]{new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale forLanguageTag(String tag) {
        return Locale.forLanguageTag(tag);
    }

    public static boolean matchesLocale(Locale locale, Locale match) {
        if (locale.equals(match)) {
            return true;
        } else if (!locale.getLanguage().equals(match.getLanguage())) {
            return false;
        } else {
            Locale[] locales = pseudoLocales;

            for (Locale pseudoLocale : locales) {
                if (pseudoLocale.equals(locale)) {
                    return false;
                }
            }

            locales = pseudoLocales;

            for (Locale pseudoLocale : locales) {
                if (pseudoLocale.equals(match)) {
                    return false;
                }
            }

            String localeLikelySubtags = LikelySubtags.minimize(LikelySubtags.maximize(LikelySubtags.stripExtensions(locale)));
            // Empty reduced form: a locale with no country matches any locale of the same
            // language, while one with country "US" matches only a locale whose country is also
            // "US".
            if (localeLikelySubtags.isEmpty()) {
                String localeCountry = locale.getCountry();
                return localeCountry.isEmpty() || localeCountry.equals(match.getCountry());
            } else {
                return localeLikelySubtags.equals(LikelySubtags.minimize(LikelySubtags.maximize(LikelySubtags.stripExtensions(match))));
            }
        }
    }
}
