package crash;

import android.util.Log;

/** Reports an exception the app caught and carried on from (logged under the "CrashReporter" tag). */
public final class CrashReporter {
    private CrashReporter() {}

    public static void report(Throwable throwable) {
        Log.e("CrashReporter", "caught exception", throwable);
    }
}
