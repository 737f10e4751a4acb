package sheet.adapters;

import java.util.function.Consumer;

/**
 * Removes one tpls or x child at an Integer index from a CTStringImpl, exposed as a raw Consumer.
 * Kind 0 removes from the tpls list, and any other kind removes from the x list.
 */
public final class StringTuplesRemover implements Consumer {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTStringImpl target;

    public StringTuplesRemover(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTStringImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object i) {
        // Each call removes a single element. Callers removing several by index must account for
        // the positions of later elements changing.
        switch (kind) {
            case 0:
                target.removeTpls((int) i);
                break;
            default:
                target.removeX((int) i);
        }
    }
}
