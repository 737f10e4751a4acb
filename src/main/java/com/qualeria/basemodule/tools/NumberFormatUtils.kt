/*
 * Formats counts for display and shortens values of 100000 and above into units of 万 (10,000) with
 * one decimal.
 */
package com.qualeria.basemodule.tools

import java.util.Locale

object NumberFormatUtils {
    fun formatLargeNumber(number: Int): String {
        return when {
            number < 100000 -> number.toString()
            else -> {
                // 123456 gives "12.3万", and 100000 gives "10.0", which is trimmed to "10万".
                val formatted = String.format(Locale.US, "%.1f", number / 10000.0)
                if (formatted.endsWith(".0")) {
                    formatted.dropLast(2) + "万"
                } else {
                    "$formatted" + "万"
                }
            }
        }
    }
}
