/*
 * Replaces one transform child of a scheme color element at a given index, as a BiConsumer that
 * takes the Integer index first and the new transform second. The selector fixed at construction
 * picks both the target array and the DrawingML type that the second argument is cast to. Callers
 * must therefore pass an element of exactly that kind. The call only writes at an index and adds
 * no positions; new positions come from the insert selectors of SchemeColorChildFunction.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGammaTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGrayscaleTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTInverseGammaTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTInverseTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorTransformSetter implements BiConsumer
{
    // Picks which transform array the element is stored into.
    public final int selector;
    /**
     * Scheme color element written to on every accept; the instance keeps this single reference.
     */
    public final CTSchemeColorImpl target;

    public SchemeColorTransformSetter(CTSchemeColorImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object i, final Object p2)
    {
        // The numbering differs from the counter and remover: selector 4 counts gamma in
        // SchemeColorCounter but sets redOff here, and 21 is gray here. The casts differ per
        // array. Alpha, shade and tint take CTPositiveFixedPercentage, alphaMod and hueMod take
        // CTPositivePercentage, alphaOff takes CTFixedPercentage, and hueOff and hue take angle
        // types, while the rest take CTPercentage. So a CTPercentage given with selector 12 throws
        // ClassCastException before the element changes.
        switch (this.selector) {
            case 0: this.target.setHueOffArray(((Integer)i).intValue(), (CTAngle)p2); break;
            case 1: this.target.setAlphaModArray(((Integer)i).intValue(), (CTPositivePercentage)p2); break;
            case 2: this.target.setSatArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 3: this.target.setAlphaOffArray(((Integer)i).intValue(), (CTFixedPercentage)p2); break;
            case 4: this.target.setRedOffArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 5: this.target.setGammaArray(((Integer)i).intValue(), (CTGammaTransform)p2); break;
            case 6: this.target.setRedModArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 7: this.target.setBlueModArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 8: this.target.setShadeArray(((Integer)i).intValue(), (CTPositiveFixedPercentage)p2); break;
            case 9: this.target.setInvGammaArray(((Integer)i).intValue(), (CTInverseGammaTransform)p2); break;
            case 10: this.target.setLumArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 11: this.target.setBlueArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 12: this.target.setAlphaArray(((Integer)i).intValue(), (CTPositiveFixedPercentage)p2); break;
            case 13: this.target.setBlueOffArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 14: this.target.setSatModArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 15: this.target.setLumModArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 16: this.target.setRedArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 17: this.target.setInvArray(((Integer)i).intValue(), (CTInverseTransform)p2); break;
            case 18: this.target.setSatOffArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 19: this.target.setHueModArray(((Integer)i).intValue(), (CTPositivePercentage)p2); break;
            case 20: this.target.setGreenOffArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 21: this.target.setGrayArray(((Integer)i).intValue(), (CTGrayscaleTransform)p2); break;
            case 22: this.target.setLumOffArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            case 23: this.target.setTintArray(((Integer)i).intValue(), (CTPositiveFixedPercentage)p2); break;
            case 24: this.target.setHueArray(((Integer)i).intValue(), (CTPositiveFixedAngle)p2); break;
            case 25: this.target.setCompArray(((Integer)i).intValue(), (CTComplementTransform)p2); break;
            case 26: this.target.setGreenArray(((Integer)i).intValue(), (CTPercentage)p2); break;
            // Every selector above 26 or below 0 sets a greenMod entry.
            default: this.target.setGreenModArray(((Integer)i).intValue(), (CTPercentage)p2); break;
        }
    }
}
