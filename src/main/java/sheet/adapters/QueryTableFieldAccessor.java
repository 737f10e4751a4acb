/*
 * Exposes the queryTableField list of a CTQueryTableFieldsImpl as a raw Function keyed by an
 * Integer index; ArraySizer mode 0 counts the same list.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryTableFieldsImpl;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class QueryTableFieldAccessor implements Function {
    public final CTQueryTableFieldsImpl impl;
    // 0 reads an element, anything else inserts a new one
    public final int mode;

    public QueryTableFieldAccessor(CTQueryTableFieldsImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int idx = (Integer)t;
        switch (this.mode) {
            case 0:
            	return impl.getQueryTableFieldArray(idx);
            default:
            	// Any mode other than 0 inserts a new field at idx, moving the field previously
            	// there, and those after it, one place later.
            	return impl.insertNewQueryTableField(idx);
        }
    }
}
