package app.cyrobex.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTEqArrImpl;

/**
 * Indexed delegate for CTEqArr array and insert.
 */
public final class EquationArrayFunction implements Function {
    public final CTEqArrImpl target;
    public final int operation;

    /**
     * Creates an equation array function delegate.
     *
     * @param target   equation array target
     * @param operation operation selector
     */
    public EquationArrayFunction(CTEqArrImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object apply(Object input) {
        // The input must be a non-null Integer, or the unboxing cast throws.
        int value = (Integer) input;
        // Only 0 reads an existing E. Any other selector, including an unexpected one, inserts a
        // new E at that index.
        return switch (operation) {
            case 0 -> target.getEArray(value);
            default -> target.insertNewE(value);
        };
    }
}
