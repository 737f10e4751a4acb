/*
 * Wraps a data-columns element as a Function from index to data column, either fetching the
 * existing column or inserting a new one according to op.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.DataColumnsTypeImpl;

import java.util.function.Function;

public final class DataColumnAccessor implements Function {
    public final int op;
    public final DataColumnsTypeImpl dataColumns;

    public DataColumnAccessor(DataColumnsTypeImpl dataColumns, int op) {
        this.op = op;
        this.dataColumns = dataColumns;
    }

    @Override
    public final Object apply(Object i) {
        switch (op) {
            case 0:
                // The argument must be an Integer: the (int) cast unboxes it and throws on null or
                // on other types.
                return dataColumns.getDataColumnArray((int)i);
            default:
                return dataColumns.insertNewDataColumn((int)i);
        }
    }
}
