/*
 * Lifecycle callbacks that mirror created and destroyed activities into ActivityStack.activities,
 * pause and resume each activity's Glide image requests with its pause and resume, and count
 * started activities to set the static inBackground flag.
 */
package app.activity2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bumptech.glide.Glide;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set true when the started count falls to zero and false when it climbs back to one; static,
     * so it can be read without this instance.
     */
    public static boolean inBackground = false;
    /**
     * Activities between onStart and onStop: A starts (1), B starts (2), A stops (1) stays
     * foreground, B stops (0) marks background.
     */
    public int startedCount = 0;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityStack.activities.push(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Removal by equality drops a destroyed activity from anywhere in the stack, not only the
        // top.
        ActivityStack.activities.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Image loads for this activity halt while paused and restart in onActivityResumed.
        Glide.get(activity).getRequestManagerRetriever().get(activity).pauseRequests();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Glide.get(activity).getRequestManagerRetriever().get(activity).resumeRequests();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int count = this.startedCount + 1;
        this.startedCount = count;
        if (count == 1) {
            inBackground = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int count = this.startedCount - 1;
        this.startedCount = count;
        if (count == 0) {
            inBackground = true;
        }
    }
}
