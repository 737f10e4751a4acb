/*
 * Gives index-based access to the column hierarchy usage children of one element: with mode 0,
 * apply returns the child already at the index, and with any other mode it inserts a new child
 * there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColHierarchiesUsageImpl;

public final class ColHierarchyUsageAccessor implements Function
{
    public final int mode;
    public final CTColHierarchiesUsageImpl target;

    public ColHierarchyUsageAccessor(CTColHierarchiesUsageImpl target, int mode)
    {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        // A null or non-Integer argument fails here, before any child is touched.
        final int idx = (Integer) index;
        switch(mode)
        {
            case 0: return target.getColHierarchyUsageArray(idx);
            default: return target.insertNewColHierarchyUsage(idx);
        }
    }
}
