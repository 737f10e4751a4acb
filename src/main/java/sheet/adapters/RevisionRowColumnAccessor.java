/*
 * Serves the rfmt, rcc and undo lists of a CTRevisionRowColumnImpl through one raw Function keyed
 * by position, reading or inserting according to the constructor's mode.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionRowColumnImpl;

public final class RevisionRowColumnAccessor implements Function {
    public final int mode;
    public final CTRevisionRowColumnImpl target;
    public RevisionRowColumnAccessor(CTRevisionRowColumnImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        final int ndx = (Integer) index;
        // The numbering differs from RevisionRowColumnArraySetter: here 0 reads rfmt, 1 reads rcc,
        // 2 inserts rcc, 3 inserts rfmt, 4 reads undo and any other value inserts undo, while the
        // setter's mode 0 writes rcc.
        switch (this.mode) {
            case 0:
                return this.target.getRfmtArray(ndx);
            case 1:
                return this.target.getRccArray(ndx);
            case 2:
                return this.target.insertNewRcc(ndx);
            case 3:
                return this.target.insertNewRfmt(ndx);
            case 4:
                return this.target.getUndoArray(ndx);
            // Negative or larger modes, such as -1 or 9, also insert undo.
            default:
                return this.target.insertNewUndo(ndx);
        }
    }

}
