/*
 * Removes one element by position from the s, x or m list of a CTTablesImpl, with the list chosen
 * by the constructor's mode and numbered as in TablesArraySetter.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablesImpl;

public final class TablesRemover implements Consumer {
    public final int mode;
    public final CTTablesImpl target;
    public TablesRemover(CTTablesImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index) {
        // A null or non-Integer index throws here, before any element is removed.
        final int ndx = (Integer) index;
        switch(this.mode) {
            case 0:
                this.target.removeS(ndx);
                // The breaks prevent a second removal, from another list, at the same position.
                break;
            case 1:
                this.target.removeX(ndx);
                break;
            default:
                this.target.removeM(ndx);
        }
    }

}
