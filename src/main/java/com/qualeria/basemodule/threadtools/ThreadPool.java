/*
 * Lazily builds one process-wide Executor that every static method shares through the volatile
 * field. getExecutor creates it on first use or after shutDown, using double-checked locking on
 * the class. submit runs tasks on it and shutDown stops it, after which the next getExecutor call
 * builds a fresh pool. The casts to ExecutorService hold because ThreadPoolFactory returns a
 * ThreadPoolExecutor.
 */
package com.qualeria.basemodule.threadtools;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/***
 * 线程池管理类
 *
 */
public class ThreadPool {

    /**
     * Volatile so that the unlocked first check sees an executor fully built by another thread.
     */
    private static volatile Executor mExecutorService = null;

    public static final int DEFAULT_THREAD_POOL_SIZE = 4;//默认线程池线程数
    /**
     * Thread.MIN_PRIORITY is 1, so pool threads run at priority 4.
     */
    private static final int DEFAULT_THREAD_PRIORITY = Thread.MIN_PRIORITY + 3;//默认线程池优先级
    private static final QueueType DEFAULT_QUEUETYPE = QueueType.FIFO;//默认线程池类型

    /**
     * 获取默认的线程池
     *
     * @return
     */
    public static Executor getExecutor() {
        if (mExecutorService == null || ((ExecutorService) mExecutorService).isShutdown()) {
            synchronized (ThreadPool.class) {
                if (mExecutorService == null || ((ExecutorService) mExecutorService).isShutdown()) {
                    mExecutorService = createExecutor();
                }
            }
        }
        return mExecutorService;
    }

    /**
     * 自定义线程池参数获取线程池,建议维持线程池单例，避免重复创建
     *
     * @param corePoolSize    核心线程数
     * @param maximumPoolSize 最大线程数
     * @param threadPriority  线程优先级
     * @param queueType       队列类型
     * @return
     */
    public static Executor getExecutor(int corePoolSize, int maximumPoolSize, int threadPriority, QueueType queueType) {
        // The arguments take effect only when no live executor exists; otherwise the existing
        // shared pool is returned unchanged.
        if (mExecutorService == null || ((ExecutorService) mExecutorService).isShutdown()) {
            synchronized (ThreadPool.class) {
                if (mExecutorService == null || ((ExecutorService) mExecutorService).isShutdown()) {
                    mExecutorService = ThreadPoolFactory.createExecutor(corePoolSize, maximumPoolSize, threadPriority, queueType);
                }
            }
        }
        return mExecutorService;
    }

    /**
     * 发送任务到线程池
     *
     * @param task
     */
    public static void submit(Runnable task) {
        // Holding the class lock keeps shutDown from running between fetching the executor and
        // handing it the task.
        synchronized (ThreadPool.class) {
            getExecutor().execute(task);
        }
    }

    /**
     * 退出线程池，已提交的任务仍会执行，但不再接受新任务。
     */
    public static void shutDown() {
        synchronized (ThreadPool.class) {
            if (mExecutorService != null && !((ExecutorService) mExecutorService).isShutdown()) {
                ((ExecutorService) mExecutorService).shutdown();
            }
        }
    }

    private static Executor createExecutor() {
        // With 8 cores the pool gets core 4 and max 8; with 2 cores both are 4.
        int cupCores = getNumCores();
        //核心线程数为4，最大线程数取CPU核心数，至少为4
        mExecutorService = ThreadPoolFactory.createExecutor(DEFAULT_THREAD_POOL_SIZE,
                cupCores < DEFAULT_THREAD_POOL_SIZE ? DEFAULT_THREAD_POOL_SIZE : cupCores,
                DEFAULT_THREAD_PRIORITY, DEFAULT_QUEUETYPE);
        return mExecutorService;
    }

    private static int getNumCores() {
        return Runtime.getRuntime().availableProcessors();
    }
}
