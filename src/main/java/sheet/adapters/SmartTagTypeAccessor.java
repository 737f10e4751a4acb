/*
 * Exposes the smartTagType list of a CTSmartTagTypesImpl as a raw Function keyed by an Integer
 * index; ArraySetter mode 2 and ArraySizer mode 18 act on the same list.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSmartTagTypesImpl;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class SmartTagTypeAccessor implements Function {
    public final CTSmartTagTypesImpl impl;
    // 0 reads an element, anything else inserts a new one
    public final int mode;

    public SmartTagTypeAccessor(CTSmartTagTypesImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int idx = (Integer)t;
        switch (this.mode) {
            case 0:
            	return impl.getSmartTagTypeArray(idx);
            default:
            	// A non-zero mode inserts a new type at idx, so each type previously at idx or
            	// beyond moves one place later.
            	return impl.insertNewSmartTagType(idx);
        }
    }
}
