/*
 * Replaces the child at a given position in one of a VML shape type's 23 child lists, as a
 * BiConsumer of index and value. The kind picks both the list and the type that the value is cast
 * to before it is passed to the shape type's set...Array method. That method writes into an
 * existing slot rather than adding one, so a slot usually comes first from an insertNew arm of
 * ShapetypeChildAccessor or ShapetypeElementAccessor. The shape type is held by reference, so each
 * write is visible to every other holder of it.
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
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.BiConsumer;

public final class ShapetypeElementSetter implements BiConsumer<Integer, Object> {

    // Selects which child element list of the shape type is written.
    public final int kind;
    public final CTShapetypeImpl shapetypeImpl;

    public ShapetypeElementSetter(CTShapetypeImpl shapetypeImpl, int kind) {
        this.kind = kind;
        this.shapetypeImpl = shapetypeImpl;
    }

    /**
     * The index is unboxed first, so a null index fails with NullPointerException before the cast.
     * A value of the wrong type fails with ClassCastException before the shape type changes, while
     * a null value passes the cast. Four kinds share the CTBorder cast (3 top, 8 right, 12 bottom,
     * 16 left), so a border under the wrong one of these codes is accepted silently and lands in
     * another border list. Text data takes CTRel at kind 13. Kind 5 sets a lock here, while
     * ShapetypeElementRemover's kind 5 removes handles.
     */
    @Override
    public final void accept(Integer index, Object value) {
        final int i = index;
        switch (kind) {
            case 0 -> shapetypeImpl.setCalloutArray(i, (CTCallout) value);
            case 1 -> shapetypeImpl.setWrapArray(i, (CTWrap) value);
            case 2 -> shapetypeImpl.setTextpathArray(i, (CTTextPath) value);
            case 3 -> shapetypeImpl.setBordertopArray(i, (CTBorder) value);
            case 4 -> shapetypeImpl.setClippathArray(i, (CTClipPath) value);
            case 5 -> shapetypeImpl.setLockArray(i, (CTLock) value);
            case 6 -> shapetypeImpl.setHandlesArray(i, (CTHandles) value);
            case 7 -> shapetypeImpl.setFillArray(i, (CTFill) value);
            case 8 -> shapetypeImpl.setBorderrightArray(i, (CTBorder) value);
            case 9 -> shapetypeImpl.setStrokeArray(i, (CTStroke) value);
            case 10 -> shapetypeImpl.setFormulasArray(i, (CTFormulas) value);
            case 11 -> shapetypeImpl.setTextboxArray(i, (CTTextbox) value);
            case 12 -> shapetypeImpl.setBorderbottomArray(i, (CTBorder) value);
            case 13 -> shapetypeImpl.setTextdataArray(i, (CTRel) value);
            case 14 -> shapetypeImpl.setClientDataArray(i, (CTClientData) value);
            case 15 -> shapetypeImpl.setAnchorlockArray(i, (CTAnchorLock) value);
            case 16 -> shapetypeImpl.setBorderleftArray(i, (CTBorder) value);
            case 17 -> shapetypeImpl.setShadowArray(i, (CTShadow) value);
            case 18 -> shapetypeImpl.setExtrusionArray(i, (CTExtrusion) value);
            case 19 -> shapetypeImpl.setSkewArray(i, (CTSkew) value);
            case 20 -> shapetypeImpl.setImagedataArray(i, (CTImageData) value);
            case 21 -> shapetypeImpl.setSignaturelineArray(i, (CTSignatureLine) value);
            default -> shapetypeImpl.setPathArray(i, (CTPath) value);
        }
    }
}
