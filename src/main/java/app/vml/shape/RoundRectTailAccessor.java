/*
 * Handles the get and insert calls of a rounded-rectangle shape that RoundRectArrayAccessor does
 * not cover, through a raw Function. apply unboxes the index and dispatches on its own selector
 * numbering, which starts at 0 again. Selectors 0 to 14 are explicit and any other value inserts a
 * top border.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

// Gets or inserts an element of the child array picked by selector.
public final class RoundRectTailAccessor implements Function {

    public final int selector;
    public final CTRoundRectImpl shape;

    public RoundRectTailAccessor(CTRoundRectImpl shape, int selector) {
        this.selector = selector;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object index) {
        // Unboxing cast; a null or non-Integer argument throws before the shape is touched.
        int i = (int) index;
        switch (this.selector) {
            case 0:
                // Inserting image data lives here at 0, while reading it is the default of
                // RoundRectArrayAccessor.
                return this.shape.insertNewImagedata(i);
            case 1:
                return this.shape.getSignaturelineArray(i);
            case 2:
                return this.shape.insertNewSignatureline(i);
            case 3:
                return this.shape.getTextpathArray(i);
            case 4:
                return this.shape.insertNewTextpath(i);
            case 5:
                return this.shape.getLockArray(i);
            case 6:
                return this.shape.insertNewLock(i);
            case 7:
                return this.shape.insertNewBorderright(i);
            case 8:
                return this.shape.getExtrusionArray(i);
            case 9:
                return this.shape.insertNewExtrusion(i);
            case 10:
                return this.shape.getStrokeArray(i);
            case 11:
                return this.shape.insertNewStroke(i);
            case 12:
                return this.shape.getAnchorlockArray(i);
            case 13:
                return this.shape.insertNewAnchorlock(i);
            case 14:
                return this.shape.getBordertopArray(i);
            // Example: selector 15 or -1 lands here and inserts a new top border at index i.
            default:
                return this.shape.insertNewBordertop(i);
        }
    }
}
