/*
 * Wraps an animate-value list as a Function from a boxed Integer position. Mode 0 fetches the
 * existing entry, and every other mode inserts a new one at that position and returns it. The
 * argument must be a non-null Integer.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeAnimateValueListImpl;

public final class TavArrayAccessor implements Function {

    public final int mode;
    public final CTTLTimeAnimateValueListImpl list;


    public TavArrayAccessor(
        final CTTLTimeAnimateValueListImpl list,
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

            // Reached by every mode except 0, including negatives.
            default -> this.list.insertNewTav(
                (int) (Integer) object
            );

           case 0 -> this.list.getTavArray(
                (int) (Integer) object
            );
        };
    }
}
