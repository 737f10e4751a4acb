/*
 * Returns, as a Supplier, the number of children in one of a scheme color's transform arrays,
 * which is picked by the selector fixed at construction. The int count is boxed to Integer because
 * the raw Supplier yields Object. Valid indices for fetching from that array run from 0 to count
 * minus 1, so a count of 3 allows 0, 1 and 2.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorCounter implements Supplier
{
    // Picks which transform array is counted.
    public final int selector;
    public final CTSchemeColorImpl target;

    public SchemeColorCounter(CTSchemeColorImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        // Numbering is local to this class: here 4 is gamma and 8 is redOff, while the transform
        // setter uses 4 for redOff and 5 for gamma. A selector number therefore names an array
        // only within one class. Every value outside 0 to 26 counts the gray array.
        switch (this.selector) {
            case 0: return this.target.sizeOfHueOffArray();
            case 1: return this.target.sizeOfAlphaModArray();
            case 2: return this.target.sizeOfSatArray();
            case 3: return this.target.sizeOfAlphaOffArray();
            case 4: return this.target.sizeOfGammaArray();
            case 5: return this.target.sizeOfRedModArray();
            case 6: return this.target.sizeOfBlueModArray();
            case 7: return this.target.sizeOfShadeArray();
            case 8: return this.target.sizeOfRedOffArray();
            case 9: return this.target.sizeOfInvGammaArray();
            case 10: return this.target.sizeOfBlueArray();
            case 11: return this.target.sizeOfAlphaArray();
            case 12: return this.target.sizeOfBlueOffArray();
            case 13: return this.target.sizeOfSatModArray();
            case 14: return this.target.sizeOfLumModArray();
            case 15: return this.target.sizeOfRedArray();
            case 16: return this.target.sizeOfLumArray();
            case 17: return this.target.sizeOfInvArray();
            case 18: return this.target.sizeOfSatOffArray();
            case 19: return this.target.sizeOfHueModArray();
            case 20: return this.target.sizeOfGreenOffArray();
            case 21: return this.target.sizeOfLumOffArray();
            case 22: return this.target.sizeOfTintArray();
            case 23: return this.target.sizeOfHueArray();
            case 24: return this.target.sizeOfCompArray();
            case 25: return this.target.sizeOfGreenArray();
            case 26: return this.target.sizeOfGreenModArray();
            default: return this.target.sizeOfGrayArray();
        }
    }
}
