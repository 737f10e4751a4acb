/*
 * Replaces the child at an index in one child list of a VML line element, as a BiConsumer that
 * takes the Integer index first and the new child second. kind picks both the list and the type
 * the second argument is cast to. The four border lists all take CTBorder, so the cast alone does
 * not tell them apart and kind alone decides which side is written. Its 23 codes agree with
 * LineChildRemover for 0 to 4, 10 to 15, 21 and the default, and differ elsewhere: for example,
 * kind 5 sets a shadow here but removes a skew there.
 */
package app.vml.shape;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTCallout;
import com.microsoft.schemas.office.office.CTClipPath;
import com.microsoft.schemas.office.office.CTExtrusion;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.office.CTSkew;
import com.microsoft.schemas.office.powerpoint.CTRel;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTBorder;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.BiConsumer;

public final class LineChildSetter implements BiConsumer {
    public final int kind;
    public final CTLineImpl target;

    public LineChildSetter(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.target = cTLineImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Both arguments are unboxed or cast before the element is called, so a null index throws
        // NullPointerException, a child of the wrong type throws ClassCastException, and in both
        // cases the element is unchanged.
        int i = this.kind;
        CTLineImpl cTLineImpl = this.target;
        // For example, accept(2, border) with kind 13 calls setBorderleftArray(2, border). The
        // same pair with kind 8 writes the top border, and with kind 15 or 16 the bottom or right
        // border.
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // This element's text-data list is typed CTRel, so that is the cast used.
                cTLineImpl.setTextdataArray(intValue, (CTRel) obj2);
                return;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                cTLineImpl.setSignaturelineArray(intValue2, (CTSignatureLine) obj2);
                return;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                cTLineImpl.setCalloutArray(intValue3, (CTCallout) obj2);
                return;
            case 3:
                int intValue4 = ((Integer) obj).intValue();
                cTLineImpl.setWrapArray(intValue4, (CTWrap) obj2);
                return;
            case 4:
                int intValue5 = ((Integer) obj).intValue();
                cTLineImpl.setHandlesArray(intValue5, (CTHandles) obj2);
                return;
            case 5:
                int intValue6 = ((Integer) obj).intValue();
                cTLineImpl.setShadowArray(intValue6, (CTShadow) obj2);
                return;
            case 6:
                int intValue7 = ((Integer) obj).intValue();
                cTLineImpl.setSkewArray(intValue7, (CTSkew) obj2);
                return;
            case 7:
                int intValue8 = ((Integer) obj).intValue();
                cTLineImpl.setFormulasArray(intValue8, (CTFormulas) obj2);
                return;
            case 8:
                int intValue9 = ((Integer) obj).intValue();
                // Kinds 8, 13, 15 and 16 all accept a CTBorder, and only the kind separates top,
                // left, bottom and right.
                cTLineImpl.setBordertopArray(intValue9, (CTBorder) obj2);
                return;
            case 9:
                int intValue10 = ((Integer) obj).intValue();
                cTLineImpl.setStrokeArray(intValue10, (CTStroke) obj2);
                return;
            case 10:
                int intValue11 = ((Integer) obj).intValue();
                cTLineImpl.setClippathArray(intValue11, (CTClipPath) obj2);
                return;
            case 11:
                int intValue12 = ((Integer) obj).intValue();
                cTLineImpl.setImagedataArray(intValue12, (CTImageData) obj2);
                return;
            case 12:
                int intValue13 = ((Integer) obj).intValue();
                cTLineImpl.setExtrusionArray(intValue13, (CTExtrusion) obj2);
                return;
            case 13:
                int intValue14 = ((Integer) obj).intValue();
                cTLineImpl.setBorderleftArray(intValue14, (CTBorder) obj2);
                return;
            case 14:
                int intValue15 = ((Integer) obj).intValue();
                cTLineImpl.setClientDataArray(intValue15, (CTClientData) obj2);
                return;
            case 15:
                int intValue16 = ((Integer) obj).intValue();
                cTLineImpl.setBorderbottomArray(intValue16, (CTBorder) obj2);
                return;
            case 16:
                int intValue17 = ((Integer) obj).intValue();
                cTLineImpl.setBorderrightArray(intValue17, (CTBorder) obj2);
                return;
            case 17:
                int intValue18 = ((Integer) obj).intValue();
                cTLineImpl.setFillArray(intValue18, (CTFill) obj2);
                return;
            case 18:
                int intValue19 = ((Integer) obj).intValue();
                cTLineImpl.setTextpathArray(intValue19, (CTTextPath) obj2);
                return;
            case 19:
                int intValue20 = ((Integer) obj).intValue();
                cTLineImpl.setPathArray(intValue20, (CTPath) obj2);
                return;
            case 20:
                int intValue21 = ((Integer) obj).intValue();
                cTLineImpl.setTextboxArray(intValue21, (CTTextbox) obj2);
                return;
            case 21:
                int intValue22 = ((Integer) obj).intValue();
                cTLineImpl.setLockArray(intValue22, (CTLock) obj2);
                return;
            default:
                int intValue23 = ((Integer) obj).intValue();
                // Every kind outside 0 to 21 lands here. The call writes an anchor lock when the
                // second argument is a CTAnchorLock and throws ClassCastException otherwise.
                cTLineImpl.setAnchorlockArray(intValue23, (CTAnchorLock) obj2);
                return;
        }
    }
}
