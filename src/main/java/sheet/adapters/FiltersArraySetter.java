/*
 * Replaces the element at a position in either the filter or the dateGroupItem list of a
 * CTFiltersImpl, acting as a raw BiConsumer whose list is fixed by the constructor's mode.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDateGroupItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFilter;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFiltersImpl;

public final class FiltersArraySetter implements BiConsumer {
    public final int mode;
    public final CTFiltersImpl target;
    public FiltersArraySetter(CTFiltersImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index, Object value) {
        // Both arguments arrive untyped: index must be an Integer, and value is cast to the
        // element type of the chosen list.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // In mode 0 value must be a CTFilter; passing a CTDateGroupItem throws
            // ClassCastException and sets nothing.
            case 0:
                this.target.setFilterArray(ndx, (CTFilter) value);
                // Without this break control would fall into the default branch and cast the same
                // CTFilter to CTDateGroupItem, throwing after the filter was already set.
                break;
            // Every mode other than 0 writes the dateGroupItem list.
            default:
               this.target.setDateGroupItemArray(ndx, (CTDateGroupItem) value);
        }
    }

}
