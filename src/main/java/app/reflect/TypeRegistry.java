/*
 * Each instance holds a CacheMap and an AtomicReference that starts out null. The class also
 * builds one shared DecodePathGroup when it is loaded.
 */
package app.reflect;

import app.buffer.BufferCopier;
import app.collection.CacheMap;
import app.loader2.DecodePathEntry;
import app.loader2.DecodePathGroup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {
    public final CacheMap defaultValueCache = new CacheMap();
    public final AtomicReference transcoderRegistry = new AtomicReference(null);

    // Placeholder path used for Object -> Object -> Object lookups.
    public static final DecodePathGroup DEFAULT_CONFIG;

    static {
        // The group wraps a single entry whose list is empty, whose copier is BufferCopier(0) and
        // whose last argument is null; the group's own last argument is null too.
        List entries = Collections.emptyList();
        DecodePathEntry entry = new DecodePathEntry(Object.class, Object.class, Object.class, entries, new BufferCopier(0), null);
        DEFAULT_CONFIG = new DecodePathGroup(Object.class, Object.class, Object.class, Collections.singletonList(entry), null);
    }
}
