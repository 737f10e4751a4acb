package app.cyrobex.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

/**
 * Indexed delegate for CTMCS mc array and insert.
 */
public final class McArrayFunction implements Function {
    public final CTMCSImpl target;
    public final int operation;

    /**
     * Creates an mc array function delegate.
     *
     * @param target   mc properties target
     * @param operation operation selector
     */
    public McArrayFunction(CTMCSImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object apply(Object input) {
        // A null or non-Integer input throws here, before the mc array is reached.
        int value = (Integer) input;
        // Selector 0 reads the mc element at the index. Any other value inserts a new mc there, so
        // a mistyped selector still changes the document.
        return switch (operation) {
            case 0 -> target.getMcArray(value);
            default -> target.insertNewMc(value);
        };
    }
}
