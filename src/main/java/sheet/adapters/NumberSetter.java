/*
 * Replaces one entry of a CTNumberImpl list at the key index: kind 0 sets an X entry from a CTX
 * value, and any other kind sets a Tpls entry from a CTTuples value. A value of the other type
 * fails in the cast before the bean changes.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTuples;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTX;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumberImpl;

public final class NumberSetter implements BiConsumer {

    // selects which array accept sets
    public final int kind;
    public final CTNumberImpl target;

    public NumberSetter(CTNumberImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: target.setXArray(i, (CTX)value);
            break;
            default: target.setTplsArray(i, (CTTuples)value);
        }
    }
}
