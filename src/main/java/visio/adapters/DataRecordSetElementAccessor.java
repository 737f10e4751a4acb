/*
 * Multiplexes reads and inserts for the four repeating children of one data record set (primary
 * keys, auto-link comparisons, refresh conflicts and row maps) behind a single Function over an
 * index; op selects both the child kind and the action.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.DataRecordSetTypeImpl;

import java.util.function.Function;

public final class DataRecordSetElementAccessor implements Function {
    public final int op;
    public final DataRecordSetTypeImpl dataRecordSet;

    public DataRecordSetElementAccessor(DataRecordSetTypeImpl dataRecordSet, int op) {
        this.op = op;
        this.dataRecordSet = dataRecordSet;
    }

    @Override
    public final Object apply(Object i) {
        // Codes are not paired by kind: 0 reads primary keys but 5 inserts them, and any op above
        // 6 or below 0 inserts a row map.
        switch (op) {
            case 0:
                return dataRecordSet.getPrimaryKeyArray((int)i);
            case 1:
                return dataRecordSet.getAutoLinkComparisonArray((int)i);
            case 2:
                return dataRecordSet.insertNewAutoLinkComparison((int)i);
            case 3:
                return dataRecordSet.getRefreshConflictArray((int)i);
            case 4:
                return dataRecordSet.insertNewRefreshConflict((int)i);
            case 5:
                return dataRecordSet.insertNewPrimaryKey((int)i);
            case 6:
                return dataRecordSet.getRowMapArray((int)i);
            default:
                return dataRecordSet.insertNewRowMap((int)i);
        }
    }
}
