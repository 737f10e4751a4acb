package sheet.adapters;

import java.util.function.Supplier;

/**
 * Reports how many tpls or x children a CTStringImpl holds through a raw Supplier returning a
 * boxed Integer. Kind 0 counts tpls, and any other kind counts x.
 */
public final class StringArraySizeSupplier implements Supplier {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTStringImpl target;

    public StringArraySizeSupplier(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTStringImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The 0-for-tpls and otherwise-x convention is the same one StringTuplesRemover and
        // StringTuplesSetter use.
        switch (kind) {
            case 0:
                return target.sizeOfTplsArray();
            default:
                return target.sizeOfXArray();
        }
    }
}
