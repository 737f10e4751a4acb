package app.cyrobex.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

/**
 * Indexed delegate for CTD delimiter array and insert.
 */
public final class DelimiterElementFunction implements Function {
    public final CTDImpl target;
    public final int operation;

    /**
     * Creates a delimiter element function delegate.
     *
     * @param target   delimiter target
     * @param operation operation selector
     */
    public DelimiterElementFunction(CTDImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object apply(Object input) {
        // A null input fails on unboxing, and a non-Integer fails on the cast.
        int value = (Integer) input;
        // Selector 0 reads the E element at the index. Every other selector, negatives included,
        // inserts a new E at that index.
        return switch (operation) {
            case 0 -> target.getEArray(value);
            default -> target.insertNewE(value);
        };
    }
}
