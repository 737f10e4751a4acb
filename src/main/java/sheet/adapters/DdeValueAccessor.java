/*
 * Exposes the value list of a CTDdeValuesImpl as a raw Function keyed by an Integer index: mode 0
 * fetches an existing value, and other modes add one.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDdeValuesImpl;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DdeValueAccessor implements Function {
    public final CTDdeValuesImpl impl;
    // 0 reads an element, anything else inserts a new one
    public final int mode;

    public DdeValueAccessor(CTDdeValuesImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int idx = (Integer)t;
        switch (this.mode) {
            case 0:
            	return impl.getValueArray(idx);
            default:
            	// The fresh value is placed at idx, pushing every value from that index onward one
            	// position later.
            	return impl.insertNewValue(idx);
        }
    }
}
