package pool;

import java.util.List;

/** One group of a grouped linked map: its key, its values, and its place in the LRU ring. */
public class PoolEntry {
    public final PoolKey key;
    public List<Object> values;
    public PoolEntry next;
    public PoolEntry prev;

    public PoolEntry(PoolKey key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
