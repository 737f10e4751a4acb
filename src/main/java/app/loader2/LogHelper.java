package app.loader2;

import app.logging.AppLogger;

/**
 * Error lines of the web screens: a fixed prefix and the exception's message, through the screen's
 * logger.
 */
public final class LogHelper {

    public static void logError(String prefix, String message, AppLogger logger) {
        AppLogger.logError(prefix + message);
    }
}
