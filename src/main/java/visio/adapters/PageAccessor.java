/*
 * Wraps a pages element as a Function from index to page, reading the page there when op is 0 and
 * inserting a new page there for any other op.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;

import java.util.function.Function;

public final class PageAccessor implements Function {
    public final int op;
    public final PagesTypeImpl pages;

    public PageAccessor(PagesTypeImpl pages, int op) {
        this.op = op;
        this.pages = pages;
    }

    @Override
    public final Object apply(Object i) {
        switch (op) {
            case 0:
                return pages.getPageArray((int)i);
            default:
                return pages.insertNewPage((int)i);
        }
    }
}
