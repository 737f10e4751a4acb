/*
 * Immutable pair holding a class together with a FileEncoder, both fixed at construction.
 */
package app.reflect;

import app.cache.FileEncoder;

public final class TypeBinding {
    public final Class type;
    public final FileEncoder encoder;

    public TypeBinding(Class cls, FileEncoder fileEncoder) {
        this.type = cls;
        this.encoder = fileEncoder;
    }
}
