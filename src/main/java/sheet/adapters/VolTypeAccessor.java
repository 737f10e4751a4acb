/*
 * Wraps a CTVolTypeImpl as a Function from index to main element. The op set in the constructor
 * makes apply either read the element at that index or insert and return a new one there.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTypeImpl;

public final class VolTypeAccessor implements Function
{
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTVolTypeImpl target;

    public VolTypeAccessor(CTVolTypeImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o)
    {
        switch (op){
            case 0: return target.getMainArray((int) o);
            default: return target.insertNewMain((int) o);
        }
    }
}
