/*
 * Exposes a primary key's row key values as an index-taking Function that returns the existing
 * value when op is 0 and otherwise inserts a new one at the index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.PrimaryKeyTypeImpl;

import java.util.function.Function;

public final class RowKeyValueAccessor implements Function {
    public final int op;
    public final PrimaryKeyTypeImpl primaryKey;

    public RowKeyValueAccessor(PrimaryKeyTypeImpl primaryKey, int op) {
        this.op = op;
        this.primaryKey = primaryKey;
    }

    @Override
    public final Object apply(Object i) {
        switch (op) {
            case 0:
                // The index is unboxed from Integer, and a null throws.
                return primaryKey.getRowKeyValueArray((int) i);
            default:
                return primaryKey.insertNewRowKeyValue((int) i);
        }
    }
}
