/*
 * Wraps a cell so its RefBy children can be read or inserted by index through one raw Function,
 * with op choosing the action at construction.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;

import java.util.function.Function;

public final class CellRefByAccessor implements Function {
    public final int op;
    public final CellTypeImpl cellType;

    public CellRefByAccessor(CellTypeImpl cellType, int op) {
        this.op = op;
        this.cellType = cellType;
    }

    @Override
    public final Object apply(Object i) {
        switch (op) {
            case 0:
                // The cast unboxes the argument, so a null index throws NullPointerException and a
                // non-Integer throws ClassCastException.
                return cellType.getRefByArray((int)i);
            default:
                return cellType.insertNewRefBy((int)i);
        }
    }
}
