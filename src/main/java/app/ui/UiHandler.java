/*
 * Shared Handler bound to the main looper, letting any thread schedule work on the UI thread after
 * a delay.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler单例
 */
public abstract class UiHandler {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postToMainDelayed(
            Runnable runnable,
            long delayMillis
    ) {
        // The delay is measured from now on the uptime clock, and the runnable then runs on the
        // main thread.
        mainHandler.postDelayed(runnable, delayMillis);
    }

}
