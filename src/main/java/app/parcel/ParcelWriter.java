package app.parcel;

import androidx.collection.ArrayMap;

/**
 * Base of the keyed-section parcel codecs. Holds the read, write and class caches, which a nested
 * codec shares with its parent, and declares the section operations.
 */
public abstract class ParcelWriter {
    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap classCache;

    public ParcelWriter(final ArrayMap readCache, final ArrayMap writeCache, final ArrayMap classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    /** A codec over the current section, sharing this one's caches. */
    public abstract ParcelWriter beginNested();

    /** Moves to the section with the given key; false when it is absent. */
    public abstract boolean seekKey(int key);

    /** Starts a new section with the given key. */
    public abstract void writeKeyHeader(int key);
}
