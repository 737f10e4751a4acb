package com.qualeria.aippt.tools

import android.app.Activity
import android.os.Build
import android.view.View

/**
 * Status bar text colour: dark text (on a light bar) or light text.
 */
object StatusBarUtil {

    @JvmStatic
    fun setStatusBarMode(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/** The same as activity.immersionTheme(), for callers that pass the activity. */
fun immersionTheme(activity: Activity) {
    activity.immersionTheme()
}
