/*
 * Wraps one vol-types element so that apply either returns the vol-type child at the given index
 * (mode 0) or, for any other mode, inserts a new vol-type there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTypesImpl;

public final class VolTypeAccessor2 implements Function
{
    public final int mode;
    public final CTVolTypesImpl target;

    public VolTypeAccessor2(CTVolTypesImpl target, int mode)
    {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        final int idx = (Integer) index;
        switch(mode)
        {
            case 0: return target.getVolTypeArray(idx);
            // Every mode other than 0 takes this insert branch, so an unexpected mode adds an
            // element instead of failing.
            default: return target.insertNewVolType(idx);
        }
    }
}
