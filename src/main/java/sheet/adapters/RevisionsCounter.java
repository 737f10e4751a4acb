/*
 * Supplies the current length of one revision array in a CTRevisionsImpl. The op, set at
 * construction, picks one of twelve arrays, and each get reads the size again and boxes it as an
 * Integer.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionsImpl;

public final class RevisionsCounter implements Supplier
{
    // selects which revision array is counted
    public final int op;
    public final CTRevisionsImpl target;

    public RevisionsCounter(CTRevisionsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get(){
        switch (op){
            case 0: return target.sizeOfRrcArray();
            case 1: return target.sizeOfRfmtArray();
            case 2: return target.sizeOfRcftArray();
            case 3: return target.sizeOfRcmtArray();
            case 4: return target.sizeOfRafArray();
            case 5: return target.sizeOfRcvArray();
            case 6: return target.sizeOfRsnmArray();
            case 7: return target.sizeOfRccArray();
            // Here op 8 counts the ris array, which is op 2 in RevisionArraySetter and op 6 in
            // RevisionsRemover.
            case 8: return target.sizeOfRisArray();
            case 9: return target.sizeOfRqtArray();
            case 10: return target.sizeOfRdnArray();
            // Ops outside 0 to 10 count the rm array.
            default: return target.sizeOfRmArray();
        }
    }
}
