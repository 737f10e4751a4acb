/*
 * Wraps a CTCellWatchesImpl as a raw Function from an Integer position to a cellWatch child, which
 * it reads in mode 0 or creates otherwise; the mode never changes after construction.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;

public final class CellWatchAccessor implements Function{
    public final int mode;
    public final CTCellWatchesImpl target;
    public CellWatchAccessor(CTCellWatchesImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // The argument must be an Integer; other types throw ClassCastException and null throws
        // NullPointerException.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Every mode other than 0 takes the insert branch.
            case 0:
                return this.target.getCellWatchArray(ndx);
            default:
                return this.target.insertNewCellWatch(ndx);
        }
    }

}
