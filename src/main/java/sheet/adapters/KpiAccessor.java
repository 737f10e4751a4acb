/*
 * Gives one Function over the KPI children of a single element: mode 0 reads the KPI at the given
 * index, and any other mode inserts a new KPI at that index and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDKPIsImpl;

public final class KpiAccessor implements Function
{
    public final int mode;
    public final CTPCDKPIsImpl target;

    public KpiAccessor(CTPCDKPIsImpl target, int mode)
    {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        // Unboxing fails on a null or non-Integer argument.
        final int idx = (Integer) index;
        switch(mode)
        {
            case 0: return target.getKpiArray(idx);
            default: return target.insertNewKpi(idx);
        }
    }
}
