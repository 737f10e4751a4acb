/*
 * Reports the length of one of a data record set's four child lists through Supplier, with op
 * choosing the list by the same codes as the remover and setter.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.DataRecordSetTypeImpl;

import java.util.function.Supplier;

public final class DataRecordSetElementSizer implements Supplier {
    public final int op;
    public final DataRecordSetTypeImpl dataRecordSet;

    public DataRecordSetElementSizer(DataRecordSetTypeImpl dataRecordSet, int op) {
        this.op = op;
        this.dataRecordSet = dataRecordSet;
    }

    @Override
    public final Object get() {
        // The int size is autoboxed to Integer to fit Object get().
        switch (op) {
            case 0:
                return dataRecordSet.sizeOfAutoLinkComparisonArray();
            case 1:
                return dataRecordSet.sizeOfRefreshConflictArray();
            case 2:
                return dataRecordSet.sizeOfPrimaryKeyArray();
            default:
                return dataRecordSet.sizeOfRowMapArray();
        }
    }
}
