/*
 * Turns a CTRowFieldsImpl into an index-to-field Function. The op, fixed in the constructor,
 * chooses between reading the field at an index and inserting a new field there.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

public final class RowFieldsAccessor implements Function
{
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTRowFieldsImpl target;

    public RowFieldsAccessor(CTRowFieldsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o){
        switch (op){
            case 0: return target.getFieldArray((int) o);
            default: return target.insertNewField((int) o);
        }
    }
}
