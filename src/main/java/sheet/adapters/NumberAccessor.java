/*
 * Reads or inserts entries in the X and Tpls lists of a CTNumberImpl by index, returning the
 * element. Kind 0 reads X, kind 1 inserts into X, kind 2 reads Tpls, and any other kind inserts
 * into Tpls.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumberImpl;

public final class NumberAccessor implements Function {

    // selects which operation apply performs
    public final int kind;
    public final CTNumberImpl target;

    public NumberAccessor(CTNumberImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: return target.getXArray(i);
            case 1: return target.insertNewX(i);
            case 2: return target.getTplsArray(i);
            default: return target.insertNewTpls(i);
        }
    }
}
