package com.qualeria.aippt.tools

import android.content.Context

/** dip2px(value, context): the value-first form of Float.dip2px / Int.dip2px of Extends.kt. */
fun dip2px(dpValue: Float, context: Context): Int = dpValue.dip2px(context)

fun dip2px(dpValue: Int, context: Context): Int = dpValue.dip2px(context)

/** px2dip(value, context): the value-first form of Float.px2dip / Int.px2dip of Extends.kt. */
fun px2dip(pxValue: Float, context: Context): Float = pxValue.px2dip(context)

fun px2dip(pxValue: Int, context: Context): Float = pxValue.px2dip(context)
