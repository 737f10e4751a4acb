/*
 * Wraps a vector property and an operation code as a Function from an index to an element, so
 * callers can read an element or create a new one at that position without naming the XMLBeans
 * method. The code chosen at construction fixes which get, xget or insert-new method every apply
 * call runs. These codes belong to this class alone and do not match the numbering in the sibling
 * remover, setter or size classes.
 */
package app.docprops.vectors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorElementAccessor implements Function<Integer, Object> {

    // Selects which get/insert-new operation is applied to the vector.
    public final int op;
    public final CTVectorImpl impl;

    public VectorElementAccessor(CTVectorImpl impl, int op) {
        this.op = op;
        this.impl = impl;
    }

    @Override
    public final Object apply(Integer t) {
        // Any op outside 0 to 27, negative included, inserts a new bstr element, and a null index
        // throws NullPointerException when unboxed to int. The xget branches return the XML-typed
        // wrapper, the get branches return the plain value autoboxed (a double comes back as
        // Double), and insertNew branches add an empty element at the index and return it.
        switch (op) {
            case 0: return impl.insertNewI1(t);
            case 1: return impl.xgetFiletimeArray(t);
            case 2: return impl.insertNewFiletime(t);
            case 3: return impl.xgetLpstrArray(t);
            case 4: return impl.insertNewLpwstr(t);
            case 5: return impl.insertNewLpstr(t);
            case 6: return impl.getR8Array(t);
            case 7: return impl.xgetI4Array(t);
            case 8: return impl.insertNewI4(t);
            case 9: return impl.getUi8Array(t);
            case 10: return impl.xgetErrorArray(t);
            case 11: return impl.insertNewError(t);
            case 12: return impl.xgetUi8Array(t);
            case 13: return impl.insertNewUi8(t);
            case 14: return impl.xgetR8Array(t);
            case 15: return impl.insertNewR8(t);
            case 16: return impl.getVariantArray(t);
            case 17: return impl.insertNewVariant(t);
            case 18: return impl.getI8Array(t);
            case 19: return impl.xgetUi4Array(t);
            case 20: return impl.getI1Array(t);
            case 21: return impl.getI4Array(t);
            case 22: return impl.xgetR4Array(t);
            case 23: return impl.insertNewR4(t);
            case 24: return impl.getCyArray(t);
            case 25: return impl.getUi1Array(t);
            case 26: return impl.insertNewUi4(t);
            case 27: return impl.xgetBstrArray(t);
            default: return impl.insertNewBstr(t);
        }
    }

}
