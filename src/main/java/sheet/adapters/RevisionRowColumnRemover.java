/*
 * Deletes the entry at the key index from one list of a CTRevisionRowColumnImpl: kind 0 removes
 * from Rcc, kind 1 from Rfmt, and any other kind from Undo. Only the chosen list changes, and
 * later indices in it then refer to different entries.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionRowColumnImpl;

public final class RevisionRowColumnRemover implements Consumer{

    // selects which removal accept performs
    public final int kind;
    public final CTRevisionRowColumnImpl target;

    public RevisionRowColumnRemover(CTRevisionRowColumnImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final void accept(Object key) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: target.removeRcc(i);
            break;
            case 1: target.removeRfmt(i);
            break;
            default: target.removeUndo(i);
        }
    }
}
