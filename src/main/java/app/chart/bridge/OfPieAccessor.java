/*
 * Maps an Integer index to a read or an insert on an of-pie chart's series list or series-lines
 * list, with the operation chosen by selector on each call.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieAccessor implements Function {
    public final int selector;
    public final CTOfPieChartImpl target;
    public OfPieAccessor(CTOfPieChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        int selector = this.selector, y = (Integer) o;
        // Series is get 0 and insert 1; series lines are get 2 and insert for any other value.
        switch(selector) {
            case 0:
                return target.getSerArray(y);
            case 1:
                return target.insertNewSer(y);
            case 2:
                return target.getSerLinesArray(y);
            default:
                return target.insertNewSerLines(y);
        }
    }
}
