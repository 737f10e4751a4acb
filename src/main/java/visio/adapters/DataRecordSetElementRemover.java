/*
 * Removes the element at an index from one of a data record set's four repeating children, as a
 * Consumer that takes only the index; op picks the child list.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.DataRecordSetTypeImpl;

import java.util.function.Consumer;

public final class DataRecordSetElementRemover implements Consumer {
    public final int op;
    public final DataRecordSetTypeImpl dataRecordSet;

    public DataRecordSetElementRemover(DataRecordSetTypeImpl dataRecordSet, int op) {
        this.op = op;
        this.dataRecordSet = dataRecordSet;
    }

    @Override
    public final void accept(Object i) {
        // Here 0 is auto-link comparison, 1 refresh conflict, 2 primary key and anything else row
        // map; primary keys are 0 in DataRecordSetElementAccessor but 2 here.
        switch (op) {
            case 0:
                dataRecordSet.removeAutoLinkComparison((Integer) i);
                break;
            case 1:
                dataRecordSet.removeRefreshConflict((Integer) i);
                break;
            case 2:
                dataRecordSet.removePrimaryKey((Integer) i);
                break;
            default:
                dataRecordSet.removeRowMap((Integer) i);
                break;
        }
    }
}
