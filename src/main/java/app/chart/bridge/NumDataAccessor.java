/*
 * Turns an Integer index into either a read of an existing point in numeric chart data (selector
 * 0) or the insertion of a new point at that index, which is returned for filling (any other
 * selector).
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;

public final class NumDataAccessor implements Function {
    public final int selector;
    public final CTNumDataImpl target;
    public NumDataAccessor(CTNumDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        int selector = this.selector, n = (Integer) o;
        switch(selector) {
            case 0:
                return target.getPtArray(n);
            default:
                return target.insertNewPt(n);
        }
    }
}
