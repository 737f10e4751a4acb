/*
 * Runnable base holding a start delay and a repeat interval; repeating is set only for a positive
 * interval, so the no-argument form runs once.
 */
package com.bytedance.common.wschannel.utils;

public abstract class TimedRunnable implements Runnable {
    public final long delayMs;
    public final long intervalMs;
    public boolean repeating;

    public TimedRunnable() {
        this(0L, 0L);
    }

    public TimedRunnable(long delayed, long interval) {
        this.delayMs = delayed;
        this.intervalMs = interval;
        if (interval > 0) {
            this.repeating = true;
        }
    }
}
