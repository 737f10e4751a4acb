/*
 * Exposes the singleXmlCell list of a CTSingleXmlCellsImpl as a raw Function from an Integer
 * index; ArraySetter mode 1 and ArraySizer mode 17 act on the same list.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class SingleXmlCellAccessor implements Function {
    public final CTSingleXmlCellsImpl impl;
    // 0 reads an element, anything else inserts a new one
    public final int mode;

    public SingleXmlCellAccessor(CTSingleXmlCellsImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int idx = (Integer)t;
        switch (this.mode) {
            case 0:
            	return impl.getSingleXmlCellArray(idx);
            default:
            	// A non-zero mode inserts a new cell at idx, pushing existing cells from that
            	// index onward one position later.
            	return impl.insertNewSingleXmlCell(idx);
        }
    }
}
