/*
 * Gives a CTExternalSheetNamesImpl a raw Function interface keyed by Integer index, returning the
 * sheet name element there or a newly inserted one, depending on mode.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ExternalSheetNamesAccessor implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int mode;
    public final CTExternalSheetNamesImpl target;

    public ExternalSheetNamesAccessor(CTExternalSheetNamesImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Mode 0 is the only read; 1, 2 or a negative value all insert.
        switch (mode) {
            case 0: {
                return this.target.getSheetNameArray((Integer) o);
            }
            default: {
                return this.target.insertNewSheetName((Integer) o);
            }
        }
    }
}
