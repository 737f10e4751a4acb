/*
 * Binds a vector and an operation code into a Consumer that deletes the element of one kind at a
 * given index. The code sits in a final field, so each remover keeps targeting the same element
 * kind for its lifetime.
 */
package app.docprops.vectors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorElementRemover implements Consumer<Integer> {

    public final CTVectorImpl impl;
    // Selects which element kind is removed from the vector.
    public final int op;

    public VectorElementRemover(CTVectorImpl impl, int op) {
        this.op = op;
        this.impl = impl;
    }

    @Override
    public final void accept(Integer index) {
        // Codes 0 to 18 each name a kind, and any other value, negative included, removes a ui4
        // element. A null index throws NullPointerException on unboxing, and after a removal the
        // later elements of that kind sit one index lower.
        switch (op) {
            case 0: impl.removeUi2(index); break;
            case 1: impl.removeDate(index); break;
            case 2: impl.removeClsid(index); break;
            case 3: impl.removeI2(index); break;
            case 4: impl.removeR4(index); break;
            case 5: impl.removeBool(index); break;
            case 6: impl.removeI1(index); break;
            case 7: impl.removeFiletime(index); break;
            case 8: impl.removeLpstr(index); break;
            case 9: impl.removeR8(index); break;
            case 10: impl.removeLpwstr(index); break;
            case 11: impl.removeI4(index); break;
            case 12: impl.removeUi8(index); break;
            case 13: impl.removeError(index); break;
            case 14: impl.removeVariant(index); break;
            case 15: impl.removeI8(index); break;
            case 16: impl.removeCy(index); break;
            case 17: impl.removeUi1(index); break;
            case 18: impl.removeBstr(index); break;
            default: impl.removeUi4(index);
        }
    }
}
