/*
 * Overwrites the child at an index in one of four CTRImpl run lists with a supplied element, as a
 * BiConsumer of index and element. The list is picked by a selector fixed at construction.
 */
package app.cyrobex.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTObject;

/**
 * Indexed setArray delegate for CTR element arrays.
 */
public final class RunElementSetter implements BiConsumer {
    public final CTRImpl target;
    public final int operation;

    /**
     * Creates a run element setter.
     *
     * @param target   run target
     * @param operation operation selector
     */
    public RunElementSetter(CTRImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public void accept(Object input, Object element) {
        // The element is cast to the list's type before the set, so a wrong type throws
        // ClassCastException and leaves the run unchanged.
        int value = (Integer) input;
        // PgNum (1) and LastRenderedPageBreak (2) both take CTEmpty, so the cast cannot catch a
        // swap between them. Any selector other than 0 to 2 sets Object.
        switch (operation) {
            case 0 -> target.setFootnoteReferenceArray(value, (CTFtnEdnRef) element);
            case 1 -> target.setPgNumArray(value, (CTEmpty) element);
            case 2 -> target.setLastRenderedPageBreakArray(value, (CTEmpty) element);
            default -> target.setObjectArray(value, (CTObject) element);
        }
    }
}
