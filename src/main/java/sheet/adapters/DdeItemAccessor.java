/*
 * Exposes the ddeItem list of a CTDdeItemsImpl as a raw Function from an Integer index: mode 0
 * reads the element there, and any other mode creates one.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDdeItemsImpl;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DdeItemAccessor implements Function {
    public final CTDdeItemsImpl impl;
    // 0 reads an element, anything else inserts a new one
    public final int mode;

    public DdeItemAccessor(CTDdeItemsImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int idx = (Integer)t;
        switch (this.mode) {
            case 0:
            	return impl.getDdeItemArray(idx);
            default:
            	// The new item is inserted at idx, so existing items from that position onward
            	// each move one place later.
            	return impl.insertNewDdeItem(idx);
        }
    }
}
