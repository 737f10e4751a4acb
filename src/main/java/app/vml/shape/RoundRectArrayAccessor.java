/*
 * Reads or grows one child array of a rounded-rectangle shape through a raw Function. apply
 * unboxes the index and dispatches on the selector fixed at construction to a get or insert call
 * on the shape, returning that call's result as Object. Selectors 0 to 28 are explicit and any
 * other value reads image data. Inserting image data, right or top borders, and get or insert for
 * signature lines, text paths, locks, extrusions, strokes and anchor locks go through
 * RoundRectTailAccessor, whose selectors start again at 0.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

// Gets or inserts an element of the child array picked by selector.
public final class RoundRectArrayAccessor implements Function {

    public final int selector;
    public final CTRoundRectImpl shape;

    public RoundRectArrayAccessor(CTRoundRectImpl shape, int selector) {
        this.selector = selector;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object index) {
        // Unboxing cast; a null or non-Integer argument throws before the shape is touched.
        int i = (int) index;
        switch (this.selector) {
            case 0:
                return this.shape.getFormulasArray(i);
            case 1:
                return this.shape.getShadowArray(i);
            case 2:
                // An insert moves later elements up one place. Example: with three shadows,
                // inserting at 1 leaves the old second shadow at index 2 and the count at 4.
                return this.shape.insertNewShadow(i);
            case 3:
                return this.shape.getFillArray(i);
            case 4:
                return this.shape.insertNewFill(i);
            case 5:
                return this.shape.getPathArray(i);
            case 6:
                return this.shape.getClippathArray(i);
            case 7:
                return this.shape.insertNewClippath(i);
            case 8:
                return this.shape.insertNewPath(i);
            case 9:
                return this.shape.getBorderleftArray(i);
            case 10:
                return this.shape.insertNewBorderleft(i);
            case 11:
                return this.shape.getTextdataArray(i);
            case 12:
                return this.shape.insertNewTextdata(i);
            case 13:
                return this.shape.getHandlesArray(i);
            case 14:
                return this.shape.insertNewHandles(i);
            case 15:
                return this.shape.insertNewFormulas(i);
            case 16:
                return this.shape.getBorderbottomArray(i);
            case 17:
                return this.shape.insertNewBorderbottom(i);
            case 18:
                return this.shape.getSkewArray(i);
            case 19:
                return this.shape.insertNewSkew(i);
            case 20:
                return this.shape.getCalloutArray(i);
            case 21:
                return this.shape.insertNewCallout(i);
            case 22:
                return this.shape.getClientDataArray(i);
            case 23:
                return this.shape.insertNewClientData(i);
            case 24:
                return this.shape.getTextboxArray(i);
            case 25:
                return this.shape.insertNewTextbox(i);
            case 26:
                return this.shape.getWrapArray(i);
            case 27:
                return this.shape.insertNewWrap(i);
            case 28:
                return this.shape.getBorderrightArray(i);
            // Example: selector 29 or -1 lands here and reads image data element i; inserting
            // image data needs RoundRectTailAccessor with selector 0.
            default:
                return this.shape.getImagedataArray(i);
        }
    }
}
