/*
 * Dispatches one indexed read or insert on a CTRevisionsImpl, chosen by a numeric kind, and
 * returns the element found or created at the key index. The key must be a boxed Integer, and a
 * null key fails on unboxing.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionsImpl;

public final class RevisionsAccessor implements Function {

    // selects which operation apply performs
    public final int kind;
    public final CTRevisionsImpl target;

    public RevisionsAccessor(CTRevisionsImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        final int kind = this.kind; final int i = (int)key;
        // From 10 upward, each list reads at an even kind and inserts at the next odd one. From 1
        // to 8 the reads are odd and the inserts even, because Ris reads at 0 but inserts at 9.
        switch(kind) {
            case 0: return target.getRisArray(i);
            case 1: return target.getRrcArray(i);
            case 2: return target.insertNewRrc(i);
            case 3: return target.getRfmtArray(i);
            case 4: return target.insertNewRfmt(i);
            case 5: return target.getRcftArray(i);
            case 6: return target.insertNewRcft(i);
            case 7: return target.getRcmtArray(i);
            case 8: return target.insertNewRcmt(i);
            case 9: return target.insertNewRis(i);
            case 10: return target.getRafArray(i);
            case 11: return target.insertNewRaf(i);
            case 12: return target.getRcvArray(i);
            case 13: return target.insertNewRcv(i);
            case 14: return target.getRsnmArray(i);
            case 15: return target.insertNewRsnm(i);
            case 16: return target.getRccArray(i);
            case 17: return target.insertNewRcc(i);
            case 18: return target.getRqtArray(i);
            case 19: return target.insertNewRqt(i);
            case 20: return target.getRdnArray(i);
            case 21: return target.insertNewRdn(i);
            case 22: return target.getRmArray(i);
            // Any kind other than 0 to 22 inserts an Rm element, for example kind 23 or kind -1.
            default: return target.insertNewRm(i);
        }
    }
}
