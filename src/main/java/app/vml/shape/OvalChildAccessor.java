/*
 * Index-based Function over the child lists of a VML oval element, returning either the existing
 * child at the Integer index or a newly inserted one, with kind choosing the list and the
 * operation. The codes are local to this class and do not line up with the line or image
 * accessors; for example, 0 here reads callouts and the matching insert is 15.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalChildAccessor implements Function {
    public final int kind;
    /**
     * Values 0 to 28 select named branches, and any other value, including negatives, reads text
     * data through the default branch.
     */
    public final CTOvalImpl target;

    public OvalChildAccessor(CTOvalImpl cTOvalImpl, int i) {
        this.kind = i;
        this.target = cTOvalImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Most reads are followed directly by their insert, such as 16 and 17 for shadows or 22
        // and 23 for strokes. The exceptions are callouts (read 0, insert 15) and clip paths (read
        // 5, insert 8). Wrap (28) and text data (default) have reads only. For example, kind 24
        // with 3 returns getBorderbottomArray(3), and kind 25 with 3 returns
        // insertNewBorderbottom(3).
        switch (this.kind) {
            case 0:
                // Every branch unboxes the argument, so a null index throws NullPointerException
                // and a non-Integer throws ClassCastException before the element is touched.
                int intValue = ((Integer) obj).intValue();
                return this.target.getCalloutArray(intValue);
            case 1:
                return this.target.getSkewArray(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewSkew(((Integer) obj).intValue());
            case 3:
                return this.target.getExtrusionArray(((Integer) obj).intValue());
            case 4:
                return this.target.insertNewExtrusion(((Integer) obj).intValue());
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                return this.target.getClippathArray(intValue2);
            case 6:
                int intValue3 = ((Integer) obj).intValue();
                return this.target.getBorderrightArray(intValue3);
            case 7:
                return this.target.insertNewBorderright(((Integer) obj).intValue());
            case 8:
                int intValue4 = ((Integer) obj).intValue();
                return this.target.insertNewClippath(intValue4);
            case 9:
                return this.target.getBordertopArray(((Integer) obj).intValue());
            case 10:
                return this.target.insertNewBordertop(((Integer) obj).intValue());
            case 11:
                int intValue5 = ((Integer) obj).intValue();
                return this.target.getBorderleftArray(intValue5);
            case 12:
                return this.target.insertNewBorderleft(((Integer) obj).intValue());
            case 13:
                return this.target.getSignaturelineArray(((Integer) obj).intValue());
            case 14:
                int intValue6 = ((Integer) obj).intValue();
                return this.target.insertNewSignatureline(intValue6);
            case 15:
                return this.target.insertNewCallout(((Integer) obj).intValue());
            case 16:
                return this.target.getShadowArray(((Integer) obj).intValue());
            case 17:
                return this.target.insertNewShadow(((Integer) obj).intValue());
            case 18:
                return this.target.getTextboxArray(((Integer) obj).intValue());
            case 19:
                return this.target.insertNewTextbox(((Integer) obj).intValue());
            case 20:
                return this.target.getAnchorlockArray(((Integer) obj).intValue());
            case 21:
                return this.target.insertNewAnchorlock(((Integer) obj).intValue());
            case 22:
                return this.target.getStrokeArray(((Integer) obj).intValue());
            case 23:
                return this.target.insertNewStroke(((Integer) obj).intValue());
            case 24:
                int intValue7 = ((Integer) obj).intValue();
                return this.target.getBorderbottomArray(intValue7);
            case 25:
                int intValue8 = ((Integer) obj).intValue();
                return this.target.insertNewBorderbottom(intValue8);
            case 26:
                int intValue9 = ((Integer) obj).intValue();
                return this.target.getTextpathArray(intValue9);
            case 27:
                int intValue10 = ((Integer) obj).intValue();
                return this.target.insertNewTextpath(intValue10);
            case 28:
                return this.target.getWrapArray(((Integer) obj).intValue());
            default:
                return this.target.getTextdataArray(((Integer) obj).intValue());
        }
    }
}
