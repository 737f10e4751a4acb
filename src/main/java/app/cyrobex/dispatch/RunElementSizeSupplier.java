package app.cyrobex.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/**
 * Array-size supplier for CTR element arrays.
 *
 * <p>Operations: {@code sizeOfPgNumArray()}, {@code sizeOfDelInstrTextArray()},
 * {@code sizeOfLastRenderedPageBreakArray()}, {@code sizeOfObjectArray()}.</p>
 */
public final class RunElementSizeSupplier implements Supplier {
    public final CTRImpl target;
    public final int operation;

    /**
     * Creates a run element size supplier.
     *
     * @param target   run target
     * @param operation operation selector
     */
    public RunElementSizeSupplier(CTRImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object get() {
        // The order differs from the Javadoc and from RunElementRemover: 1 is
        // LastRenderedPageBreak, 2 is Object, and any other value gives DelInstrText. The int
        // count is returned boxed as an Integer.
        return switch (operation) {
            case 0 -> target.sizeOfPgNumArray();
            case 1 -> target.sizeOfLastRenderedPageBreakArray();
            case 2 -> target.sizeOfObjectArray();
            default -> target.sizeOfDelInstrTextArray();
        };
    }
}
