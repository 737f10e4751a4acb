package app.loader2;

import app.logging.AppLogger;

import java.util.List;

/**
 * Small helpers of the web bridge: picking one of several candidates, and error lines.
 */
public final class LoaderHelper {

    /**
     * which 0 picks the first element, 1 the last (the most recently opened of a stack of
     * screens). The list must not be empty.
     */
    public static Object select(int which, List list) {
        if (which == 1) {
            return list.get(list.size() - 1);
        }
        return list.get(0);
    }

    /** Same as LogHelper.logError. */
    public static void logError(String prefix, String message, AppLogger logger) {
        LogHelper.logError(prefix, message, logger);
    }
}
