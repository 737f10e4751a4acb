/*
 * Reports the current length of the rcc, rfmt or undo list of a CTRevisionMoveImpl through a raw
 * Supplier, with the list picked by the constructor's mode.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionMoveImpl;

public final class RevisionMoveSizeSupplier implements Supplier {
    public final int mode;
    public final CTRevisionMoveImpl target;
    public RevisionMoveSizeSupplier(CTRevisionMoveImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return this.target.sizeOfRccArray();
            case 1:
                return this.target.sizeOfRfmtArray();
            // Any mode other than 0 or 1 measures undo.
            default:
                return this.target.sizeOfUndoArray();
        }
    }

}
