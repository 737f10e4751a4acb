/*
 * Exposes the element count of one kind in a vector as a Supplier, with the kind fixed by the
 * operation code given at construction.
 */
package app.docprops.vectors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorSizeGetter implements Supplier<Object> {

    public final CTVectorImpl impl;
    // Selects which element array's size is returned.
    public final int op;

    public VectorSizeGetter(CTVectorImpl impl, int op) {
        this.op = op;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        // The int count is autoboxed, so get yields an Integer typed as Object that callers must
        // cast back. Codes 0 to 18 choose a kind, every other value reports the bstr count, and a
        // kind with no elements gives 0.
        switch (op) {
            case 0: return impl.sizeOfUi2Array();
            case 1: return impl.sizeOfUi4Array();
            case 2: return impl.sizeOfDateArray();
            case 3: return impl.sizeOfClsidArray();
            case 4: return impl.sizeOfI2Array();
            case 5: return impl.sizeOfBoolArray();
            case 6: return impl.sizeOfR4Array();
            case 7: return impl.sizeOfI1Array();
            case 8: return impl.sizeOfFiletimeArray();
            case 9: return impl.sizeOfLpstrArray();
            case 10: return impl.sizeOfR8Array();
            case 11: return impl.sizeOfI4Array();
            case 12: return impl.sizeOfUi8Array();
            case 13: return impl.sizeOfLpwstrArray();
            case 14: return impl.sizeOfErrorArray();
            case 15: return impl.sizeOfVariantArray();
            case 16: return impl.sizeOfI8Array();
            case 17: return impl.sizeOfCyArray();
            case 18: return impl.sizeOfUi1Array();
            default: return impl.sizeOfBstrArray();
        }
    }

}
