/*
 * Removes, as a Consumer, the transform child at an Integer index from one of a scheme color
 * element's transform arrays, with the selector fixed at construction naming the array. Nothing is
 * returned, and the element's array shrinks by one on each call.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorRemover implements Consumer
{
    // Picks which transform array the element is removed from.
    public final int selector;
    public final CTSchemeColorImpl target;

    public SchemeColorRemover(CTSchemeColorImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object i)
    {
        // Selectors 0 to 13 and 17 to 24 name the same arrays as in SchemeColorCounter. Selectors
        // 14 to 16, 25, 26 and the default do not: here 14 is lum, 15 lumMod, 16 red, 25 gray, 26
        // green and the default greenMod. Removing at i moves later elements down by one index. To
        // clear an array with a count of 3, remove index 2, then 1, then 0, because stepping
        // upward from 0 skips elements.
        switch (this.selector) {
            case 0: this.target.removeHueOff(((Integer)i).intValue()); break;
            case 1: this.target.removeAlphaMod(((Integer)i).intValue()); break;
            case 2: this.target.removeSat(((Integer)i).intValue()); break;
            case 3: this.target.removeAlphaOff(((Integer)i).intValue()); break;
            case 4: this.target.removeGamma(((Integer)i).intValue()); break;
            case 5: this.target.removeRedMod(((Integer)i).intValue()); break;
            case 6: this.target.removeBlueMod(((Integer)i).intValue()); break;
            case 7: this.target.removeShade(((Integer)i).intValue()); break;
            case 8: this.target.removeRedOff(((Integer)i).intValue()); break;
            case 9: this.target.removeInvGamma(((Integer)i).intValue()); break;
            case 10: this.target.removeBlue(((Integer)i).intValue()); break;
            case 11: this.target.removeAlpha(((Integer)i).intValue()); break;
            case 12: this.target.removeBlueOff(((Integer)i).intValue()); break;
            case 13: this.target.removeSatMod(((Integer)i).intValue()); break;
            case 14: this.target.removeLum(((Integer)i).intValue()); break;
            case 15: this.target.removeLumMod(((Integer)i).intValue()); break;
            case 16: this.target.removeRed(((Integer)i).intValue()); break;
            case 17: this.target.removeInv(((Integer)i).intValue()); break;
            case 18: this.target.removeSatOff(((Integer)i).intValue()); break;
            case 19: this.target.removeHueMod(((Integer)i).intValue()); break;
            case 20: this.target.removeGreenOff(((Integer)i).intValue()); break;
            case 21: this.target.removeLumOff(((Integer)i).intValue()); break;
            case 22: this.target.removeTint(((Integer)i).intValue()); break;
            case 23: this.target.removeHue(((Integer)i).intValue()); break;
            case 24: this.target.removeComp(((Integer)i).intValue()); break;
            case 25: this.target.removeGray(((Integer)i).intValue()); break;
            case 26: this.target.removeGreen(((Integer)i).intValue()); break;
            // Any selector not listed, negative values included, removes from the greenMod array.
            default: this.target.removeGreenMod(((Integer)i).intValue()); break;
        }
    }
}
