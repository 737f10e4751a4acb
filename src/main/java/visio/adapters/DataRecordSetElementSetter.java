/*
 * Replaces the element at an index in one of a data record set's four child lists, taking index
 * and new value as a BiConsumer pair. Op uses the same numbering as the remover and sizer in this
 * package: 0 auto-link comparison, 1 refresh conflict, 2 primary key, other row map.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.AutoLinkComparisonType;
import com.microsoft.schemas.office.visio.x2012.main.PrimaryKeyType;
import com.microsoft.schemas.office.visio.x2012.main.RefreshConflictType;
import com.microsoft.schemas.office.visio.x2012.main.RowMapType;
import com.microsoft.schemas.office.visio.x2012.main.impl.DataRecordSetTypeImpl;

import java.util.function.BiConsumer;

public final class DataRecordSetElementSetter implements BiConsumer {
    public final int op;
    public final DataRecordSetTypeImpl dataRecordSet;

    public DataRecordSetElementSetter(DataRecordSetTypeImpl dataRecordSet, int op) {
        this.op = op;
        this.dataRecordSet = dataRecordSet;
    }

    @Override
    public final void accept(Object i, Object x) {
        // The value is cast to the chosen list's type, so passing a RowMapType with op 2 throws
        // ClassCastException before anything is set.
        switch (op) {
            case 0:
                dataRecordSet.setAutoLinkComparisonArray((Integer) i, (AutoLinkComparisonType) x);
                break;
            case 1:
                dataRecordSet.setRefreshConflictArray((Integer) i, (RefreshConflictType) x);
                break;
            case 2:
                dataRecordSet.setPrimaryKeyArray((Integer) i, (PrimaryKeyType) x);
                break;
            default:
                dataRecordSet.setRowMapArray((Integer) i, (RowMapType) x);
                break;
        }
    }
}
