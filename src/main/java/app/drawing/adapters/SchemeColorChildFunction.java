/*
 * Gives index-based access to the transform children of a scheme color element, as a Function
 * taking an Integer index. The selector fixed at construction chooses the transform array and
 * whether the element already at that index is returned or a new one is inserted there and
 * returned. The result is typed Object and must be cast by the caller to the matching transform
 * type.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorChildFunction implements Function
{
    // Picks which child element array the index is applied to.
    public final int selector;
    public final CTSchemeColorImpl target;

    public SchemeColorChildFunction(CTSchemeColorImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i)
    {
        // Pairs are mostly adjacent, as with 1 and 2 for hueOff. However, lum is fetched by 0 and
        // inserted by 25, redOff is fetched by 5 and inserted by 14, and satMod's insert is the
        // default. For example, selector 25 with i = 2 places a new lum at position 2, ahead of
        // any lum already there, and returns it.
        switch (this.selector) {
            case 0: return this.target.getLumArray(((Integer)i).intValue());
            case 1: return this.target.getHueOffArray(((Integer)i).intValue());
            case 2: return this.target.insertNewHueOff(((Integer)i).intValue());
            case 3: return this.target.getAlphaModArray(((Integer)i).intValue());
            case 4: return this.target.insertNewAlphaMod(((Integer)i).intValue());
            case 5: return this.target.getRedOffArray(((Integer)i).intValue());
            case 6: return this.target.getSatArray(((Integer)i).intValue());
            case 7: return this.target.insertNewSat(((Integer)i).intValue());
            case 8: return this.target.getAlphaOffArray(((Integer)i).intValue());
            case 9: return this.target.insertNewAlphaOff(((Integer)i).intValue());
            case 10: return this.target.getGammaArray(((Integer)i).intValue());
            case 11: return this.target.insertNewGamma(((Integer)i).intValue());
            case 12: return this.target.getRedModArray(((Integer)i).intValue());
            case 13: return this.target.insertNewRedMod(((Integer)i).intValue());
            case 14: return this.target.insertNewRedOff(((Integer)i).intValue());
            case 15: return this.target.getBlueModArray(((Integer)i).intValue());
            case 16: return this.target.insertNewBlueMod(((Integer)i).intValue());
            case 17: return this.target.getShadeArray(((Integer)i).intValue());
            case 18: return this.target.insertNewShade(((Integer)i).intValue());
            case 19: return this.target.getInvGammaArray(((Integer)i).intValue());
            case 20: return this.target.insertNewInvGamma(((Integer)i).intValue());
            case 21: return this.target.getBlueArray(((Integer)i).intValue());
            case 22: return this.target.insertNewBlue(((Integer)i).intValue());
            case 23: return this.target.getAlphaArray(((Integer)i).intValue());
            case 24: return this.target.insertNewAlpha(((Integer)i).intValue());
            case 25: return this.target.insertNewLum(((Integer)i).intValue());
            case 26: return this.target.getBlueOffArray(((Integer)i).intValue());
            case 27: return this.target.insertNewBlueOff(((Integer)i).intValue());
            case 28: return this.target.getSatModArray(((Integer)i).intValue());
            // Any selector not listed, including negative ones, inserts a satMod at the index.
            default: return this.target.insertNewSatMod(((Integer)i).intValue());
        }
    }
}
