package com.qualeria.basemodule.threadtools;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * 将阻塞队列的操作由先进先出改成后进先出
 */
public class LIFOLinkedBlockingDeque<T> extends LinkedBlockingDeque<T> {


    private static final long serialVersionUID = -4114786347960826192L;

    /**
     * ThreadPoolExecutor queues tasks through offer and takes them from the head, so putting new
     * tasks at the head runs the newest first.
     */
    @Override
    public boolean offer(T e) {
      // offer data to the head of the deque
      return super.offerFirst(e);
    }


    @Override
    public T remove() {
      // remove first in the deque
      return super.removeFirst();
    }
}
