package app.check;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The app's Kotlin string helpers (kotlin.text.StringsKt) under the names its code calls them by.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Text after the last delimiter, or the whole text when there is none. */
    public static String afterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** mask is the Kotlin default-argument mask of the call; it changes nothing here. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** Null counts as blank. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** Null counts as empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The text without the given suffix, when it ends with it. */
    public static CharSequence removeTrailing(CharSequence suffix, CharSequence text) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** Splits on the delimiters; limit 0 means no limit, mask is the Kotlin default-argument mask. */
    public static List<String> split(CharSequence text, int limit, int mask, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static List<String> splitStrings(CharSequence text, int limit, int mask, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static List<String> splitChars(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** The first n characters (all of them when the text is shorter). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String takeChars(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }
}
