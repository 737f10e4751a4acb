/*
 * Gives index-based access to the cell children of one row element: mode 0 returns the existing
 * cell at the index, and any other mode inserts a new cell at that index and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowCellAccessor implements Function
{
    public final int mode;
    public final CTRowImpl target;

    public RowCellAccessor(CTRowImpl target, int mode)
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
            case 0: return target.getCArray(idx);
            // Cells at and after idx move up by one position, so indices held from before the
            // insert point one cell further left.
            default: return target.insertNewC(idx);
        }
    }
}
