/*
 * Exposes the dimension list of a CTDimensionsImpl as a raw Function keyed by an Integer index:
 * mode 0 returns the existing dimension, and other modes insert one.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDimensionsImpl;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DimensionAccessor implements Function {
    public final CTDimensionsImpl impl;
    // 0 reads an element, anything else inserts a new one
    public final int mode;

    public DimensionAccessor(CTDimensionsImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int idx = (Integer)t;
        switch (this.mode) {
            case 0:
            	return impl.getDimensionArray(idx);
            default:
            	// The inserted dimension sits at idx, and those that were at idx or later move one
            	// place down.
            	return impl.insertNewDimension(idx);
        }
    }
}
