/*
 * Replaces the element at a position in one of three lists of a CTRevisionMoveImpl, rcc, rfmt or
 * undo, as a raw BiConsumer. It numbers the lists like RevisionMoveRemover and
 * RevisionMoveSizeSupplier, 0 for rcc, 1 for rfmt and any other value for undo, so one mode value
 * drives all three adapters on the same target.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionCellChange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUndoInfo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionMoveImpl;

public final class RevisionMoveArraySetter implements BiConsumer {
    public final int mode;
    public final CTRevisionMoveImpl target;
    public RevisionMoveArraySetter(CTRevisionMoveImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index, Object value) {
        // value is cast to the chosen list's element type; a value of the wrong type throws
        // ClassCastException and sets nothing.
        final int ndx = (Integer) index;
        switch(this.mode) {
            case 0:
                this.target.setRccArray(ndx, (CTRevisionCellChange) value);
                // Each break stops a set from falling into the next branch's cast, which would
                // throw after the first write succeeded.
                break;
            case 1:
                this.target.setRfmtArray(ndx, (CTRevisionFormatting) value);
                break;
            // Modes 2, -1 or any other value outside 0 and 1 write undo.
            default:
                 this.target.setUndoArray(ndx, (CTUndoInfo) value);
        }
    }

}
