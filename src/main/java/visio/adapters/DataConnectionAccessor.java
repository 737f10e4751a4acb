/*
 * Adapts a data-connections element to Function so a data connection can be read or newly inserted
 * at a given index; op, final and set in the constructor, picks the branch.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.DataConnectionsTypeImpl;

import java.util.function.Function;

public final class DataConnectionAccessor implements Function {
    public final int op;
    public final DataConnectionsTypeImpl dataConnections;

    public DataConnectionAccessor(DataConnectionsTypeImpl dataConnections, int op) {
        this.op = op;
        this.dataConnections = dataConnections;
    }

    @Override
    public final Object apply(Object i) {
        // Values besides 0, including negatives, all take the insert branch.
        switch (op) {
            case 0:
                return dataConnections.getDataConnectionArray((int)i);
            default:
                return dataConnections.insertNewDataConnection((int)i);
        }
    }
}
