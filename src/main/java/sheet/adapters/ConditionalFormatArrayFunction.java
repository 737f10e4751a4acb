/*
 * Turns a conditional-formats bean into a Function on a boxed index. With mode 0 it returns the
 * existing conditional format at that position; with any other mode it inserts a new one there and
 * returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormatsImpl;

/**
 * Lambda for {@link CTConditionalFormatsImpl#getConditionalFormatArray(int)}
 * and {@link CTConditionalFormatsImpl#insertNewConditionalFormat(int)}
 */
public final class ConditionalFormatArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTConditionalFormatsImpl target;

    public ConditionalFormatArrayFunction(final CTConditionalFormatsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
            case 0:
                return target.getConditionalFormatArray((int) integer);
            // Any non-zero mode, including a negative one, selects insertion, so an instance built
            // with the wrong mode adds elements instead of reading them.
            default:
                return target.insertNewConditionalFormat((int) integer);
        }
    }
}
