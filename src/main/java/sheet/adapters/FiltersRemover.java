/*
 * Deletes one child of a CTFiltersImpl by index: kind 0 removes from the filter list, and any
 * other kind removes from the date group item list. After a removal, later indices in that list
 * refer to different entries.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFiltersImpl;

public final class FiltersRemover implements Consumer{

    // selects which removal accept performs
    public final int kind;
    public final CTFiltersImpl target;

    public FiltersRemover(CTFiltersImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final void accept(Object key) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: target.removeFilter(i);
            break;
            default: target.removeDateGroupItem(i);
        }
    }
}
