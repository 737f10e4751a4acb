/*
 * Removes the child at an Integer index from one child list of a VML line element, wrapped as a
 * Consumer so the removal can be passed around as a function. kind picks among 23 lists. The
 * numbering matches LineChildCountSupplier for 0 to 8 and 12 to 19 and diverges elsewhere, so
 * pairing the two on one list requires checking both switch tables.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Consumer;

public final class LineChildRemover implements Consumer {
    public final int kind;
    public final CTLineImpl target;

    public LineChildRemover(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.target = cTLineImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Every branch unboxes the Integer argument, so a null argument throws
        // NullPointerException and nothing is removed.
        int i = this.kind;
        CTLineImpl cTLineImpl = this.target;
        // For example, kind 9 with 0 removes the first shadow, and kind 11 with 2 removes the
        // third image-data entry. Any value other than 0 to 21 falls to the default branch and
        // removes an anchor lock.
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                cTLineImpl.removeTextdata(intValue);
                return;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                cTLineImpl.removeSignatureline(intValue2);
                return;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                cTLineImpl.removeCallout(intValue3);
                return;
            case 3:
                int intValue4 = ((Integer) obj).intValue();
                cTLineImpl.removeWrap(intValue4);
                return;
            case 4:
                int intValue5 = ((Integer) obj).intValue();
                cTLineImpl.removeHandles(intValue5);
                return;
            case 5:
                int intValue6 = ((Integer) obj).intValue();
                cTLineImpl.removeSkew(intValue6);
                return;
            case 6:
                int intValue7 = ((Integer) obj).intValue();
                cTLineImpl.removeFormulas(intValue7);
                return;
            case 7:
                int intValue8 = ((Integer) obj).intValue();
                cTLineImpl.removeBordertop(intValue8);
                return;
            case 8:
                int intValue9 = ((Integer) obj).intValue();
                cTLineImpl.removeStroke(intValue9);
                return;
            case 9:
                int intValue10 = ((Integer) obj).intValue();
                // Shadow is 9 here, 11 in LineChildCountSupplier and 5 in LineChildSetter.
                cTLineImpl.removeShadow(intValue10);
                return;
            case 10:
                int intValue11 = ((Integer) obj).intValue();
                cTLineImpl.removeClippath(intValue11);
                return;
            case 11:
                int intValue12 = ((Integer) obj).intValue();
                cTLineImpl.removeImagedata(intValue12);
                return;
            case 12:
                int intValue13 = ((Integer) obj).intValue();
                cTLineImpl.removeExtrusion(intValue13);
                return;
            case 13:
                int intValue14 = ((Integer) obj).intValue();
                cTLineImpl.removeBorderleft(intValue14);
                return;
            case 14:
                int intValue15 = ((Integer) obj).intValue();
                cTLineImpl.removeClientData(intValue15);
                return;
            case 15:
                int intValue16 = ((Integer) obj).intValue();
                cTLineImpl.removeBorderbottom(intValue16);
                return;
            case 16:
                int intValue17 = ((Integer) obj).intValue();
                cTLineImpl.removeFill(intValue17);
                return;
            case 17:
                int intValue18 = ((Integer) obj).intValue();
                cTLineImpl.removeTextpath(intValue18);
                return;
            case 18:
                int intValue19 = ((Integer) obj).intValue();
                cTLineImpl.removePath(intValue19);
                return;
            case 19:
                int intValue20 = ((Integer) obj).intValue();
                cTLineImpl.removeTextbox(intValue20);
                return;
            case 20:
                int intValue21 = ((Integer) obj).intValue();
                // Right borders are 20 here but the default branch in LineChildCountSupplier,
                // while anchor locks take this class's default branch.
                cTLineImpl.removeBorderright(intValue21);
                return;
            case 21:
                int intValue22 = ((Integer) obj).intValue();
                cTLineImpl.removeLock(intValue22);
                return;
            default:
                int intValue23 = ((Integer) obj).intValue();
                cTLineImpl.removeAnchorlock(intValue23);
                return;
        }
    }
}
