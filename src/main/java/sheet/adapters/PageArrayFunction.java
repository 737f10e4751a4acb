/*
 * Wraps a pages bean as a Function on a boxed index. Mode 0 fetches the page at that index, and
 * every other mode inserts a new page there and returns it. A null or non-Integer index throws
 * during unboxing.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPagesImpl;

/**
 * Lambda for {@link CTPagesImpl#getPageArray(int)} and {@link CTPagesImpl#insertNewPage(int)}
 */
public final class PageArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTPagesImpl target;
    
    public PageArrayFunction(final CTPagesImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
            case 0:
                return target.getPageArray((int) integer);
            default:
                return target.insertNewPage((int) integer);
        }
    }
}
