/*
 * Reports how many children of one kind a VML curve holds, as a Supplier whose result callers read
 * as a plain Object. The constructor fixes both the curve reference and the kind code. Each get()
 * call asks the curve afresh, so the count follows inserts and removals made later through the
 * other curve classes.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTCurveImpl;

import java.util.function.Supplier;

public final class CurveArraySizeSupplier implements Supplier<Object> {

    // Selects which child element list of the curve is counted.
    public final int kind;
    /**
     * Held by reference, so the count always reflects the curve as it is when get() runs.
     */
    public final CTCurveImpl curveImpl;

    public CurveArraySizeSupplier(CTCurveImpl curveImpl, int kind) {
        this.kind = kind;
        this.curveImpl = curveImpl;
    }

    /**
     * The int count is boxed to Integer on return. For example, kind 13 yields sizeOfFillArray(),
     * while kind 22, 99 or -1 match no case and fall to the default arm, which counts callouts.
     */
    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> curveImpl.sizeOfTextpathArray();
            case 1 -> curveImpl.sizeOfBorderbottomArray();
            case 2 -> curveImpl.sizeOfFormulasArray();
            case 3 -> curveImpl.sizeOfHandlesArray();
            case 4 -> curveImpl.sizeOfLockArray();
            case 5 -> curveImpl.sizeOfExtrusionArray();
            case 6 -> curveImpl.sizeOfAnchorlockArray();
            case 7 -> curveImpl.sizeOfPathArray();
            case 8 -> curveImpl.sizeOfBorderleftArray();
            case 9 -> curveImpl.sizeOfClientDataArray();
            case 10 -> curveImpl.sizeOfStrokeArray();
            case 11 -> curveImpl.sizeOfTextdataArray();
            case 12 -> curveImpl.sizeOfShadowArray();
            case 13 -> curveImpl.sizeOfFillArray();
            case 14 -> curveImpl.sizeOfClippathArray();
            case 15 -> curveImpl.sizeOfBorderrightArray();
            case 16 -> curveImpl.sizeOfWrapArray();
            case 17 -> curveImpl.sizeOfTextboxArray();
            case 18 -> curveImpl.sizeOfBordertopArray();
            case 19 -> curveImpl.sizeOfImagedataArray();
            case 20 -> curveImpl.sizeOfSignaturelineArray();
            case 21 -> curveImpl.sizeOfSkewArray();
            default -> curveImpl.sizeOfCalloutArray();
        };
    }
}
