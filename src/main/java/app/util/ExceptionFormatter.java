package app.util;

/**
 * Small string joins of the image-url builders (OssImageUrl): a prefix followed by a number,
 * e.g. format(320, ",w_") is ",w_320"; also the close-code messages of WsChannelUtils.getCloseCodeError.
 */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    // formatCodeMessage(1005, "Code ", " is reserved and may not be used.") is
    // "Code 1005 is reserved and may not be used."
    public static String formatCodeMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatRangeError(int value, String prefix) {
        return prefix + value;
    }
}
