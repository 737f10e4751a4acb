/*
 * Replaces the element at a position in the rcc, rfmt or undo list of a CTRevisionRowColumnImpl,
 * acting as a raw BiConsumer whose list is fixed by the constructor's mode.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionCellChange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUndoInfo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionRowColumnImpl;

public final class RevisionRowColumnArraySetter implements BiConsumer {
    public final int mode;
    public final CTRevisionRowColumnImpl target;
    public RevisionRowColumnArraySetter(CTRevisionRowColumnImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index, Object value) {
        // The index is unboxed and value is then cast to the chosen list's element type, so a
        // wrong value type throws ClassCastException before the bean changes.
        final int ndx = (Integer) index;
        switch(this.mode) {
            // Mode 0 writes rcc and 1 writes rfmt; this is not the order RevisionRowColumnAccessor
            // uses, where mode 0 reads rfmt.
            case 0:
                this.target.setRccArray(ndx, (CTRevisionCellChange) value);
                // Without the break, the CTRevisionCellChange would reach the CTRevisionFormatting
                // cast and throw after rcc was already set.
                break;
            case 1:
                this.target.setRfmtArray(ndx, (CTRevisionFormatting) value);
                break;
            // Any other mode value writes undo.
            default:
                 this.target.setUndoArray(ndx, (CTUndoInfo) value);
        }
    }

}
