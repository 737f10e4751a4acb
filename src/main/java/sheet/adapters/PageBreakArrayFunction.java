/*
 * Wraps a page-break bean as a Function on a boxed index. Mode 0 returns the break at that index,
 * and any other mode inserts a new break there and returns it. ArraySetterDispatcher mode 28
 * replaces breaks on the same bean type.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;

/**
 *
 * Lambda for {@link CTPageBreakImpl#getBrkArray(int)} and {@link CTPageBreakImpl#insertNewBrk(int)}
 */
public final class PageBreakArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTPageBreakImpl target;
    
    public PageBreakArrayFunction(final CTPageBreakImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
            case 0:
                return target.getBrkArray((int) integer);
            default:
                return target.insertNewBrk((int) integer);
        }
    }
}
