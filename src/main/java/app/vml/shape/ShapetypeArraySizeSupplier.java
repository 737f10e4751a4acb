/*
 * Reports how many children of one kind a VML shape type holds, as a Supplier whose callers see
 * only an Object. The shape type reference and the kind are fixed at construction. Each get() call
 * asks again, so the count follows changes made through the shape type remover, setter and
 * accessors.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

public final class ShapetypeArraySizeSupplier implements Supplier<Object> {

    // Selects which child element list of the shape type is counted.
    public final int kind;
    /**
     * Kept by reference, not copied, so the counts always reflect the shape type's current state.
     */
    public final CTShapetypeImpl shapetypeImpl;

    public ShapetypeArraySizeSupplier(CTShapetypeImpl shapetypeImpl, int kind) {
        this.kind = kind;
        this.shapetypeImpl = shapetypeImpl;
    }

    /**
     * Kind codes differ from CurveArraySizeSupplier's even for the same list: 0 counts callouts
     * here but text paths for a curve. For example, kind 21 counts paths, and any code above 21 or
     * below 0 counts left borders. The int result is boxed to Integer.
     */
    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> shapetypeImpl.sizeOfCalloutArray();
            case 1 -> shapetypeImpl.sizeOfWrapArray();
            case 2 -> shapetypeImpl.sizeOfTextpathArray();
            case 3 -> shapetypeImpl.sizeOfBordertopArray();
            case 4 -> shapetypeImpl.sizeOfClippathArray();
            case 5 -> shapetypeImpl.sizeOfHandlesArray();
            case 6 -> shapetypeImpl.sizeOfFillArray();
            case 7 -> shapetypeImpl.sizeOfBorderrightArray();
            case 8 -> shapetypeImpl.sizeOfStrokeArray();
            case 9 -> shapetypeImpl.sizeOfFormulasArray();
            case 10 -> shapetypeImpl.sizeOfTextboxArray();
            case 11 -> shapetypeImpl.sizeOfLockArray();
            case 12 -> shapetypeImpl.sizeOfBorderbottomArray();
            case 13 -> shapetypeImpl.sizeOfTextdataArray();
            case 14 -> shapetypeImpl.sizeOfClientDataArray();
            case 15 -> shapetypeImpl.sizeOfAnchorlockArray();
            case 16 -> shapetypeImpl.sizeOfShadowArray();
            case 17 -> shapetypeImpl.sizeOfExtrusionArray();
            case 18 -> shapetypeImpl.sizeOfSkewArray();
            case 19 -> shapetypeImpl.sizeOfImagedataArray();
            case 20 -> shapetypeImpl.sizeOfSignaturelineArray();
            case 21 -> shapetypeImpl.sizeOfPathArray();
            default -> shapetypeImpl.sizeOfBorderleftArray();
        };
    }
}
