/*
 * Wraps a CTOleObjectsImpl as a Function from index to OLE object. The op set in the constructor
 * picks between reading the object at that index and inserting and returning a new one there.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class OleObjectsAccessor implements Function
{
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTOleObjectsImpl target;

    public OleObjectsAccessor(CTOleObjectsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o)
    {
        switch (op){
            case 0: return target.getOleObjectArray((int) o);
            default: return target.insertNewOleObject((int) o);
        }
    }
}
