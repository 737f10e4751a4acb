/*
 * Counts, through a Supplier, the elements of one of two arrays in a CTNumberImpl. Op 0 counts the
 * x array and every other op counts the tpls array.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumberImpl;

public final class NumberCounter implements Supplier
{
    // selects which number array is counted
    public final int op;
    public final CTNumberImpl target;

    public NumberCounter(CTNumberImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get(){
        switch (op){
            // The count comes back boxed as an Integer.
            case 0: return target.sizeOfXArray();
            default: return target.sizeOfTplsArray();
        }
    }
}
