/*
 * Builds the ThreadPoolExecutor used by ThreadPool. The queue type picks a FIFO or a LIFO backing
 * queue, and a private thread factory names each worker and gives it the requested priority.
 */
package com.qualeria.basemodule.threadtools;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class ThreadPoolFactory {

    protected static Executor createExecutor(int corePoolSize, int maximumPoolSize, int priority, QueueType queueType) {
        BlockingQueue<Runnable> taskQueue;
        // The LIFO deque's offer inserts at the head, which is also where workers take from, so
        // the newest queued task runs first.
        if (queueType == QueueType.LIFO) {
            taskQueue = new LIFOLinkedBlockingDeque<Runnable>();
        } else {
            taskQueue = new LinkedBlockingQueue<Runnable>();
        }
        // Zero keep-alive makes threads above the core count exit as soon as they find no work.
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue,
                createThreadFactory(priority));
    }

    private static ThreadFactory createThreadFactory(int threadPriority) {
        return new DefaultThreadFactory(threadPriority);
    }

    private static class DefaultThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);    //线程池之间的编号
        private final ThreadGroup mGroup;                                        //线程组
        private final AtomicInteger mThreadNumber = new AtomicInteger(1);        //创建的线程数
        private final String mNamePrefix;                                        //同一线程池的公用前缀
        private final int mThreadPriority;                                       //线程等级

        DefaultThreadFactory(int threadPriority) {
            mThreadPriority = threadPriority;
            SecurityManager s = System.getSecurityManager();
            mGroup = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            // The counter is static and shared by all factories, so the first factory names
            // threads Default-pool-1-thread-1, -2, and so on, and the second uses
            // Default-pool-2-thread-N.
            mNamePrefix = "Default-pool-" + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 is ignored, so the default stack size applies.
            Thread t = new Thread(mGroup, r,
                    mNamePrefix + mThreadNumber.getAndIncrement(),
                    0);
            // A new thread inherits daemon status from the thread that creates it; clearing the
            // flag keeps the JVM from exiting while pool work is still running.
            if (t.isDaemon())
                t.setDaemon(false);
            t.setPriority(mThreadPriority);
            return t;
        }
    }
}
