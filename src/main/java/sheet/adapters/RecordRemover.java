/*
 * Adapts a CTRecordImpl to a raw Consumer that deletes the child at a given Integer index from one
 * of seven child lists, with the list fixed by mode at construction.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRecordImpl;

public final class RecordRemover implements Consumer {

    // which child list to remove from
    public final int mode;
    public final CTRecordImpl target;

    public RecordRemover(CTRecordImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Codes 0 to 5 pick E, M, S, B, D and N in that order, and any other value picks X.
        // RecordSizeSupplier uses the same order, so instances built with equal modes address the
        // same list.
        switch (mode) {
            case 0: {
                this.target.removeE((Integer) o);
                break;
            }
            case 1: {
                this.target.removeM((Integer) o);
                break;
            }
            case 2: {
                this.target.removeS((Integer) o);
                break;
            }
            case 3: {
                this.target.removeB((Integer) o);
                break;
            }
            case 4: {
                this.target.removeD((Integer) o);
                break;
            }
            case 5: {
                this.target.removeN((Integer) o);
                break;
            }
            default: {
                this.target.removeX((Integer) o);
                break;
            }
        }
    }
}
