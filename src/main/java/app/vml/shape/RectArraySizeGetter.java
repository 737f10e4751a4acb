/*
 * Reports how many elements one child array of a rectangle shape holds, through a raw Supplier so
 * the count can be read without an argument. get dispatches on the selector fixed at construction,
 * and the int from the shape is autoboxed to Integer because the raw interface returns Object.
 * Selectors 0 to 21 are explicit and any other value counts bottom borders.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

// Returns the size of the child array picked by selector.
public final class RectArraySizeGetter implements Supplier {

    public final int selector;
    public final CTRectImpl shape;

    public RectArraySizeGetter(CTRectImpl shape, int selector) {
        this.selector = selector;
        this.shape = shape;
    }

    /**
     * Callers must cast the result to Integer. Each call reads the shape again, so a count taken
     * before an insert or remove no longer matches afterwards.
     */
    @Override
    public final Object get() {
        // Image data is 11 and fill is 21 in this table, unlike RectArraySetter, so one selector
        // value cannot drive both the size getter and the setter; the table matches
        // RectArrayRemover only from 0 to 8 and from 10 to 19.
        switch (this.selector) {
            case 0:
                return this.shape.sizeOfBordertopArray();
            case 1:
                return this.shape.sizeOfTextboxArray();
            case 2:
                return this.shape.sizeOfAnchorlockArray();
            case 3:
                return this.shape.sizeOfWrapArray();
            case 4:
                return this.shape.sizeOfShadowArray();
            case 5:
                return this.shape.sizeOfExtrusionArray();
            case 6:
                return this.shape.sizeOfClippathArray();
            case 7:
                return this.shape.sizeOfLockArray();
            case 8:
                return this.shape.sizeOfTextdataArray();
            case 9:
                return this.shape.sizeOfTextpathArray();
            case 10:
                return this.shape.sizeOfBorderleftArray();
            case 11:
                return this.shape.sizeOfImagedataArray();
            case 12:
                return this.shape.sizeOfSignaturelineArray();
            case 13:
                return this.shape.sizeOfClientDataArray();
            case 14:
                return this.shape.sizeOfBorderrightArray();
            case 15:
                return this.shape.sizeOfPathArray();
            case 16:
                return this.shape.sizeOfStrokeArray();
            case 17:
                return this.shape.sizeOfCalloutArray();
            case 18:
                return this.shape.sizeOfFormulasArray();
            case 19:
                return this.shape.sizeOfSkewArray();
            case 20:
                return this.shape.sizeOfHandlesArray();
            case 21:
                return this.shape.sizeOfFillArray();
            // Example: selector 22 or -1 lands here and counts bottom borders.
            default:
                return this.shape.sizeOfBorderbottomArray();
        }
    }
}
