/*
 * Reads or inserts children by index in the footnote reference, PgNum, LastRenderedPageBreak and
 * Object lists of a CTRImpl run, exposed as a Function of an Integer index. Each even selector
 * reads a list, and the next odd selector inserts into the same list.
 */
package app.cyrobex.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/**
 * Indexed delegate for CTR footnote and break arrays.
 */
public final class RunFootnoteFunction implements Function {
    public final CTRImpl target;
    /**
     * Selectors 0 to 6 are named, and 7 or any other value inserts an Object.
     */
    public final int operation;

    /**
     * Creates a run footnote function delegate.
     *
     * @param target   run target
     * @param operation operation selector
     */
    public RunFootnoteFunction(CTRImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object apply(Object input) {
        // A null or non-Integer index fails here, before any read or insert.
        int value = (Integer) input;
        return switch (operation) {
            case 0 -> target.getFootnoteReferenceArray(value);
            case 1 -> target.insertNewFootnoteReference(value);
            case 2 -> target.getPgNumArray(value);
            case 3 -> target.insertNewPgNum(value);
            case 4 -> target.getLastRenderedPageBreakArray(value);
            case 5 -> target.insertNewLastRenderedPageBreak(value);
            case 6 -> target.getObjectArray(value);
            default -> target.insertNewObject(value);
        };
    }
}
