/*
 * Replaces one child element of a rounded-rectangle shape at a given index, exposed as a raw
 * BiConsumer taking the index and the new element. accept unboxes the index, casts the element to
 * the type the chosen array holds, and hands both to the matching set call. Selectors 0 to 21 are
 * explicit and any other value sets a top border. From 5 on this numbering differs from
 * RoundRectArrayRemover and RoundRectArraySizeGetter: for example, 5 is formulas here but text
 * data in those two.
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
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.BiConsumer;

// Sets an element of the child array picked by selector.
public final class RoundRectArraySetter implements BiConsumer {

    /**
     * Fixed at construction; it decides both the target array and the cast applied to the element.
     */
    public final int selector;
    public final CTRoundRectImpl shape;

    public RoundRectArraySetter(CTRoundRectImpl shape, int selector) {
        this.selector = selector;
        this.shape = shape;
    }

    @Override
    public final void accept(Object index, Object arr) {
        // The index is unboxed before the element cast, so a null index throws
        // NullPointerException even when the element is valid.
        int i = (int) index;
        switch (this.selector) {
            case 0:
                // Each cast runs before its set call, so an element of the wrong type throws
                // ClassCastException and the shape is left unchanged.
                this.shape.setShadowArray(i, (CTShadow) arr);
                break;
            case 1:
                this.shape.setFillArray(i, (CTFill) arr);
                break;
            case 2:
                this.shape.setClippathArray(i, (CTClipPath) arr);
                break;
            case 3:
                this.shape.setPathArray(i, (CTPath) arr);
                break;
            case 4:
                // Selectors 4, 8, 16 and the default all cast to CTBorder, so a border given with
                // the wrong one of these is accepted and stored in a different border array.
                this.shape.setBorderleftArray(i, (CTBorder) arr);
                break;
            case 5:
                this.shape.setFormulasArray(i, (CTFormulas) arr);
                break;
            case 6:
                // Text data elements are of the CTRel type from the powerpoint schema package, so
                // this selector needs a CTRel.
                this.shape.setTextdataArray(i, (CTRel) arr);
                break;
            case 7:
                this.shape.setHandlesArray(i, (CTHandles) arr);
                break;
            case 8:
                this.shape.setBorderbottomArray(i, (CTBorder) arr);
                break;
            case 9:
                this.shape.setSkewArray(i, (CTSkew) arr);
                break;
            case 10:
                this.shape.setCalloutArray(i, (CTCallout) arr);
                break;
            case 11:
                this.shape.setClientDataArray(i, (CTClientData) arr);
                break;
            case 12:
                this.shape.setTextboxArray(i, (CTTextbox) arr);
                break;
            case 13:
                this.shape.setWrapArray(i, (CTWrap) arr);
                break;
            case 14:
                this.shape.setImagedataArray(i, (CTImageData) arr);
                break;
            case 15:
                this.shape.setSignaturelineArray(i, (CTSignatureLine) arr);
                break;
            case 16:
                this.shape.setBorderrightArray(i, (CTBorder) arr);
                break;
            case 17:
                this.shape.setTextpathArray(i, (CTTextPath) arr);
                break;
            case 18:
                this.shape.setLockArray(i, (CTLock) arr);
                break;
            case 19:
                this.shape.setExtrusionArray(i, (CTExtrusion) arr);
                break;
            case 20:
                this.shape.setStrokeArray(i, (CTStroke) arr);
                break;
            case 21:
                this.shape.setAnchorlockArray(i, (CTAnchorLock) arr);
                break;
            // Example: selector 22 or -1 lands here and needs a CTBorder for the top border array.
            default:
                this.shape.setBordertopArray(i, (CTBorder) arr);
                break;
        }
    }
}
