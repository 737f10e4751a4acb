/*
 * Gives index access to the tp list of a CTVolMainImpl: kind 0 returns the existing entry at the
 * key index, and any other kind inserts a new entry there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolMainImpl;

public final class VolMainAccessor implements Function {

    // selects which operation apply performs
    public final int kind;
    public final CTVolMainImpl target;

    public VolMainAccessor(CTVolMainImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: return target.getTpArray(i);
            default: return target.insertNewTp(i);
        }
    }
}
