/*
 * Immutable holder of a data class, a resource class and a ResourceDecoder, all three fixed at
 * construction.
 */
package app.reflect;

import app.cache.ResourceDecoder;

public final class TypeMapping {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder decoder;

    public TypeMapping(Class cls, Class cls2, ResourceDecoder resourceDecoder) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.decoder = resourceDecoder;
    }
}
