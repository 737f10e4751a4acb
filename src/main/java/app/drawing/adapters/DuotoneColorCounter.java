/*
 * Reports, as a Supplier, how many color children of one kind a duotone effect element holds; the
 * selector given at construction picks the kind, so an instance counts the same array of the same
 * element on every call.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneColorCounter implements Supplier
{
    // Picks which color array is counted.
    public final int selector;
    public final CTDuotoneEffectImpl target;

    public DuotoneColorCounter(CTDuotoneEffectImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        // Selectors 0 to 4 name one array each, and any other value, negatives included, counts
        // scheme colors; the int size comes back boxed as an Integer.
        switch (this.selector) {
            case 0: return this.target.sizeOfSysClrArray();
            case 1: return this.target.sizeOfScrgbClrArray();
            case 2: return this.target.sizeOfPrstClrArray();
            case 3: return this.target.sizeOfSrgbClrArray();
            case 4: return this.target.sizeOfHslClrArray();
            default: return this.target.sizeOfSchemeClrArray();
        }
    }
}
