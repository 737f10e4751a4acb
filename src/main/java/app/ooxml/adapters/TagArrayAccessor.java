/*
 * Wraps a tag list as a Function from a boxed Integer position. Mode 0 returns the existing tag
 * there, and any other mode inserts a new tag at that position and returns it. A null or
 * non-Integer argument fails at the unboxing cast.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTagListImpl;

public final class TagArrayAccessor implements Function {

    public final int mode;
    public final CTTagListImpl list;


    public TagArrayAccessor(
        final CTTagListImpl list,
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

            default -> this.list.insertNewTag(
                (int) (Integer) object
            );

            case 0 -> this.list.getTagArray(
                (int) (Integer) object
            );
        };
    }
}
