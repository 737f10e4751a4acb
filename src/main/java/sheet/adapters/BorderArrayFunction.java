/*
 * Wraps the border children of a CTBordersImpl as a raw Function from an Integer position to an
 * element. Kind 0 reads the border at that position, and every other kind inserts a fresh one
 * there.
 */
package sheet.adapters;

import java.util.function.Function;

public final class BorderArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl target;

    public BorderArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // Only kind 0 reads. Kinds 1, -1 or 99 all fall to the insert branch, so a mistyped code
        // adds an element instead of failing.
        switch (kind) {
            case 0:
                return target.getBorderArray((int) i);
            default:
                return target.insertNewBorder((int) i);
        }
    }
}
