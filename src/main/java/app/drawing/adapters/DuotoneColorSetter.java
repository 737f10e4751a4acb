/*
 * Stores, as a BiConsumer, a color element at an index of one of a duotone effect's color arrays.
 * The first argument is the Integer index and the second is the color element. The selector fixed
 * at construction picks both the array and the color type that the second argument is cast to.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTHslColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPresetColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSystemColor;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneColorSetter implements BiConsumer
{
    // Picks which color array the element is stored into.
    public final int selector;
    public final CTDuotoneEffectImpl target;

    public DuotoneColorSetter(CTDuotoneEffectImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object i, final Object p2)
    {
        // Numbering is local to this class: here 2 is HSL, 3 preset and 4 sRGB. Passing a color of
        // another type throws ClassCastException before anything is set, and every selector other
        // than 0 to 4 sets a scheme color.
        switch (this.selector) {
            case 0: this.target.setSysClrArray(((Integer)i).intValue(), (CTSystemColor)p2); break;
            case 1: this.target.setScrgbClrArray(((Integer)i).intValue(), (CTScRgbColor)p2); break;
            case 2: this.target.setHslClrArray(((Integer)i).intValue(), (CTHslColor)p2); break;
            case 3: this.target.setPrstClrArray(((Integer)i).intValue(), (CTPresetColor)p2); break;
            case 4: this.target.setSrgbClrArray(((Integer)i).intValue(), (CTSRgbColor)p2); break;
            default: this.target.setSchemeClrArray(((Integer)i).intValue(), (CTSchemeColor)p2); break;
        }
    }
}
