/*
 * Reports the current size of one list of a CTRevisionRowColumnImpl: kind 0 gives Rcc, kind 1
 * gives Rfmt, and any other kind gives Undo. It uses the same kind numbers as
 * RevisionRowColumnRemover, so one kind value addresses the same list in both.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionRowColumnImpl;

public final class RevisionRowColumnSizeSupplier implements Supplier {

    // selects which array size get returns
    public final int kind;
    public final CTRevisionRowColumnImpl target;

    public RevisionRowColumnSizeSupplier(CTRevisionRowColumnImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: return target.sizeOfRccArray();
            case 1: return target.sizeOfRfmtArray();
            default: return target.sizeOfUndoArray();
        }
    }
}
