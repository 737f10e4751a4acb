package app.util;

import com.bytedance.common.utility.Logger;

/**
 * Joined debug messages: log("creating newThread ", name, "b") writes "creating newThread name"
 * under tag "b" (ConfigurableThreadFactory's named-thread mode).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static void log(String prefix, String value, String tag) {
        Logger.d(tag, prefix + value);
    }
}
