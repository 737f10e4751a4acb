/*
 * Index-based Function over a VML line element for the lists LineChildAccessor lacks. It offers
 * read and insert for bottom borders, fills, text paths, paths, textboxes, locks and anchor locks.
 * It offers insert only for client data and right borders, whose reads are in LineChildAccessor.
 * kind picks the call, and the Integer argument is the index.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineFillPathAccessor implements Function {
    public final int kind;
    public final CTLineImpl target;

    public LineFillPathAccessor(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.target = cTLineImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each pair is adjacent with the read first: kind 3 with 0 returns getFillArray(0), and
        // kind 4 with 0 returns insertNewFill(0). Kinds 0 and 7 are inserts with no read kind. Any
        // value below 0 or above 14 inserts an anchor lock. Unboxing a null argument throws
        // NullPointerException first.
        switch (this.kind) {
            case 0:
                return this.target.insertNewClientData(((Integer) obj).intValue());
            case 1:
                int intValue = ((Integer) obj).intValue();
                return this.target.getBorderbottomArray(intValue);
            case 2:
                return this.target.insertNewBorderbottom(((Integer) obj).intValue());
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                return this.target.getFillArray(intValue2);
            case 4:
                int intValue3 = ((Integer) obj).intValue();
                return this.target.insertNewFill(intValue3);
            case 5:
                int intValue4 = ((Integer) obj).intValue();
                return this.target.getTextpathArray(intValue4);
            case 6:
                int intValue5 = ((Integer) obj).intValue();
                return this.target.insertNewTextpath(intValue5);
            case 7:
                return this.target.insertNewBorderright(((Integer) obj).intValue());
            case 8:
                int intValue6 = ((Integer) obj).intValue();
                return this.target.getPathArray(intValue6);
            case 9:
                int intValue7 = ((Integer) obj).intValue();
                return this.target.insertNewPath(intValue7);
            case 10:
                return this.target.getTextboxArray(((Integer) obj).intValue());
            case 11:
                return this.target.insertNewTextbox(((Integer) obj).intValue());
            case 12:
                return this.target.getLockArray(((Integer) obj).intValue());
            case 13:
                return this.target.insertNewLock(((Integer) obj).intValue());
            case 14:
                return this.target.getAnchorlockArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewAnchorlock(((Integer) obj).intValue());
        }
    }
}
