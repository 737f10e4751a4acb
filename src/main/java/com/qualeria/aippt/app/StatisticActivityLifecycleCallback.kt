package com.qualeria.aippt.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qualeria.aippt.utils.glide.GlideUtils

/**
 * Lifecycle callbacks keep ActivityStack in step, pushing an activity on creation and removing it
 * on destruction. They also pause and resume Glide requests per activity. A count of started
 * activities drives the shared isBackground flag.
 */
class StatisticActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    /**
     * Counts started but not yet stopped activities. A change from 0 to 1 means foreground and
     * from 1 to 0 means background. When switching pages, the new activity starts before the old
     * one stops, so the count stays at 1 or more.
     */
    private var foregroundActivities = 0

    override fun onActivityPaused(activity: Activity) {
        GlideUtils.pauseRequests(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        GlideUtils.resumeRequests(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        foregroundActivities++

        if (foregroundActivities == 1) {
            onAppGoForceGround()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        foregroundActivities--
        if (foregroundActivities == 0) {
            onAppGoBackground()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.removeActivity(activity)
    }

    companion object {
        /**
         * Starts as false and is process-wide. It is written by these callbacks and by
         * ActivityStack.setAppBackground.
         */
        var isBackground = false
    }

    private fun onAppGoBackground() {
        isBackground = true
    }

    private fun onAppGoForceGround() {
        isBackground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.pushActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
