/*
 * Applies one of four index-and-value writes to a CTVolTopicImpl through the BiConsumer interface,
 * with op choosing which one.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVolTopicRef;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTopicImpl;

public final class VolTopicArraySetter implements BiConsumer
{
    // selects which volatile topic array operation runs
    public final int op;
    public final CTVolTopicImpl target;

    public VolTopicArraySetter(CTVolTopicImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object o1, Object o2)
    {
        switch (op){
            // Op 0 stores a CTVolTopicRef in the tr array. Ops 1 and 2 both replace an stp entry:
            // 1 takes the schema type STXstring through xset, and 2 takes a plain String.
            case 0: target.setTrArray((Integer) o1, (CTVolTopicRef) o2); break;
            case 1: target.xsetStpArray((Integer) o1, (STXstring) o2); break;
            case 2: target.setStpArray((Integer) o1, (String) o2); break;
            // Op 3 and any other op insert the String at the index instead of replacing one.
            default: target.insertStp((Integer) o1, (String) o2); break;
        }
    }
}
