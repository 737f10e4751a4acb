/*
 * Turns a colors element into an index-taking Function that either fetches or inserts a color
 * entry, the choice made by op when the object is built.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ColorsTypeImpl;

import java.util.function.Function;

public final class ColorEntryAccessor implements Function {
    public final int op;
    public final ColorsTypeImpl colors;

    public ColorEntryAccessor(ColorsTypeImpl colors, int op) {
        this.op = op;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object i) {
        // Any op other than 0 selects insertion.
        switch (op) {
            case 0:
                return colors.getColorEntryArray((int)i);
            default:
                return colors.insertNewColorEntry((int)i);
        }
    }
}
