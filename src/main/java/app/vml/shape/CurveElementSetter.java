/*
 * Replaces the child at a given position in one of a VML curve's 23 child lists, as a BiConsumer
 * of index and value. The kind picks both the list and the type that the value is cast to before
 * it goes to the curve's set...Array method. That method writes into a slot that already exists
 * rather than adding one, so a slot normally comes first from an insertNew arm of
 * CurveChildAccessor or CurveElementAccessor. Like the other curve classes, it holds the curve by
 * reference and numbers kinds in its own order.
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
import com.microsoft.schemas.vml.impl.CTCurveImpl;

import java.util.function.BiConsumer;

public final class CurveElementSetter implements BiConsumer<Integer, Object> {

    // Selects which child element list of the curve is written.
    public final int kind;
    public final CTCurveImpl curveImpl;

    public CurveElementSetter(CTCurveImpl curveImpl, int kind) {
        this.kind = kind;
        this.curveImpl = curveImpl;
    }

    /**
     * The index is unboxed first, so a null index fails with NullPointerException before any cast.
     * A value of the wrong type fails with ClassCastException at the cast, before the curve
     * changes, while a null value passes the cast. Four kinds share the CTBorder cast (1 bottom, 9
     * left, 15 right, 19 top), so a border given under the wrong one of these codes is accepted
     * and lands in another border list. Text data takes the CTRel type at kind 5.
     */
    @Override
    public final void accept(Integer index, Object value) {
        final int i = index;
        switch (kind) {
            case 0 -> curveImpl.setTextpathArray(i, (CTTextPath) value);
            case 1 -> curveImpl.setBorderbottomArray(i, (CTBorder) value);
            case 2 -> curveImpl.setFormulasArray(i, (CTFormulas) value);
            case 3 -> curveImpl.setHandlesArray(i, (CTHandles) value);
            case 4 -> curveImpl.setLockArray(i, (CTLock) value);
            case 5 -> curveImpl.setTextdataArray(i, (CTRel) value);
            case 6 -> curveImpl.setExtrusionArray(i, (CTExtrusion) value);
            case 7 -> curveImpl.setAnchorlockArray(i, (CTAnchorLock) value);
            case 8 -> curveImpl.setPathArray(i, (CTPath) value);
            case 9 -> curveImpl.setBorderleftArray(i, (CTBorder) value);
            case 10 -> curveImpl.setClientDataArray(i, (CTClientData) value);
            case 11 -> curveImpl.setStrokeArray(i, (CTStroke) value);
            case 12 -> curveImpl.setShadowArray(i, (CTShadow) value);
            case 13 -> curveImpl.setFillArray(i, (CTFill) value);
            case 14 -> curveImpl.setClippathArray(i, (CTClipPath) value);
            case 15 -> curveImpl.setBorderrightArray(i, (CTBorder) value);
            case 16 -> curveImpl.setCalloutArray(i, (CTCallout) value);
            case 17 -> curveImpl.setWrapArray(i, (CTWrap) value);
            case 18 -> curveImpl.setTextboxArray(i, (CTTextbox) value);
            case 19 -> curveImpl.setBordertopArray(i, (CTBorder) value);
            case 20 -> curveImpl.setImagedataArray(i, (CTImageData) value);
            case 21 -> curveImpl.setSignaturelineArray(i, (CTSignatureLine) value);
            default -> curveImpl.setSkewArray(i, (CTSkew) value);
        }
    }
}
