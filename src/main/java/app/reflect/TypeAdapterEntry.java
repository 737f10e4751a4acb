/*
 * Immutable pair holding a class together with a StreamEncoder, both fixed at construction.
 */
package app.reflect;

import app.cache.StreamEncoder;

public final class TypeAdapterEntry {
    public final Class type;
    public final StreamEncoder encoder;

    public TypeAdapterEntry(Class cls, StreamEncoder streamEncoder) {
        this.type = cls;
        this.encoder = streamEncoder;
    }
}
