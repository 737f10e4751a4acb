package pool;

/** A key of a grouped pool; offer() hands the key back to its own pool once it isn't needed. */
public interface PoolKey {
    void offer();
}
