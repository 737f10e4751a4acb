/*
 * Turns a CTFormatsImpl into an index-to-format Function. The op chosen at construction makes
 * apply either read the format at the index or insert a new one there and return it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFormatsImpl;

public final class FormatsAccessor implements Function
{
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTFormatsImpl target;

    public FormatsAccessor(CTFormatsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o){
        switch (op){
            case 0: return target.getFormatArray((int) o);
            default: return target.insertNewFormat((int) o);
        }
    }
}
