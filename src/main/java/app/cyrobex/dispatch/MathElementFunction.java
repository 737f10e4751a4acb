package app.cyrobex.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;

/**
 * Indexed delegate for CTM matrix row array and insert.
 *
 * <p>Operations: {@code getMrArray(i)}, {@code insertNewMr(i)}.</p>
 */
public final class MathElementFunction implements Function {
    public final CTMImpl target;
    public final int operation;

    /**
     * Creates a math element function delegate.
     *
     * @param target   math element target
     * @param operation operation selector
     */
    public MathElementFunction(CTMImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object apply(Object input) {
        // A null input fails on unboxing, and a non-Integer fails on the cast, before any row is
        // touched.
        int value = (Integer) input;
        // Only 0 reads a row. Every other selector, negatives included, inserts a new Mr at that
        // index.
        return switch (operation) {
            case 0 -> target.getMrArray(value);
            default -> target.insertNewMr(value);
        };
    }
}
