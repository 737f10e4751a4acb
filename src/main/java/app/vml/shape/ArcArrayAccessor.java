/*
 * Wraps one arc shape and one selector fixed at construction so that a single child-element array
 * of the shape can be read or grown through the raw Function interface. apply unboxes its Object
 * argument to an int index and dispatches on the selector to one get or insert call on the shape,
 * returning that call's result as Object. Selectors 0 to 28 each name one call, and any other
 * value, including negatives, falls through to the formulas getter. The shape is held by
 * reference, so an insert changes the same shape object that other code holding it sees.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTArcImpl;

import java.util.function.Function;

// Gets or inserts an element of the child array picked by selector.
public final class ArcArrayAccessor implements Function {

    /**
     * Set once in the constructor, so one instance keeps addressing the same array and operation
     * for its whole life.
     */
    public final int selector;
    public final CTArcImpl shape;

    public ArcArrayAccessor(CTArcImpl shape, int selector) {
        this.selector = selector;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object index) {
        // The cast unboxes through Integer: a null argument throws NullPointerException and any
        // other boxed type, such as Long, throws ClassCastException before the shape is touched.
        int i = (int) index;
        switch (this.selector) {
            case 0:
                return this.shape.getAnchorlockArray(i);
            case 1:
                return this.shape.getBorderleftArray(i);
            case 2:
                return this.shape.insertNewBorderleft(i);
            case 3:
                return this.shape.getPathArray(i);
            case 4:
                return this.shape.insertNewPath(i);
            case 5:
                return this.shape.getStrokeArray(i);
            case 6:
                return this.shape.getFillArray(i);
            case 7:
                return this.shape.insertNewFill(i);
            case 8:
                return this.shape.insertNewStroke(i);
            case 9:
                return this.shape.getShadowArray(i);
            case 10:
                return this.shape.insertNewShadow(i);
            case 11:
                return this.shape.getClippathArray(i);
            case 12:
                return this.shape.insertNewClippath(i);
            case 13:
                return this.shape.getSkewArray(i);
            case 14:
                return this.shape.insertNewSkew(i);
            case 15:
                return this.shape.insertNewAnchorlock(i);
            case 16:
                return this.shape.getBorderrightArray(i);
            case 17:
                return this.shape.insertNewBorderright(i);
            case 18:
                return this.shape.getSignaturelineArray(i);
            case 19:
                return this.shape.insertNewSignatureline(i);
            case 20:
                return this.shape.getTextdataArray(i);
            case 21:
                return this.shape.insertNewTextdata(i);
            case 22:
                return this.shape.getLockArray(i);
            case 23:
                return this.shape.insertNewLock(i);
            case 24:
                return this.shape.getImagedataArray(i);
            case 25:
                return this.shape.insertNewImagedata(i);
            case 26:
                return this.shape.getBordertopArray(i);
            case 27:
                return this.shape.insertNewBordertop(i);
            case 28:
                return this.shape.getTextpathArray(i);
            // Example: selector 29, 100 or -1 all land here and read formulas element i.
            default:
                return this.shape.getFormulasArray(i);
        }
    }
}
