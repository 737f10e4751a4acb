/*
 * Removes the element at an index from one revision array of a CTRevisionsImpl, as a Consumer. The
 * op picks the array once, and each cast unboxes the index from an Integer.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionsImpl;

public final class RevisionsRemover implements Consumer
{
    // selects which revision array loses an element
    public final int op;
    public final CTRevisionsImpl target;

    public RevisionsRemover(CTRevisionsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object o)
    {
        switch (op){
            case 0: target.removeRrc((int) o); break;
            case 1: target.removeRfmt((int) o); break;
            case 2: target.removeRcft((int) o); break;
            case 3: target.removeRcmt((int) o); break;
            case 4: target.removeRaf((int) o); break;
            case 5: target.removeRcv((int) o); break;
            // Ops 6 and 7 remove from ris and rsnm, whereas RevisionsCounter uses 8 for ris and 6
            // for rsnm.
            case 6: target.removeRis((int) o); break;
            case 7: target.removeRsnm((int) o); break;
            case 8: target.removeRcc((int) o); break;
            case 9: target.removeRqt((int) o); break;
            case 10: target.removeRdn((int) o); break;
            // Any op not listed removes from the rm array.
            default: target.removeRm((int) o); break;
        }
    }
}
