/*
 * Reports the current count of one list in a CTFiltersImpl, read fresh on each get call: kind 0
 * gives the filter list size, and any other kind gives the date group item list size, boxed as an
 * Integer.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFiltersImpl;

public final class FiltersSizeSupplier implements Supplier {

    // selects which array size get returns
    public final int kind;
    public final CTFiltersImpl target;

    public FiltersSizeSupplier(CTFiltersImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: return target.sizeOfFilterArray();
            default: return target.sizeOfDateGroupItemArray();
        }
    }
}
