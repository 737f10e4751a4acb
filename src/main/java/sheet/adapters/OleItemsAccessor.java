/*
 * Wraps a CTOleItemsImpl as a Function from index to OLE item. Op 0 reads the item at that index;
 * any other op inserts a new item there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleItemsImpl;

public final class OleItemsAccessor implements Function
{
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTOleItemsImpl target;

    public OleItemsAccessor(CTOleItemsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o)
    {
        switch (op){
            case 0: return target.getOleItemArray((int) o);
            default: return target.insertNewOleItem((int) o);
        }
    }
}
