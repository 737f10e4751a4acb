/*
 * Removes the element at a given index from a CTNumberImpl, as a Consumer. Op 0 removes from the x
 * array and every other op removes from the tpls array.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumberImpl;

public final class NumberRemover implements Consumer
{
    // selects which number array loses an element
    public final int op;
    public final CTNumberImpl target;

    public NumberRemover(CTNumberImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object o)
    {
        switch (op){
            // The Object argument must unbox to an int index.
            case 0: target.removeX((int) o); break;
            default: target.removeTpls((int) o); break;
        }
    }
}
