/*
 * Concurrent queue whose add also trims its owner's queue, polling elements off the head until
 * that queue holds at most maxSize.
 */
package app.util;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class BoundedQueue<T> extends ConcurrentLinkedQueue<T> {
    public final FragmentClickListener owner;
    public final int maxSize;

    public BoundedQueue(FragmentClickListener owner, int size) {
        this.owner = owner;
        this.maxSize = size;
    }

    // Trims the owner's queue down to maxSize after each insert.
    @Override
    public final boolean add(T e) {
        super.add(e);
        // With maxSize 0 the loop empties the owner's queue, and add then returns false.
        while (this.owner.queue.size() > this.maxSize) {
            this.owner.queue.poll();
        }
        return this.maxSize > 0;
    }
}
