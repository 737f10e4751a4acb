/*
 * Wraps one function groups element so that a single Function can either read the function group
 * at an index (mode 0) or, for any other mode, insert a fresh one there and return it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;

public final class FunctionGroupAccessor implements Function
{
    public final int mode;
    public final CTFunctionGroupsImpl target;

    public FunctionGroupAccessor(CTFunctionGroupsImpl target, int mode)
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
            case 0: return target.getFunctionGroupArray(idx);
            // Inserting at an index shifts the existing children from that position onward up by
            // one.
            default: return target.insertNewFunctionGroup(idx);
        }
    }
}
