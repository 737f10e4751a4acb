/*
 * Reports the element count of one child array of a rounded-rectangle shape through a raw
 * Supplier. get dispatches on the selector fixed at construction, and the int from the shape is
 * autoboxed to Integer because the raw interface returns Object. Selectors 0 to 21 are explicit
 * and any other value counts right borders.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Supplier;

// Returns the size of the child array picked by selector.
public final class RoundRectArraySizeGetter implements Supplier {

    public final int selector;
    public final CTRoundRectImpl shape;

    public RoundRectArraySizeGetter(CTRoundRectImpl shape, int selector) {
        this.selector = selector;
        this.shape = shape;
    }

    /**
     * Callers must cast the result to Integer; each call reads the shape again, so a stored count
     * goes stale after an insert or remove.
     */
    @Override
    public final Object get() {
        // Selectors 0 to 8 and 12 to 19 match RoundRectArrayRemover, while 9 to 11 and 20 upward
        // differ. Example: 11 counts formulas here but removes client data there.
        switch (this.selector) {
            case 0:
                return this.shape.sizeOfShadowArray();
            case 1:
                return this.shape.sizeOfFillArray();
            case 2:
                return this.shape.sizeOfClippathArray();
            case 3:
                return this.shape.sizeOfPathArray();
            case 4:
                return this.shape.sizeOfBorderleftArray();
            case 5:
                return this.shape.sizeOfTextdataArray();
            case 6:
                return this.shape.sizeOfHandlesArray();
            case 7:
                return this.shape.sizeOfBorderbottomArray();
            case 8:
                return this.shape.sizeOfSkewArray();
            case 9:
                return this.shape.sizeOfCalloutArray();
            case 10:
                return this.shape.sizeOfClientDataArray();
            case 11:
                return this.shape.sizeOfFormulasArray();
            case 12:
                return this.shape.sizeOfTextboxArray();
            case 13:
                return this.shape.sizeOfWrapArray();
            case 14:
                return this.shape.sizeOfImagedataArray();
            case 15:
                return this.shape.sizeOfSignaturelineArray();
            case 16:
                return this.shape.sizeOfTextpathArray();
            case 17:
                return this.shape.sizeOfLockArray();
            case 18:
                return this.shape.sizeOfExtrusionArray();
            case 19:
                return this.shape.sizeOfStrokeArray();
            case 20:
                return this.shape.sizeOfAnchorlockArray();
            case 21:
                return this.shape.sizeOfBordertopArray();
            // Example: selector 22 or -1 lands here and counts right borders, though the setter
            // and remover use the default for top borders.
            default:
                return this.shape.sizeOfBorderrightArray();
        }
    }
}
