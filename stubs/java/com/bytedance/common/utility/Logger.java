/*
 * Stand-in for ByteDance's common utility logger (com.bytedance.common.utility.Logger, in-house,
 * not published to any registry): writes to Android's log. Debug output is off (debug() is false),
 * so d() is dropped; warnings and errors always go out.
 */
package com.bytedance.common.utility;

import android.util.Log;

public class Logger {
    private static final int LEVEL = Log.INFO;

    public static boolean debug() {
        return LEVEL <= Log.DEBUG;
    }

    public static void d(String tag, String msg) {
        if (debug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
