package collection;

import java.util.HashMap;

/**
 * Map of keys stored with a null value, with a count of the puts made through it (ListRemover
 * mode 8 raises count on every put, repeated keys included).
 */
public class CountingMap extends HashMap<Object, Object> {

    public int count;
}
