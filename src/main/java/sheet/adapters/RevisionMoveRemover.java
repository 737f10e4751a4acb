/*
 * Removes one element by position from the rcc, rfmt or undo list of a CTRevisionMoveImpl, using
 * the same mode numbering as RevisionMoveArraySetter and RevisionMoveSizeSupplier.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionMoveImpl;

public final class RevisionMoveRemover implements Consumer {
    public final int mode;
    public final CTRevisionMoveImpl target;
    public RevisionMoveRemover(CTRevisionMoveImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index) {
        // The index must be an Integer; null fails unboxing before any removal.
        final int ndx = (Integer) index;
        switch(this.mode) {
            case 0:
                this.target.removeRcc(ndx);
                // The breaks matter: falling through would remove a second element, from another
                // list, at the same position.
                break;
            case 1:
                this.target.removeRfmt(ndx);
                break;
            default:
                this.target.removeUndo(ndx);
        }
    }

}
