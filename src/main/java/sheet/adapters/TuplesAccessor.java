/*
 * Wraps a CTTuplesImpl so that a raw Function call with a position returns a tpl child, read in
 * mode 0 or inserted in any other mode set at construction.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTuplesImpl;

public final class TuplesAccessor implements Function{
    public final int mode;
    public final CTTuplesImpl target;
    public TuplesAccessor(CTTuplesImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // The index must be a boxed Integer, or this line throws.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Only 0 reads; 1 or -1 inserts a tpl at ndx.
            case 0:
                return this.target.getTplArray(ndx);
            default:
                return this.target.insertNewTpl(ndx);
        }
    }

}
