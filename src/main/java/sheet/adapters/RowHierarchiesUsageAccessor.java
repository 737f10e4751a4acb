/*
 * Wraps a CTRowHierarchiesUsageImpl as a Function from index to row hierarchy usage entry. Op 0
 * returns the entry at that index; any other op inserts a new entry there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowHierarchiesUsageImpl;

public final class RowHierarchiesUsageAccessor implements Function
{
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTRowHierarchiesUsageImpl target;

    public RowHierarchiesUsageAccessor(CTRowHierarchiesUsageImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o)
    {
        switch (op){
            case 0: return target.getRowHierarchyUsageArray((int) o);
            default: return target.insertNewRowHierarchyUsage((int) o);
        }
    }
}
