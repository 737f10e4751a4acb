package com.qualeria.basemodule.log

import android.util.Log

/**
 * The app's tagged log: debug and error lines go to Android's log under the caller's tag.
 */
object ISJLog {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
