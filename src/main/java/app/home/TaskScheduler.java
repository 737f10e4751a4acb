package app.home;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * State of a task that reposts itself on the main thread: running says whether it should keep
 * rescheduling, pendingTask is the posted runnable, handler the main-thread handler it is posted
 * on (made on first use). Stopping clears running and removes the pending task.
 */
public final class TaskScheduler {
    public boolean running;
    public TaskRunnable pendingTask;
    public final Lazy handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
}
