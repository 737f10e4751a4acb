/*
 * Removes the element at a given index from a CTVolTopicImpl, as a Consumer. Op 0 removes from the
 * tr array; any other op removes from the stp array.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTopicImpl;

public final class VolTopicRemover implements Consumer
{
    // selects which volatile topic array loses an element
    public final int op;
    public final CTVolTopicImpl target;

    public VolTopicRemover(CTVolTopicImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object o)
    {
        switch (op){
            // The argument is unboxed from an Integer, so null fails here.
            case 0: target.removeTr((int) o); break;
            default: target.removeStp((int) o); break;
        }
    }
}
