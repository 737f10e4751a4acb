/*
 * Subclasses supply run and call execute to submit themselves to a shared cached pool; while
 * Logger debugging is on, each submission is wrapped so TaskDispatcher logs a live thread count.
 */
package app.task;

import com.bytedance.common.utility.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadPlusTask implements Runnable {
    public static final ExecutorService executor;
    public static final ExecutorService fallbackExecutor;
    public static final AtomicInteger threadCount;

    static {
        executor = Executors.newCachedThreadPool();
        fallbackExecutor = ThreadPlusTask.executor;
        threadCount = new AtomicInteger();
    }

    public final void execute() {
        Runnable delegate = Logger.debug() ? new TaskDispatcher(0, this) : this;
        executor.submit(delegate);
    }
}
