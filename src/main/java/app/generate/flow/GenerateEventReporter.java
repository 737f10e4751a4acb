/*
 * A Runnable that, while the activity is still alive, clears the smart-layout click flag and asks
 * AppRouter to open the generate page with a stored duration and the current task type code.
 */
package app.generate.flow;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import app.login2.AppRouter;

import app.generate.GenerateTaskPresenter;

public final class GenerateEventReporter implements Runnable {
    public final GenerateActivity activity;
    public final long duration;

    public GenerateEventReporter(GenerateActivity activity, long duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public final void run() {
        int i = GenerateActivity.INITIAL_STATE;
        GenerateActivity activity = this.activity;
        if (!activity.isFinishing() && !activity.isReleased) {
            activity.isSmartLayoutClickHandled = false;
            AppRouter router = AppRouter.instance;
            GenerateTaskPresenter task = (GenerateTaskPresenter) activity.getPresenter();
            String s;
            if (task != null) {
                // If the presenter is null there is no task type code; the cast assumes that any
                // presenter present is a GenerateTaskPresenter.
                s = task.getTaskTypeCode();
            } else {
                s = null;
            }
            // A missing code becomes the empty string, so openGeneratePage never receives null.
            String taskId = s == null ? "" : s;
            router.openGeneratePage(duration, taskId, 0, 1);
        }
    }
}
