/*
 * Serves both child lists of a CTFiltersImpl, filter and dateGroupItem, through one raw Function
 * keyed by position; the mode picks both the list and whether apply reads or inserts.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFiltersImpl;

public final class FilterAccessor implements Function{
    public final int mode;
    public final CTFiltersImpl target;
    public FilterAccessor(CTFiltersImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        final int ndx = (Integer) index;
        // Modes 0 and 1 read and insert filter, 2 reads dateGroupItem, and 3 or any other value,
        // negatives included, inserts a dateGroupItem.
        switch (this.mode) {
            case 0:
                return this.target.getFilterArray(ndx);
            case 1:
                return this.target.insertNewFilter(ndx);
            case 2:
                return this.target.getDateGroupItemArray(ndx);
            default:
                return this.target.insertNewDateGroupItem(ndx);
        }
    }

}
