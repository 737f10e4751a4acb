/*
 * Exposes the cellStyle list of a CTCellStylesImpl as a raw Function keyed by position, so one
 * object can either fetch or create entries, depending on a mode fixed at construction.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStylesImpl;

public final class CellStyleAccessor implements Function{
    public final int mode;
    public final CTCellStylesImpl target;
    public CellStyleAccessor(CTCellStylesImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // A boxed Integer is required; any other argument type throws ClassCastException here.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Mode 0 reads; any other mode value falls to insertion.
            case 0:
                return this.target.getCellStyleArray(ndx);
            default:
                return this.target.insertNewCellStyle(ndx);
        }
    }

}
