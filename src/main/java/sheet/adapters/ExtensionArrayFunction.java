/*
 * Exposes the ext children of a CTExtensionListImpl through a raw Function taking an Integer
 * index. Kind 0 returns the ext element at that index, and any other kind inserts a new ext
 * element there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

public final class ExtensionArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl target;

    public ExtensionArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // The selection depends only on kind == 0; no other value is distinguished.
        switch (kind) {
            case 0:
                return target.getExtArray((int) i);
            default:
                return target.insertNewExt((int) i);
        }
    }
}
