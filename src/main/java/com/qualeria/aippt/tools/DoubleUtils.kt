package com.qualeria.aippt.tools

import android.os.SystemClock

/**
 * Guards buttons against a double tap: isFastDoubleClick() is true when it is called again within
 * 500 ms of the last call that it let through.
 */
object DoubleUtils {

    private const val MIN_CLICK_INTERVAL = 500L

    private var lastClickTime = 0L

    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime in 0 until MIN_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
