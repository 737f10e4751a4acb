package app.net.download;

import java.util.HashMap;

/**
 * One static HashMap shared by all callers; it has no synchronization of its own.
 */
public abstract class SharedCache {
    public static final HashMap cache = new HashMap<>();
    /** The same map, read by callers only to have this class initialised. */
    public static final Object instance = cache;
}
