/*
 * Formats the current time with the given pattern in the device locale; the default gives eight
 * digits, year then month then day.
 */
package com.qualeria.aippt.anew.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtils {

    /**
     * 获取当前时间
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentTime(pattern: String = "yyyyMMdd"): String {
        val f = SimpleDateFormat(pattern, Locale.getDefault())
        return f.format(System.currentTimeMillis())
    }

}
