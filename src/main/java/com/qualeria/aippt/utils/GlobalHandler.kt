/*
 * Sends tasks to one Handler bound to the main looper, so posted runnables run on the UI thread
 * whichever thread posts them.
 */
package com.qualeria.aippt.utils

import android.os.Handler
import android.os.Looper

object GlobalHandler {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 提交主线程任务
     */
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /**
     * 延迟执行任务
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    /**
     * 移除任务
     */
    fun removeCallbacks(runnable: Runnable) {
        // Only the same Runnable instance that was posted is removed.
        mainHandler.removeCallbacks(runnable)
    }
}
