/*
 * Lets code holding only a Function read or insert Connect elements of a connects element by
 * index, with op deciding which at construction.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;

import java.util.function.Function;

public final class ConnectAccessor implements Function {
    public final int op;
    public final ConnectsTypeImpl connects;

    public ConnectAccessor(ConnectsTypeImpl connects, int op) {
        this.op = op;
        this.connects = connects;
    }

    @Override
    public final Object apply(Object i) {
        // 0 reads the element at i; every other op inserts a new one at i.
        switch (op) {
            case 0:
                return connects.getConnectArray((int)i);
            default:
                return connects.insertNewConnect((int)i);
        }
    }
}
