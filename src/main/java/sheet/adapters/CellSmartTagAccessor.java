/*
 * Turns a CTCellSmartTagsImpl into a raw Function from an Integer position to a cellSmartTag
 * child, which it either reads or creates, as the mode fixed at construction decides.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellSmartTagsImpl;

public final class CellSmartTagAccessor implements Function{
    public final int mode;
    public final CTCellSmartTagsImpl target;
    public CellSmartTagAccessor(CTCellSmartTagsImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // The position must be a boxed Integer: null fails unboxing with NullPointerException and
        // any other type throws ClassCastException.
        final int ndx = (Integer) index;
        switch(this.mode) {
            // Only mode 0 reads; any other value, say 1 or -1, inserts.
            case 0:
                return this.target.getCellSmartTagArray(ndx);
            default:
                return this.target.insertNewCellSmartTag(ndx);
        }
    }
}
