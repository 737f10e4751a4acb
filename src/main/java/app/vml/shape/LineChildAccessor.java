/*
 * Gives Function-style access to the child lists of a VML line element. apply takes an Integer
 * index and, depending on kind, returns either the existing child at that index or a newly
 * inserted one. The kind codes belong to this class alone: LineChildCountSupplier,
 * LineChildRemover and LineChildSetter number the same lists differently, so a code cannot be
 * carried between them. Fill, text path, path, textbox, lock, anchor lock and bottom-border lists
 * are not reachable here, nor are inserts of client data and right borders; LineFillPathAccessor
 * covers those for the same element type.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineChildAccessor implements Function {
    /**
     * Values 0 to 28 pick named branches, and every other value, negative or larger, reads client
     * data through the default branch.
     */
    public final int kind;
    public final CTLineImpl target;

    public LineChildAccessor(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.target = cTLineImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A list's read and insert codes are not always adjacent: shadow reads with 0 but inserts
        // with 15, and wrap reads with 5 but inserts with 8. For example, kind 22 applied to 1
        // returns getImagedataArray(1), and kind 23 applied to 1 returns insertNewImagedata(1).
        switch (this.kind) {
            case 0:
                // Unboxing a null or non-Integer argument throws before the element is reached.
                return this.target.getShadowArray(((Integer) obj).intValue());
            case 1:
                int intValue = ((Integer) obj).intValue();
                return this.target.getTextdataArray(intValue);
            case 2:
                return this.target.insertNewTextdata(((Integer) obj).intValue());
            case 3:
                return this.target.getSignaturelineArray(((Integer) obj).intValue());
            case 4:
                return this.target.insertNewSignatureline(((Integer) obj).intValue());
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                return this.target.getWrapArray(intValue2);
            case 6:
                return this.target.getCalloutArray(((Integer) obj).intValue());
            case 7:
                return this.target.insertNewCallout(((Integer) obj).intValue());
            case 8:
                int intValue3 = ((Integer) obj).intValue();
                return this.target.insertNewWrap(intValue3);
            case 9:
                int intValue4 = ((Integer) obj).intValue();
                return this.target.getHandlesArray(intValue4);
            case 10:
                int intValue5 = ((Integer) obj).intValue();
                return this.target.insertNewHandles(intValue5);
            case 11:
                int intValue6 = ((Integer) obj).intValue();
                return this.target.getSkewArray(intValue6);
            case 12:
                int intValue7 = ((Integer) obj).intValue();
                return this.target.insertNewSkew(intValue7);
            case 13:
                int intValue8 = ((Integer) obj).intValue();
                return this.target.getFormulasArray(intValue8);
            case 14:
                int intValue9 = ((Integer) obj).intValue();
                return this.target.insertNewFormulas(intValue9);
            case 15:
                return this.target.insertNewShadow(((Integer) obj).intValue());
            case 16:
                int intValue10 = ((Integer) obj).intValue();
                return this.target.getBordertopArray(intValue10);
            case 17:
                int intValue11 = ((Integer) obj).intValue();
                return this.target.insertNewBordertop(intValue11);
            case 18:
                return this.target.getStrokeArray(((Integer) obj).intValue());
            case 19:
                return this.target.insertNewStroke(((Integer) obj).intValue());
            case 20:
                return this.target.getClippathArray(((Integer) obj).intValue());
            case 21:
                return this.target.insertNewClippath(((Integer) obj).intValue());
            case 22:
                int intValue12 = ((Integer) obj).intValue();
                return this.target.getImagedataArray(intValue12);
            case 23:
                int intValue13 = ((Integer) obj).intValue();
                return this.target.insertNewImagedata(intValue13);
            case 24:
                int intValue14 = ((Integer) obj).intValue();
                return this.target.getExtrusionArray(intValue14);
            case 25:
                return this.target.insertNewExtrusion(((Integer) obj).intValue());
            case 26:
                int intValue15 = ((Integer) obj).intValue();
                return this.target.getBorderleftArray(intValue15);
            case 27:
                int intValue16 = ((Integer) obj).intValue();
                return this.target.insertNewBorderleft(intValue16);
            case 28:
                return this.target.getBorderrightArray(((Integer) obj).intValue());
            default:
                return this.target.getClientDataArray(((Integer) obj).intValue());
        }
    }
}
