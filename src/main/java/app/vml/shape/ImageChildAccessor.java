/*
 * Exposes child-list operations on a VML image element as a Function over an Integer index, where
 * kind fixes both the list and the operation. Read kinds are usually followed by the insert kind
 * for the same list. For example, kind 3 with 2 returns getLockArray(2), and kind 4 with 2 returns
 * insertNewLock(2). Kinds 0 and 7 insert image data and a right border, and neither has a read
 * kind in this class.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTImageImpl;

import java.util.function.Function;

public final class ImageChildAccessor implements Function {
    /**
     * Any value outside 0 to 14, including negatives, takes the default branch and inserts a
     * formulas child.
     */
    public final int kind;
    public final CTImageImpl target;

    public ImageChildAccessor(CTImageImpl cTImageImpl, int i) {
        this.kind = i;
        this.target = cTImageImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch unboxes the argument, so null throws NullPointerException and a non-Integer
        // throws ClassCastException before the element is touched.
        switch (this.kind) {
            case 0:
                return this.target.insertNewImagedata(((Integer) obj).intValue());
            case 1:
                int intValue = ((Integer) obj).intValue();
                return this.target.getBorderbottomArray(intValue);
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                return this.target.insertNewBorderbottom(intValue2);
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                return this.target.getLockArray(intValue3);
            case 4:
                int intValue4 = ((Integer) obj).intValue();
                return this.target.insertNewLock(intValue4);
            case 5:
                int intValue5 = ((Integer) obj).intValue();
                return this.target.getTextboxArray(intValue5);
            case 6:
                int intValue6 = ((Integer) obj).intValue();
                return this.target.insertNewTextbox(intValue6);
            case 7:
                int intValue7 = ((Integer) obj).intValue();
                return this.target.insertNewBorderright(intValue7);
            case 8:
                int intValue8 = ((Integer) obj).intValue();
                return this.target.getClientDataArray(intValue8);
            case 9:
                int intValue9 = ((Integer) obj).intValue();
                return this.target.insertNewClientData(intValue9);
            case 10:
                int intValue10 = ((Integer) obj).intValue();
                return this.target.getAnchorlockArray(intValue10);
            case 11:
                int intValue11 = ((Integer) obj).intValue();
                return this.target.insertNewAnchorlock(intValue11);
            case 12:
                int intValue12 = ((Integer) obj).intValue();
                return this.target.getHandlesArray(intValue12);
            case 13:
                int intValue13 = ((Integer) obj).intValue();
                return this.target.insertNewHandles(intValue13);
            case 14:
                int intValue14 = ((Integer) obj).intValue();
                return this.target.getFormulasArray(intValue14);
            default:
                int intValue15 = ((Integer) obj).intValue();
                return this.target.insertNewFormulas(intValue15);
        }
    }
}
