/*
 * Reaches both child lists of a CTMissingImpl, x and tpls, through one raw Function keyed by
 * position; the constructor's mode chooses the list and whether apply reads or inserts.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMissingImpl;

public final class MissingAccessor implements Function{
    public final int mode;
    public final CTMissingImpl target;
    public MissingAccessor(CTMissingImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Modes 0 and 1 read and insert x, 2 reads tpls, and 3 or any other value inserts
            // tpls.
            case 0:
                return this.target.getXArray(ndx);
            case 1:
                return this.target.insertNewX(ndx);
            case 2:
                return this.target.getTplsArray(ndx);
            default:
                return this.target.insertNewTpls(ndx);
        }
    }
}
