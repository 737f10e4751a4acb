/*
 * Supplies the length of one array in a CTVolTopicImpl. Op 0 counts the tr array, every other op
 * counts the stp array, and the result is a boxed Integer.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTopicImpl;

public final class VolTopicCounter implements Supplier
{
    // selects which volatile topic array is counted
    public final int op;
    public final CTVolTopicImpl target;

    public VolTopicCounter(CTVolTopicImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get(){
        switch (op){
            case 0: return target.sizeOfTrArray();
            default: return target.sizeOfStpArray();
        }
    }
}
