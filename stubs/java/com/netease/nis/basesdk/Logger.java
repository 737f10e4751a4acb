/*
 * Stand-in for NetEase's base SDK logger (com.netease.nis.basesdk.Logger, not served by any
 * registry): writes to Android's log under the SDK's tag.
 */
package com.netease.nis.basesdk;

import android.util.Log;

public class Logger {
    private static final String TAG = "QuickLogin";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
