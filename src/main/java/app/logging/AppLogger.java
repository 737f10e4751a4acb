package app.logging;

import android.util.Log;

/**
 * The app's diagnostic log: lines go to Android's log under the "AiPPT" tag. Screens keep an
 * instance (as their logger) or call the static methods directly.
 */
public class AppLogger {
    private static final String TAG = "AiPPT";

    public AppLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
