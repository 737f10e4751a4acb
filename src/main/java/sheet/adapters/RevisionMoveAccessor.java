/*
 * Exposes a CTRevisionMoveImpl as a raw Function from an Integer index to one of its child
 * elements, where the mode picks both the child list (Rfmt, Rcc or Undo) and whether to read or
 * insert.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionMoveImpl;

public final class RevisionMoveAccessor implements Function {

    // which child list to read from or insert into
    public final int mode;
    public final CTRevisionMoveImpl target;

    public RevisionMoveAccessor(CTRevisionMoveImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // The codes are not grouped by action: 0 reads Rfmt, 1 reads Rcc, 2 inserts Rcc, 3 inserts
        // Rfmt, 4 reads Undo, and any other value, negative values included, inserts Undo.
        switch (mode) {
            case 0: {
                return this.target.getRfmtArray((Integer) o);
            }
            case 1: {
                return this.target.getRccArray((Integer) o);
            }
            case 2: {
                return this.target.insertNewRcc((Integer) o);
            }
            case 3: {
                return this.target.insertNewRfmt((Integer) o);
            }
            case 4: {
                return this.target.getUndoArray((Integer) o);
            }
            default: {
                return this.target.insertNewUndo((Integer) o);
            }
        }
    }

}
