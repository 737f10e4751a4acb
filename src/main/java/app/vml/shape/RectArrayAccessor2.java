/*
 * Offers get-or-insert access to one child array of a rectangle shape through a raw Function.
 * apply unboxes the index and the fixed selector picks one of sixteen calls: 0 to 14 are explicit
 * and any other value inserts a fill. For the right and bottom borders this class only inserts,
 * with 0 for a right border and 7 for a bottom border.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

// Gets or inserts an element of the child array picked by selector.
public final class RectArrayAccessor2 implements Function {

    public final int selector;
    public final CTRectImpl shape;

    public RectArrayAccessor2(CTRectImpl shape, int selector) {
        this.selector = selector;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object index) {
        // Unboxing cast; a null or non-Integer argument throws before any call on the shape.
        int i = (int) index;
        switch (this.selector) {
            case 0:
                return this.shape.insertNewBorderright(i);
            case 1:
                return this.shape.getPathArray(i);
            case 2:
                return this.shape.insertNewPath(i);
            case 3:
                return this.shape.getStrokeArray(i);
            case 4:
                return this.shape.insertNewStroke(i);
            case 5:
                return this.shape.getCalloutArray(i);
            case 6:
                return this.shape.insertNewCallout(i);
            case 7:
                return this.shape.insertNewBorderbottom(i);
            case 8:
                return this.shape.getFormulasArray(i);
            case 9:
                return this.shape.insertNewFormulas(i);
            case 10:
                return this.shape.getSkewArray(i);
            case 11:
                return this.shape.insertNewSkew(i);
            case 12:
                return this.shape.getHandlesArray(i);
            case 13:
                return this.shape.insertNewHandles(i);
            case 14:
                return this.shape.getFillArray(i);
            // Example: selector 15 or 99 inserts a new fill element at index i and returns it.
            default:
                return this.shape.insertNewFill(i);
        }
    }
}
