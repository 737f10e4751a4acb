/*
 * Reports a list size of a CTMissingImpl on each get call: kind 0 gives the X list count, and any
 * other kind gives the Tpls list count, boxed as an Integer.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMissingImpl;

public final class MissingSizeSupplier implements Supplier {

    // selects which array size get returns
    public final int kind;
    public final CTMissingImpl target;

    public MissingSizeSupplier(CTMissingImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: return target.sizeOfXArray();
            default: return target.sizeOfTplsArray();
        }
    }
}
