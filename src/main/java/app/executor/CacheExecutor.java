package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The background pool of the home agent's JSON caches: cached agent modes, skill prompts and the
 * first page of market skills are read from and written to MMKV on it, off the main thread.
 * Callers submit while holding the class lock.
 */
public final class CacheExecutor {
    private static ThreadPoolExecutor executor;

    private CacheExecutor() {
    }

    /** One worker thread, so the cache reads and writes of one key run in submission order. */
    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    runnable -> {
                        Thread thread = new Thread(runnable, "agent-cache");
                        thread.setDaemon(true);
                        return thread;
                    });
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }
}
