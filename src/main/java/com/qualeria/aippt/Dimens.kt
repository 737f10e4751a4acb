package com.qualeria.aippt

import android.content.Context
import android.content.res.Resources

/**
 * dip2px(value, context): the value-first form of Float.dip2px / Int.dip2px of Extension.kt
 * (a fragment's context may be null: then the system density is used).
 */
fun dip2px(dp: Float, context: Context?): Int =
    if (context != null) dp.dip2px(context) else (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dip2px(dp: Int, context: Context?): Int = dip2px(dp.toFloat(), context)
