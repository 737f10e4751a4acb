/*
 * Gives a CTCellSmartTagImpl a raw Function over positions that returns either an existing
 * cellSmartTagPr child or a newly inserted one, chosen by the mode stored once in the constructor.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellSmartTagImpl;

public final class CellSmartTagPrAccessor implements Function{
    public final int mode;
    public final CTCellSmartTagImpl target;
    public CellSmartTagPrAccessor(CTCellSmartTagImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // A null index throws NullPointerException while unboxing, before the bean is touched.
        final int ndx = (Integer) index;
        switch(this.mode) {
            // Mode 0 reads; every other mode, negatives included, inserts at ndx.
            case 0:
                return this.target.getCellSmartTagPrArray(ndx);
            default:
                return this.target.insertNewCellSmartTagPr(ndx);
        }
    }
}
