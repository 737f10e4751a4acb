/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Makes the named background threads of the network library.
 */
package com.bytedance.frameworks.baselib.network.asynctask;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NetworkThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
