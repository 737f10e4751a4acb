/*
 * Replaces the element at a position in the s, x or m list of a CTTablesImpl, as a raw BiConsumer.
 * It numbers the lists like TablesRemover and TablesSizeSupplier, 0 for s, 1 for x and any other
 * value for m, so a caller can pair the three on one target with a single mode.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableMissing;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXStringElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablesImpl;

public final class TablesArraySetter implements BiConsumer {
    public final int mode;
    public final CTTablesImpl target;
    public TablesArraySetter(CTTablesImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index, Object value) {
        // The index is unboxed and value is cast to the selected list's element type; a mismatch
        // throws ClassCastException and nothing is set.
        final int ndx = (Integer) index;
        switch(this.mode) {
            // Mode 0 expects a CTXStringElement, 1 a CTIndex, and any other mode a CTTableMissing.
            case 0:
                this.target.setSArray(ndx, (CTXStringElement) value);
                // Each break keeps a completed write from falling into the next cast, which would
                // throw afterwards.
                break;
            case 1:
                this.target.setXArray(ndx, (CTIndex) value);
                break;
            default:
                this.target.setMArray(ndx, (CTTableMissing) value);
        }
    }

}
