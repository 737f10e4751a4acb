/*
 * Adapts the indexed x children of a CTBooleanImpl to a raw Function that takes an Integer index.
 * Kind 0 returns the element already at that index, and any other kind inserts a new element there
 * and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

public final class BooleanArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBooleanImpl target;

    public BooleanArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBooleanImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // The argument is unboxed through Integer, so any other type throws ClassCastException and
        // null throws NullPointerException.
        switch (kind) {
            case 0:
                return target.getXArray((int) i);
            default:
                return target.insertNewX((int) i);
        }
    }
}
