/*
 * Wraps a time-condition list as a Function from a boxed Integer position to an element. Mode 0
 * reads the existing element at that position, and every other mode inserts a new condition there
 * and returns it. The position must be a non-null Integer, or unboxing throws.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;

public final class CondArrayAccessor implements Function {

    public final int mode;
    public final CTTLTimeConditionListImpl list;


    public CondArrayAccessor(
        final CTTLTimeConditionListImpl list,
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

            // Any mode other than 0 takes this branch, so the insert is the default action.
            default -> this.list.insertNewCond(
                (int) (Integer) object
            );

            case 0 -> this.list.getCondArray(
                (int) (Integer) object
            );
        };
    }
}
