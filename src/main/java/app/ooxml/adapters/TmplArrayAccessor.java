/*
 * Wraps a template list as a Function from a boxed Integer position. Mode 0 returns the existing
 * template there, and every other mode inserts a new template at that position and returns it. A
 * null or non-Integer argument fails at the unboxing cast.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTemplateListImpl;

public final class TmplArrayAccessor implements Function {

    public final int mode;
    public final CTTLTemplateListImpl list;


    public TmplArrayAccessor(
        final CTTLTemplateListImpl list,
        final int mode
    ) {

        this.mode = mode;
        this.list = list;
    }


    @Override
    public final Object apply(
        final Object object
    ) {

        return switch (
            this.mode
        ) {

            // Taken for every mode except 0, so any nonzero value means insert.
            default -> this.list.insertNewTmpl(
                (int) (Integer) object
            );

            case 0 -> this.list.getTmplArray(
                (int) (Integer) object
            );
        };
    }
}
