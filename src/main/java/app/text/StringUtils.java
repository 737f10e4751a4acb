package app.text;

import java.util.Iterator;

/**
 * String building and hashing helpers shared by data classes (toString/hashCode), the request
 * interceptor and file-name/path builders.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Appends value and suffix to builder and returns the text, as in a data class toString. */
    public static String buildString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** One step of a data class hashCode: (hash + value's hash) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends second and third to builder and returns the text. */
    public static String concat(StringBuilder builder, String second, String third) {
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Parameter check of a primitive (enum ordinal) argument: such a value is never null, so
     * nothing is thrown.
     */
    public static void checkDataSource(int value, String name) {
    }

    /** The error thrown when a collection that must be empty still holds elements. */
    public static IllegalStateException createNotEmptyException(Iterator<?> iterator) {
        return new IllegalStateException("Collection is not empty: " + iterator.next());
    }
}
