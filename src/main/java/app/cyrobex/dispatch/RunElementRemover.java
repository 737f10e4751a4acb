package app.cyrobex.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/**
 * Remove-by-index delegate for CTR element arrays.
 *
 * <p>Operations: {@code removePgNum(i)}, {@code removeDelInstrText(i)},
 * {@code removeLastRenderedPageBreak(i)}, {@code removeObject(i)}.</p>
 */
public final class RunElementRemover implements Consumer {
    public final CTRImpl target;
    public final int operation;

    /**
     * Creates a run element remover.
     *
     * @param target   run target
     * @param operation operation selector
     */
    public RunElementRemover(CTRImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public void accept(Object input) {
        int index = (Integer) input;
        // Selector 1 removes a DelInstrText here, but in RunElementSizeSupplier it reads the
        // LastRenderedPageBreak count. A count and a removal for the same array need different
        // selectors.
        switch (operation) {
            case 0 -> target.removePgNum(index);
            case 1 -> target.removeDelInstrText(index);
            case 2 -> target.removeLastRenderedPageBreak(index);
            // Any unlisted selector removes an Object.
            default -> target.removeObject(index);
        }
    }
}
