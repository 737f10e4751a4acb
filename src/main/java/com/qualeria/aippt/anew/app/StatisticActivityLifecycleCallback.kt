/*
 * Reacts to activity lifecycle events for the whole app. It keeps ActivityStack in step, pushing
 * on create and removing on destroy. It counts started minus stopped activities to flip the shared
 * isBackground flag, and it pauses or resumes Glide requests along with each activity.
 */
package com.qualeria.aippt.anew.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qualeria.aippt.utils.glide.GlideUtils

class StatisticActivityLifecycleCallback: Application.ActivityLifecycleCallbacks {
    companion object{
        /**
         * Lives in the companion, so one flag is shared by all instances and read and written by
         * ActivityStack.
         */
        var isBackground=false
    }

    /**
     * Started minus stopped. For A then B: A starts (1), B starts (2), A stops (1). Android starts
     * the next activity before it stops the previous one, so switching screens never reaches 0.
     */
    private var foregroundActivities=0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.pushActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        foregroundActivities++
        if(foregroundActivities==1){
            onAppGoForceGround()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        GlideUtils.resumeRequests(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        GlideUtils.pauseRequests(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Reaching 0 means no activity is visible, so the app is marked as in the background.
        foregroundActivities--
        if(foregroundActivities==0){
            onAppGoBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.removeActivity(activity)
    }

    private fun onAppGoBackground(){
        isBackground=true
    }

    private fun onAppGoForceGround(){
        isBackground=false

    }

}
