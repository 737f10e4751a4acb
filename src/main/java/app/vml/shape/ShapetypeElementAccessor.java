/*
 * Exposes get and insertNew on the remaining child lists of a VML shape type as a
 * Function<Integer, Object>, chosen by kind. Get arms only read, while insertNew arms change the
 * shared shape type and return the new child, which callers can then fill or replace through
 * ShapetypeElementSetter. Kind codes are private to this class and follow no list order shared
 * with the sizer or remover.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeElementAccessor implements Function<Integer, Object> {

    // Selects which child element list of the shape type is read or extended.
    public final int kind;
    public final CTShapetypeImpl shapetypeImpl;

    public ShapetypeElementAccessor(CTShapetypeImpl shapetypeImpl, int kind) {
        this.kind = kind;
        this.shapetypeImpl = shapetypeImpl;
    }

    /**
     * For example, kind 0 reads a lock and kind 15 inserts one, so the two operations on one list
     * need not have adjacent codes. Any kind outside 0 to 28 reads client data. A null i fails on
     * unboxing to the int index.
     */
    @Override
    public final Object apply(Integer i) {
        return switch (kind) {
            case 0 -> shapetypeImpl.getLockArray(i);
            case 1 -> shapetypeImpl.getCalloutArray(i);
            case 2 -> shapetypeImpl.insertNewCallout(i);
            case 3 -> shapetypeImpl.getWrapArray(i);
            case 4 -> shapetypeImpl.insertNewWrap(i);
            case 5 -> shapetypeImpl.getBordertopArray(i);
            case 6 -> shapetypeImpl.getTextpathArray(i);
            case 7 -> shapetypeImpl.insertNewTextpath(i);
            case 8 -> shapetypeImpl.insertNewBordertop(i);
            case 9 -> shapetypeImpl.getClippathArray(i);
            case 10 -> shapetypeImpl.insertNewClippath(i);
            case 11 -> shapetypeImpl.getHandlesArray(i);
            case 12 -> shapetypeImpl.insertNewHandles(i);
            case 13 -> shapetypeImpl.getFillArray(i);
            case 14 -> shapetypeImpl.insertNewFill(i);
            case 15 -> shapetypeImpl.insertNewLock(i);
            case 16 -> shapetypeImpl.getBorderrightArray(i);
            case 17 -> shapetypeImpl.insertNewBorderright(i);
            case 18 -> shapetypeImpl.getStrokeArray(i);
            case 19 -> shapetypeImpl.insertNewStroke(i);
            case 20 -> shapetypeImpl.getFormulasArray(i);
            case 21 -> shapetypeImpl.insertNewFormulas(i);
            case 22 -> shapetypeImpl.getTextboxArray(i);
            case 23 -> shapetypeImpl.insertNewTextbox(i);
            case 24 -> shapetypeImpl.getBorderbottomArray(i);
            case 25 -> shapetypeImpl.insertNewBorderbottom(i);
            case 26 -> shapetypeImpl.getTextdataArray(i);
            case 27 -> shapetypeImpl.insertNewTextdata(i);
            case 28 -> shapetypeImpl.getBorderleftArray(i);
            default -> shapetypeImpl.getClientDataArray(i);
        };
    }
}
