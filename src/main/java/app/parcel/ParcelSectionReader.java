/*
 * Reads and writes a Parcel split into sections, each made of an int length, an int key and then
 * the section data. On writing, writeKeyHeader records where each header starts and later fills in
 * its length. On reading, seekKey hops from header to header, adding each stored length to move
 * forward. beginNested starts a child reader at the current position that shares this reader's
 * caches. The parcel's data position is shared state, so calls must keep it on a header or data
 * boundary.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * Reads and writes keyed sections of a {@link Parcel}; each section starts with its length and its key.
 */
public final class ParcelSectionReader extends ParcelWriter {
    /**
     * Maps each written key to the position of its header, so the length placeholder can be filled
     * in later.
     */
    public final SparseIntArray keyPositions;
    public final Parcel parcel;
    public final String prefix;
    public final int startOffset;
    public final int endOffset;
    public int offset;
    /**
     * The key of the section being written; -1 means no section is open yet.
     */
    public int currentKey;
    /**
     * The key of the section whose header was read most recently; -1 before the first read.
     */
    public int nextKey;

    public ParcelSectionReader(final Parcel parcel) {
        // Covers the data from the current position to the end of the parcel, with an empty prefix
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelSectionReader(final Parcel parcel, final int startOffset, final int endOffset, final String prefix, final ArrayMap readCache, final ArrayMap writeCache, final ArrayMap classCache) {
        super(readCache, writeCache, classCache);
        this.keyPositions = new SparseIntArray();
        this.currentKey = -1;
        this.nextKey = -1;
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.offset = startOffset;
        this.prefix = prefix;
    }

    @Override
    public final ParcelSectionReader beginNested() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        final int offset = this.offset;
        int endOffset;
        // A reader that has not moved keeps its own end; otherwise, after seekKey, offset already
        // points past the current section, which then bounds the child. For example, with start 0
        // and offset 40 the child ends at 40.
        if (offset == this.startOffset) {
            endOffset = this.endOffset;
        }
        else {
            endOffset = offset;
        }
        return new ParcelSectionReader(parcel, dataPosition, endOffset, this.prefix + "  ", this.readCache, this.writeCache, this.classCache);
    }

    /**
     * Walks the sections until the given key is found, a greater key (compared as strings) is met,
     * or the end of the data is reached.
     */
    @Override
    public final boolean seekKey(final int key) {
        while (true) {
            final int offset = this.offset;
            final int endOffset = this.endOffset;
            final boolean notFound = false;
            // At the end of the range, the only match left is the section header read last.
            if (offset >= endOffset) {
                boolean found = notFound;
                if (this.nextKey == key) {
                    found = true;
                }
                return found;
            }
            final int nextKey = this.nextKey;
            if (nextKey == key) {
                break;
            }
            // Keys compare as decimal strings, so with nextKey 3 and key 12, "3" is greater than
            // "12" and the search stops. The initial -1 sorts first because '-' comes before the
            // digits.
            if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            final int position = this.offset;
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            final int sectionLength = parcel.readInt();
            this.nextKey = parcel.readInt();
            // The stored length includes the 8 header bytes, so adding it moves offset onto the
            // next header, while the parcel is left just after this key at the start of its data.
            this.offset += sectionLength;
        }
        return true;
    }

    /**
     * Fills in the length of the previous section, then starts a new one with a length placeholder and the key.
     */
    @Override
    public final void writeKeyHeader(final int currentKey) {
        final int previousKey = this.currentKey;
        final SparseIntArray keyPositions = this.keyPositions;
        final Parcel parcel = this.parcel;
        if (previousKey >= 0) {
            final int headerPosition = keyPositions.get(previousKey);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(headerPosition);
            // Back-patches the previous length. For example, a header at 100 with the position now
            // at 124 stores 24, which counts the header itself.
            parcel.writeInt(dataPosition - headerPosition);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = currentKey;
        keyPositions.put(currentKey, parcel.dataPosition());
        // Writes 0 as a placeholder until the next call, or a later call, replaces it with the
        // real length.
        parcel.writeInt(0);
        parcel.writeInt(currentKey);
    }
}
