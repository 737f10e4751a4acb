/*
 * Removes, as a Consumer, the color child at a given index from one of a duotone effect element's
 * color arrays, with the selector fixed at construction deciding which array is changed.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneColorRemover implements Consumer
{
    // Picks which color array the element is removed from.
    public final int selector;
    public final CTDuotoneEffectImpl target;

    public DuotoneColorRemover(CTDuotoneEffectImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object i)
    {
        // The argument must be an Integer: another type throws ClassCastException and null throws
        // NullPointerException on unboxing, before the element is touched. Selectors outside 0 to
        // 4 remove from the scheme color array.
        switch (this.selector) {
            case 0: this.target.removeSysClr(((Integer)i).intValue()); break;
            case 1: this.target.removeScrgbClr(((Integer)i).intValue()); break;
            case 2: this.target.removePrstClr(((Integer)i).intValue()); break;
            case 3: this.target.removeSrgbClr(((Integer)i).intValue()); break;
            case 4: this.target.removeHslClr(((Integer)i).intValue()); break;
            default: this.target.removeSchemeClr(((Integer)i).intValue()); break;
        }
    }
}
