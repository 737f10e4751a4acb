/*
 * Reads or inserts stp and tr entries of a CTVolTopicImpl by index. Kind 0 returns the typed XML
 * value of an stp entry, and the default returns its plain value. So any kind other than 0 to 3
 * reads stp rather than failing.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTopicImpl;

public final class VolTopicAccessor implements Function {

    // selects which operation apply performs
    public final int kind;
    public final CTVolTopicImpl target;

    public VolTopicAccessor(CTVolTopicImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: return target.xgetStpArray(i);
            case 1: return target.getTrArray(i);
            case 2: return target.insertNewTr(i);
            case 3: return target.insertNewStp(i);
            default: return target.getStpArray(i);
        }
    }
}
