package app.cyrobex.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;

/**
 * Indexed delegate for CTMR element array and insert.
 *
 * <p>Operations: {@code getEArray(i)}, {@code insertNewE(i)}.</p>
 */
public final class MathRowFunction implements Function {
    public final CTMRImpl target;
    public final int operation;

    /**
     * Creates a math row function delegate.
     *
     * @param target   math row target
     * @param operation operation selector
     */
    public MathRowFunction(CTMRImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object apply(Object input) {
        // The input must be a non-null Integer, or unboxing throws before the row is touched.
        int value = (Integer) input;
        // Selector 0 reads the E element at the index. Any other value inserts a new E there.
        return switch (operation) {
            case 0 -> target.getEArray(value);
            default -> target.insertNewE(value);
        };
    }
}
