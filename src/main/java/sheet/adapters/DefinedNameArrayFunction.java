/*
 * Presents the defined-name children of a CTExternalDefinedNamesImpl as a raw Function from an
 * Integer index. Kind 0 returns the defined name stored at that index, and any other kind creates
 * and inserts a new one there.
 */
package sheet.adapters;

import java.util.function.Function;

public final class DefinedNameArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl target;

    public DefinedNameArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // The kind is fixed at construction, so one instance always either reads or always inserts
        // and never switches between the two.
        switch (kind) {
            case 0:
                return target.getDefinedNameArray((int) i);
            default:
                return target.insertNewDefinedName((int) i);
        }
    }
}
