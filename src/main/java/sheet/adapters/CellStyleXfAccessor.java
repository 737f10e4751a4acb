/*
 * Adapts a CTCellStyleXfsImpl so that a raw Function call with a position returns an xf child,
 * either the existing one or a freshly inserted one, depending on the constructor's mode.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfAccessor implements Function{
    public final int mode;
    public final CTCellStyleXfsImpl target;
    public CellStyleXfAccessor(CTCellStyleXfsImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // Unboxing fails with NullPointerException when index is null.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Mode 0 reads; any other value, for example 2, inserts a new xf.
            case 0:
                return this.target.getXfArray(ndx);
            default:
                return this.target.insertNewXf(ndx);
        }
    }

}
