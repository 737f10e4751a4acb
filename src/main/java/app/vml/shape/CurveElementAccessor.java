/*
 * Exposes get and insertNew on the curve child lists that CurveChildAccessor does not fully cover,
 * as a Function<Integer, Object> chosen by kind. Get arms only read, while insertNew arms change
 * the shared curve and return the new child. Kind codes belong to this class alone: kind 1 reads a
 * text path here, while in CurveArraySizeSupplier kind 1 counts bottom borders, so a caller that
 * maps lists to codes needs a separate table for each class.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTCurveImpl;

import java.util.function.Function;

public final class CurveElementAccessor implements Function<Integer, Object> {

    // Selects which child element list of the curve is read or extended.
    public final int kind;
    public final CTCurveImpl curveImpl;

    public CurveElementAccessor(CTCurveImpl curveImpl, int kind) {
        this.kind = kind;
        this.curveImpl = curveImpl;
    }

    /**
     * The Integer argument is passed on as an int index, so a null index fails on unboxing. For
     * example, kind 7 calls insertNewFormulas(i) and kind 6 calls getFormulasArray(i). Any kind
     * outside 0 to 28 reads getClippathArray(i).
     */
    @Override
    public final Object apply(Integer i) {
        return switch (kind) {
            case 0 -> curveImpl.getTextdataArray(i);
            case 1 -> curveImpl.getTextpathArray(i);
            case 2 -> curveImpl.insertNewTextpath(i);
            case 3 -> curveImpl.getBorderbottomArray(i);
            case 4 -> curveImpl.insertNewBorderbottom(i);
            case 5 -> curveImpl.getHandlesArray(i);
            case 6 -> curveImpl.getFormulasArray(i);
            case 7 -> curveImpl.insertNewFormulas(i);
            case 8 -> curveImpl.insertNewHandles(i);
            case 9 -> curveImpl.getLockArray(i);
            case 10 -> curveImpl.insertNewLock(i);
            case 11 -> curveImpl.getExtrusionArray(i);
            case 12 -> curveImpl.insertNewExtrusion(i);
            case 13 -> curveImpl.getAnchorlockArray(i);
            case 14 -> curveImpl.insertNewAnchorlock(i);
            case 15 -> curveImpl.insertNewTextdata(i);
            case 16 -> curveImpl.getPathArray(i);
            case 17 -> curveImpl.insertNewPath(i);
            case 18 -> curveImpl.getBorderleftArray(i);
            case 19 -> curveImpl.insertNewBorderleft(i);
            case 20 -> curveImpl.getClientDataArray(i);
            case 21 -> curveImpl.insertNewClientData(i);
            case 22 -> curveImpl.getStrokeArray(i);
            case 23 -> curveImpl.insertNewStroke(i);
            case 24 -> curveImpl.getShadowArray(i);
            case 25 -> curveImpl.insertNewShadow(i);
            case 26 -> curveImpl.getFillArray(i);
            case 27 -> curveImpl.insertNewFill(i);
            case 28 -> curveImpl.getCalloutArray(i);
            default -> curveImpl.getClippathArray(i);
        };
    }
}
