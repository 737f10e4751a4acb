/*
 * Exposes the definedName list of a CTDefinedNamesImpl as a raw Function from an Integer index:
 * mode 0 returns the existing name, and every other mode inserts a new one.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DefinedNameAccessor implements Function {
    public final CTDefinedNamesImpl impl;
    // 0 reads an element, anything else inserts a new one
    public final int mode;

    public DefinedNameAccessor(CTDefinedNamesImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int idx = (Integer)t;
        switch (this.mode) {
            case 0:
            	return impl.getDefinedNameArray(idx);
            default:
            	// The new name takes position idx, so names previously at idx and after shift up
            	// by one.
            	return impl.insertNewDefinedName(idx);
        }
    }
}
