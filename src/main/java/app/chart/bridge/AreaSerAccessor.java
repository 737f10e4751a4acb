/*
 * Maps an Integer index to a read or an insert on one of an area series' three repeated children:
 * data points, error bars and trendlines.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSerAccessor implements Function {
    public final int selector;
    public final CTAreaSerImpl target;
    public AreaSerAccessor(CTAreaSerImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        int selector = this.selector, n = (Integer) o;
        // Data point is get 0 and insert 3; error bars are get 1 and insert 2; trendline is get 4
        // and insert for any other value.
        switch(selector) {
            case 0:
                return target.getDPtArray(n);
            case 1:
                return target.getErrBarsArray(n);
            case 2:
                return target.insertNewErrBars(n);
            case 3:
                return target.insertNewDPt(n);
            case 4:
                return target.getTrendlineArray(n);
            default:
                return target.insertNewTrendline(n);
        }
    }
}
