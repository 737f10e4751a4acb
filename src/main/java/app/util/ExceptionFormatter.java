package app.util;

/**
 * Small string joins of the image-url builders (OssImageUrl): a prefix followed by a number,
 * e.g. format(320, ",w_") is ",w_320".
 */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
