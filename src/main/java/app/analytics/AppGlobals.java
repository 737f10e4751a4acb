/*
 * Holds process-wide shared objects and settings: one analytics tracker, one logger, a handler on
 * the main looper, and channel, region and version strings that start empty while userId starts
 * null.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;

import app.logging.AppLogger;

import java.util.LinkedHashMap;

public abstract class AppGlobals {

    public static final AnalyticsTracker analytics = new AnalyticsTracker();
    public static final AppLogger logger = new AppLogger();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static String channel = "";

    public static LinkedHashMap pendingParams;

    public static String userId;
    public static String region = "";
    public static String version = "";
}
