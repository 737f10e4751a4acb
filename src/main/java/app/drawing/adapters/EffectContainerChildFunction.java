/*
 * Maps an Integer index to a child element of an effect container, as a Function. Depending on the
 * selector fixed at construction, it either fetches the element already at that index or inserts a
 * new empty one there and returns it. An instance therefore does one operation on one effect
 * array, so reading and inserting the same kind needs two instances with different selectors. The
 * result is typed Object, and callers cast it to the effect type of the chosen array.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerChildFunction implements Function
{
    // Picks which effect array the index is applied to.
    public final int selector;
    /**
     * Container whose effect arrays are read or grown; the reference is held for the instance's
     * lifetime and used on every apply.
     */
    public final CTEffectContainerImpl target;

    public EffectContainerChildFunction(CTEffectContainerImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i)
    {
        // Get and insert selectors for the same effect are not always adjacent: 0 gets inner
        // shadows while the default inserts them, and 5 gets grayscale while 14 inserts it. Get
        // selectors return the element at i. Insert selectors place a new element at i and return
        // it, so selector 2 with i = 0 makes a fresh relOff the first relOff child.
        switch (this.selector) {
            case 0: return this.target.getInnerShdwArray(((Integer)i).intValue());
            case 1: return this.target.getRelOffArray(((Integer)i).intValue());
            case 2: return this.target.insertNewRelOff(((Integer)i).intValue());
            case 3: return this.target.getAlphaOutsetArray(((Integer)i).intValue());
            case 4: return this.target.insertNewAlphaOutset(((Integer)i).intValue());
            case 5: return this.target.getGraysclArray(((Integer)i).intValue());
            case 6: return this.target.getFillOverlayArray(((Integer)i).intValue());
            case 7: return this.target.insertNewFillOverlay(((Integer)i).intValue());
            case 8: return this.target.getAlphaInvArray(((Integer)i).intValue());
            case 9: return this.target.insertNewAlphaInv(((Integer)i).intValue());
            case 10: return this.target.getTintArray(((Integer)i).intValue());
            case 11: return this.target.insertNewTint(((Integer)i).intValue());
            case 12: return this.target.getClrChangeArray(((Integer)i).intValue());
            case 13: return this.target.insertNewClrChange(((Integer)i).intValue());
            case 14: return this.target.insertNewGrayscl(((Integer)i).intValue());
            case 15: return this.target.getAlphaCeilingArray(((Integer)i).intValue());
            case 16: return this.target.insertNewAlphaCeiling(((Integer)i).intValue());
            case 17: return this.target.getBiLevelArray(((Integer)i).intValue());
            case 18: return this.target.insertNewBiLevel(((Integer)i).intValue());
            case 19: return this.target.getEffectArray(((Integer)i).intValue());
            case 20: return this.target.insertNewEffect(((Integer)i).intValue());
            case 21: return this.target.getBlendArray(((Integer)i).intValue());
            case 22: return this.target.insertNewBlend(((Integer)i).intValue());
            case 23: return this.target.getReflectionArray(((Integer)i).intValue());
            case 24: return this.target.insertNewReflection(((Integer)i).intValue());
            case 25: return this.target.getPrstShdwArray(((Integer)i).intValue());
            case 26: return this.target.insertNewPrstShdw(((Integer)i).intValue());
            case 27: return this.target.getAlphaFloorArray(((Integer)i).intValue());
            case 28: return this.target.insertNewAlphaFloor(((Integer)i).intValue());
            // Any selector not listed above, including 29 and negative values, inserts an inner
            // shadow at the index.
            default: return this.target.insertNewInnerShdw(((Integer)i).intValue());
        }
    }
}
