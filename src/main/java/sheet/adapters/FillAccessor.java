/*
 * Lets a raw Function call fetch or create a fill entry of a CTFillsImpl by position, with the
 * choice fixed once through the constructor's mode.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillAccessor implements Function{
    public final int mode;
    public final CTFillsImpl target;
    public FillAccessor(CTFillsImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // A non-Integer argument throws ClassCastException before the bean is reached.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Mode 0 reads; all other values insert.
            case 0:
                return this.target.getFillArray(ndx);
            default:
                return this.target.insertNewFill(ndx);
        }
    }

}
