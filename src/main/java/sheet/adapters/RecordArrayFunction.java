package sheet.adapters;

import java.util.function.Function;

/**
 * Routes one raw Function over the several child lists of a CTRecordImpl (n, e, m, s, b, d and x).
 * The kind picks both the list and whether to read the element at the Integer index or to insert a
 * new one there. One instance stays bound to a single list and operation.
 */
public final class RecordArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRecordImpl target;

    public RecordArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRecordImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // Codes are not grouped by list. Kind 0 reads n but kind 9 inserts n, and kind 12 reads x,
        // while every code outside 0–12, including negatives, inserts x. Kind 6, for example,
        // inserts a new s element at the index.
        switch (kind) {
            case 0:
                // The argument must be an Integer in every branch, because each case unboxes it
                // the same way.
                return target.getNArray((int) i);
            case 1:
                return target.getEArray((int) i);
            case 2:
                return target.insertNewE((int) i);
            case 3:
                return target.getMArray((int) i);
            case 4:
                return target.insertNewM((int) i);
            case 5:
                return target.getSArray((int) i);
            case 6:
                return target.insertNewS((int) i);
            case 7:
                return target.getBArray((int) i);
            case 8:
                return target.insertNewB((int) i);
            case 9:
                return target.insertNewN((int) i);
            case 10:
                return target.getDArray((int) i);
            case 11:
                return target.insertNewD((int) i);
            case 12:
                return target.getXArray((int) i);
            default:
                return target.insertNewX((int) i);
        }
    }
}
