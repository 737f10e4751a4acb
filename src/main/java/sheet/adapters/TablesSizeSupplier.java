/*
 * Reports the length of the s, x or m list of a CTTablesImpl through a raw Supplier, with the list
 * set by the constructor's mode.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablesImpl;

public final class TablesSizeSupplier implements Supplier {
    public final int mode;
    public final CTTablesImpl target;
    public TablesSizeSupplier(CTTablesImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return this.target.sizeOfSArray();
            case 1:
                return this.target.sizeOfXArray();
            // Any mode other than 0 or 1 measures m.
            default:
                return this.target.sizeOfMArray();
        }
    }

}
