package sheet.adapters;

import java.util.function.BiConsumer;

/**
 * Replaces the tpls or x child at an Integer index of a CTStringImpl through a raw BiConsumer.
 * Kind 0 takes a CTTuples value for the tpls list, and any other kind takes a CTX value for the x
 * list.
 */
public final class StringTuplesSetter implements BiConsumer {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTStringImpl target;

    public StringTuplesSetter(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTStringImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object i, Object value) {
        // The value's type must match the chosen list. A CTX passed to a kind-0 setter fails the
        // CTTuples cast with ClassCastException.
        switch (kind) {
            case 0:
                target.setTplsArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTuples) value);
                break;
            default:
                target.setXArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTX) value);
        }
    }
}
