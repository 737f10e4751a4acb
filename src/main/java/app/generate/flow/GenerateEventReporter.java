package app.generate.flow;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import app.login2.AppRouter;

import task.GenerateTask;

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
            // The pending flag is cleared only while the activity is alive. A missing task or task
            // id is reported as an empty string.
            activity.isReportPending = false;
            AppRouter router = AppRouter.INSTANCE;
            GenerateTask task = (GenerateTask) activity.generateTask;
            String s;
            if (task != null) {
                s = task.getTaskId();
            } else {
                s = null;
            }
            String taskId = s == null ? "" : s;
            router.reportDuration(duration, taskId, 0, 1);
        }
    }
}
