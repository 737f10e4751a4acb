/*
 * Exposes the fieldUsage list of a CTFieldsUsageImpl through a raw Function keyed by position,
 * returning an existing entry or inserting a new one, as the mode set at construction selects.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFieldsUsageImpl;

public final class FieldUsageAccessor implements Function{
    public final int mode;
    public final CTFieldsUsageImpl target;
    public FieldUsageAccessor(CTFieldsUsageImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // Unboxing the index fails on null or on any type other than Integer.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Only 0 reads; 1, -1 or any other value inserts a fieldUsage at ndx.
            case 0:
                return this.target.getFieldUsageArray(ndx);
            default:
                return this.target.insertNewFieldUsage(ndx);
        }
    }

}
