package app.check;

import kotlin.text.StringsKt;

/**
 * The app's Kotlin String comparisons (kotlin.text.StringsKt, JVM part) under the names its code
 * calls them by. The channel checks compare the build's channel literal with a channel name.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** True when text ends with suffix (the screens test a title's last word). */
    public static boolean contains(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean contains(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isChannel(String channel, String name, boolean ignoreCase) {
        return StringsKt.startsWith(channel, name, ignoreCase);
    }

    public static boolean matchesChannel(String channel, String name, boolean ignoreCase) {
        return StringsKt.startsWith(channel, name, ignoreCase);
    }

    public static boolean checkChannel(String channel, String name, boolean ignoreCase) {
        return StringsKt.startsWith(channel, name, ignoreCase);
    }

    /** Null-safe equality. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean stringEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
