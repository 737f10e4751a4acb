/*
 * Reports how many children one child list of a VML line element holds, boxed as an Integer, with
 * kind choosing the list. It is the size counterpart to the index-based accessor, remover and
 * setter classes for the same element type. It covers 23 lists: kinds 0 to 21, plus a default
 * branch that counts right borders for every other value.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Supplier;

public final class LineChildCountSupplier implements Supplier {
    public final int kind;
    public final CTLineImpl target;

    public LineChildCountSupplier(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.target = cTLineImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Codes agree with LineChildRemover only for 0 to 8 and 12 to 19. For example, kind 9
        // counts clip paths here but removes shadows there, so a count and a removal on the same
        // list may need different kinds.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.target.sizeOfTextdataArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfSignaturelineArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfCalloutArray());
            case 3:
                return Integer.valueOf(this.target.sizeOfWrapArray());
            case 4:
                return Integer.valueOf(this.target.sizeOfHandlesArray());
            case 5:
                return Integer.valueOf(this.target.sizeOfSkewArray());
            case 6:
                return Integer.valueOf(this.target.sizeOfFormulasArray());
            case 7:
                return Integer.valueOf(this.target.sizeOfBordertopArray());
            case 8:
                return Integer.valueOf(this.target.sizeOfStrokeArray());
            case 9:
                return Integer.valueOf(this.target.sizeOfClippathArray());
            case 10:
                return Integer.valueOf(this.target.sizeOfImagedataArray());
            case 11:
                return Integer.valueOf(this.target.sizeOfShadowArray());
            case 12:
                return Integer.valueOf(this.target.sizeOfExtrusionArray());
            case 13:
                return Integer.valueOf(this.target.sizeOfBorderleftArray());
            case 14:
                return Integer.valueOf(this.target.sizeOfClientDataArray());
            case 15:
                return Integer.valueOf(this.target.sizeOfBorderbottomArray());
            case 16:
                return Integer.valueOf(this.target.sizeOfFillArray());
            case 17:
                return Integer.valueOf(this.target.sizeOfTextpathArray());
            case 18:
                return Integer.valueOf(this.target.sizeOfPathArray());
            case 19:
                return Integer.valueOf(this.target.sizeOfTextboxArray());
            case 20:
                return Integer.valueOf(this.target.sizeOfLockArray());
            case 21:
                return Integer.valueOf(this.target.sizeOfAnchorlockArray());
            default:
                return Integer.valueOf(this.target.sizeOfBorderrightArray());
        }
    }
}
