/*
 * Overwrites the element at a position in the x or tpls list of a CTMissingImpl, as a raw
 * BiConsumer whose target list is fixed by the constructor's mode.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTuples;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTX;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMissingImpl;

public final class MissingArraySetter implements BiConsumer {
    public final int mode;
    public final CTMissingImpl target;
    public MissingArraySetter(CTMissingImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index, Object value) {
        // The index is unboxed and value is cast to the selected list's element type, so a
        // mismatch throws ClassCastException without changing the bean.
        final int ndx = (Integer) index;
        switch(this.mode) {
            // Mode 0 expects a CTX value; every other mode expects CTTuples.
            case 0:
                this.target.setXArray(ndx, (CTX) value);
                // The break keeps the CTX value from reaching the default branch's CTTuples cast,
                // which would throw after x was already set.
                break;
            default:
                this.target.setTplsArray(ndx, (CTTuples) value);
        }
    }

}
