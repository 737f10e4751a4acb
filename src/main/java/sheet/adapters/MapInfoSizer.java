/*
 * Counts one of the two element lists of a CTMapInfoImpl behind a raw Supplier, returning the int
 * count boxed as an Integer.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class MapInfoSizer implements Supplier {
    public final CTMapInfoImpl impl;
    // 0 counts schemas, anything else counts maps
    public final int mode;

    public MapInfoSizer(CTMapInfoImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        // Only 0 selects schemas; 1, a negative value or any other number counts maps.
        switch (this.mode) {
            case 0:
            	return impl.sizeOfSchemaArray();
            default:
            	return impl.sizeOfMapArray();
        }
    }
}
