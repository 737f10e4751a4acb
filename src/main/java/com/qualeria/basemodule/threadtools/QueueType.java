/*
 * Picks task order for pool queues: FIFO runs oldest first, LIFO newest first.
 */
package com.qualeria.basemodule.threadtools;

/**
 * 线程队列类型，先进先出，后进先出
 */
public enum QueueType {
    FIFO, LIFO;

    QueueType() {
    }
}
