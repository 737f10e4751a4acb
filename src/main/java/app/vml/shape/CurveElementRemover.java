/*
 * Deletes the child at a given position from one of a VML curve's 23 child lists, as a
 * Consumer<Integer> bound to one list by kind. Each accept call changes the shared curve in place,
 * and the later children of that list move down one position: after removing index 2, the former
 * index 3 is read at 2.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTCurveImpl;

import java.util.function.Consumer;

public final class CurveElementRemover implements Consumer<Integer> {

    // Selects which child element list of the curve is shortened.
    public final int kind;
    public final CTCurveImpl curveImpl;

    public CurveElementRemover(CTCurveImpl curveImpl, int kind) {
        this.kind = kind;
        this.curveImpl = curveImpl;
    }

    @Override
    public final void accept(Integer index) {
        // Unboxing here throws NullPointerException on a null index before the curve is touched.
        // Kind 9 removes text data here but counts client data in CurveArraySizeSupplier. Kinds
        // above 21 or below 0 remove a skew.
        final int i = index;
        switch (kind) {
            case 0 -> curveImpl.removeTextpath(i);
            case 1 -> curveImpl.removeBorderbottom(i);
            case 2 -> curveImpl.removeFormulas(i);
            case 3 -> curveImpl.removeHandles(i);
            case 4 -> curveImpl.removeLock(i);
            case 5 -> curveImpl.removeExtrusion(i);
            case 6 -> curveImpl.removeAnchorlock(i);
            case 7 -> curveImpl.removePath(i);
            case 8 -> curveImpl.removeBorderleft(i);
            case 9 -> curveImpl.removeTextdata(i);
            case 10 -> curveImpl.removeClientData(i);
            case 11 -> curveImpl.removeStroke(i);
            case 12 -> curveImpl.removeShadow(i);
            case 13 -> curveImpl.removeFill(i);
            case 14 -> curveImpl.removeClippath(i);
            case 15 -> curveImpl.removeBorderright(i);
            case 16 -> curveImpl.removeWrap(i);
            case 17 -> curveImpl.removeTextbox(i);
            case 18 -> curveImpl.removeBordertop(i);
            case 19 -> curveImpl.removeImagedata(i);
            case 20 -> curveImpl.removeCallout(i);
            case 21 -> curveImpl.removeSignatureline(i);
            default -> curveImpl.removeSkew(i);
        }
    }
}
