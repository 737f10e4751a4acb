/*
 * Gives index access to the xf list of a CTCellXfsImpl: kind 0 returns the existing entry at the
 * key index, and any other kind inserts a new entry there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;

public final class CellXfAccessor implements Function {

    // selects which operation apply performs
    public final int kind;
    public final CTCellXfsImpl target;

    public CellXfAccessor(CTCellXfsImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: return target.getXfArray(i);
            default: return target.insertNewXf(i);
        }
    }
}
