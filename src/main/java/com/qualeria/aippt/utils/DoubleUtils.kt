package com.qualeria.aippt.utils

import android.os.SystemClock

/**
 * Guards against a second tap arriving right after the first one (e.g. two dialogs from one double tap).
 */
object DoubleUtils {

    private const val MIN_CLICK_INTERVAL = 600L

    private var lastClickTime = 0L

    /** True when this call follows the previous accepted one within 600 ms; only accepted calls restart the window. */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
