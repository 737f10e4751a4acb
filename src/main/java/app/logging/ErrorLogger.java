package app.logging;

import android.util.Log;

/**
 * Static log of failures and notable steps (download, upload, parsing), under the "AiPPT" tag.
 */
public final class ErrorLogger {
    private static final String TAG = "AiPPT";

    /** The shared instance logger, for callers that keep one. */
    public static final AppLogger logger = new AppLogger();

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
