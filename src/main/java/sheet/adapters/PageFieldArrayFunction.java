/*
 * Wraps a page-fields bean as a Function on a boxed index. Mode 0 returns the page field at that
 * index, and any other mode inserts a new one there and returns it. ArraySetterDispatcher's
 * default branch writes to the same bean type.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

/**
 * Lambda for {@link CTPageFieldsImpl#getPageFieldArray(int)} and
 * {@link CTPageFieldsImpl#insertNewPageField(int)}
 */
public final class PageFieldArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTPageFieldsImpl target;

    public PageFieldArrayFunction(final CTPageFieldsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
            case 0:
                return target.getPageFieldArray((int) integer);
            default:
                return target.insertNewPageField((int) integer);
        }
    }
}
