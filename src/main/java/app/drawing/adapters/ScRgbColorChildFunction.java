/*
 * Gives index-based access to the transform children of an scRGB color element, as a Function
 * taking an Integer index. The selector fixed at construction decides which transform array is
 * used. It also decides whether the element at that index is fetched or a new one is inserted
 * there and returned. The result comes back as Object, so callers cast it to the transform type of
 * the chosen array.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ScRgbColorChildFunction implements Function
{
    // Picks which child element array the index is applied to.
    public final int selector;
    public final CTScRgbColorImpl target;

    public ScRgbColorChildFunction(CTScRgbColorImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i)
    {
        // Most transforms have a get selector directly followed by its insert selector, for
        // example 0 and 1 for satMod. However, satOff is split into 8 for get and 17 for insert,
        // and alphaOff's insert is the default, so an insert selector cannot be found by adding
        // one. A null argument throws NullPointerException on unboxing.
        switch (this.selector) {
            case 0: return this.target.getSatModArray(((Integer)i).intValue());
            case 1: return this.target.insertNewSatMod(((Integer)i).intValue());
            case 2: return this.target.getBlueModArray(((Integer)i).intValue());
            case 3: return this.target.insertNewBlueMod(((Integer)i).intValue());
            case 4: return this.target.getGammaArray(((Integer)i).intValue());
            case 5: return this.target.insertNewGamma(((Integer)i).intValue());
            case 6: return this.target.getTintArray(((Integer)i).intValue());
            case 7: return this.target.insertNewTint(((Integer)i).intValue());
            case 8: return this.target.getSatOffArray(((Integer)i).intValue());
            case 9: return this.target.getHueArray(((Integer)i).intValue());
            case 10: return this.target.insertNewHue(((Integer)i).intValue());
            case 11: return this.target.getBlueArray(((Integer)i).intValue());
            case 12: return this.target.insertNewBlue(((Integer)i).intValue());
            case 13: return this.target.getRedModArray(((Integer)i).intValue());
            case 14: return this.target.insertNewRedMod(((Integer)i).intValue());
            case 15: return this.target.getGrayArray(((Integer)i).intValue());
            case 16: return this.target.insertNewGray(((Integer)i).intValue());
            case 17: return this.target.insertNewSatOff(((Integer)i).intValue());
            case 18: return this.target.getGreenArray(((Integer)i).intValue());
            case 19: return this.target.insertNewGreen(((Integer)i).intValue());
            case 20: return this.target.getLumModArray(((Integer)i).intValue());
            case 21: return this.target.insertNewLumMod(((Integer)i).intValue());
            case 22: return this.target.getRedArray(((Integer)i).intValue());
            case 23: return this.target.insertNewRed(((Integer)i).intValue());
            case 24: return this.target.getAlphaOffArray(((Integer)i).intValue());
            // Every selector outside 0 to 24, negative ones too, inserts a new alphaOff at the
            // index.
            default: return this.target.insertNewAlphaOff(((Integer)i).intValue());
        }
    }
}
