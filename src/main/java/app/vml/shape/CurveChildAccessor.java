/*
 * Gives index access to part of a VML curve's child lists as a Function<Integer, Object>:
 * depending on kind, apply(i) either returns the existing child at position i or inserts a new
 * child there and returns it. Together with CurveElementAccessor it offers both a get and an
 * insertNew for each of the 23 lists that CurveArraySizeSupplier counts.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTCurveImpl;

import java.util.function.Function;

public final class CurveChildAccessor implements Function<Integer, Object> {

    // Selects which child element list of the curve is read or extended.
    public final int kind;
    public final CTCurveImpl curveImpl;

    public CurveChildAccessor(CTCurveImpl curveImpl, int kind) {
        this.kind = kind;
        this.curveImpl = curveImpl;
    }

    /**
     * Kinds 15 and up, and any negative kind, all reach insertNewSkew, so a mistaken code adds a
     * new skew instead of failing.
     */
    @Override
    public final Object apply(Integer i) {
        return switch (kind) {
            case 0 -> curveImpl.insertNewClippath(i);
            case 1 -> curveImpl.getBorderrightArray(i);
            case 2 -> curveImpl.insertNewBorderright(i);
            case 3 -> curveImpl.getWrapArray(i);
            case 4 -> curveImpl.insertNewWrap(i);
            case 5 -> curveImpl.getTextboxArray(i);
            case 6 -> curveImpl.insertNewTextbox(i);
            case 7 -> curveImpl.insertNewCallout(i);
            case 8 -> curveImpl.getBordertopArray(i);
            case 9 -> curveImpl.insertNewBordertop(i);
            case 10 -> curveImpl.getImagedataArray(i);
            case 11 -> curveImpl.insertNewImagedata(i);
            case 12 -> curveImpl.getSignaturelineArray(i);
            case 13 -> curveImpl.insertNewSignatureline(i);
            case 14 -> curveImpl.getSkewArray(i);
            default -> curveImpl.insertNewSkew(i);
        };
    }
}
