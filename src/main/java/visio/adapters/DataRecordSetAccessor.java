/*
 * Routes an index to either a read or an insertion of data record sets in a data-record-sets
 * element, behind the raw Function interface, as chosen by op.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.DataRecordSetsTypeImpl;

import java.util.function.Function;

public final class DataRecordSetAccessor implements Function {
    public final int op;
    public final DataRecordSetsTypeImpl dataRecordSets;

    public DataRecordSetAccessor(DataRecordSetsTypeImpl dataRecordSets, int op) {
        this.op = op;
        this.dataRecordSets = dataRecordSets;
    }

    @Override
    public final Object apply(Object i) {
        // Example: op 0 with index 2 returns the record set at position 2; op 1 with index 2
        // inserts one there.
        switch (op) {
            case 0:
                return dataRecordSets.getDataRecordSetArray((int)i);
            default:
                return dataRecordSets.insertNewDataRecordSet((int)i);
        }
    }
}
