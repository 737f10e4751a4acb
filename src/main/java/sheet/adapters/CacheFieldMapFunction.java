/*
 * Turns the mpMap children of a CTCacheFieldImpl into a raw Function keyed by an Integer index.
 * Kind 0 fetches the existing mpMap entry, and any other kind inserts a new one at that index.
 */
package sheet.adapters;

import java.util.function.Function;

public final class CacheFieldMapFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl target;

    public CacheFieldMapFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // Passing anything but an Integer fails in the (int) unboxing cast before the target is
        // touched.
        switch (kind) {
            case 0:
                return target.getMpMapArray((int) i);
            default:
                return target.insertNewMpMap((int) i);
        }
    }
}
