package sheet.adapters;

import java.util.function.Function;

/**
 * Wraps the range-set children of a CTRangeSetsImpl in a raw Function keyed by an Integer index.
 * Kind 0 reads the range set at that index, and other kinds insert a new range set there and
 * return it.
 */
public final class RangeSetArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRangeSetsImpl target;

    public RangeSetArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRangeSetsImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // The (int) cast unboxes an Integer argument and rejects every other argument type with
        // ClassCastException.
        switch (kind) {
            case 0:
                return target.getRangeSetArray((int) i);
            default:
                return target.insertNewRangeSet((int) i);
        }
    }
}
