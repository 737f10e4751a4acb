/*
 * Turns an Integer index into a read of a 2D pie chart's series at that position (selector 0) or
 * the insertion of a new series there (any other selector), returning the element either way.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;

public final class PieAccessor implements Function {
    public final int selector;
    public final CTPieChartImpl target;
    public PieAccessor(CTPieChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // A non-Integer argument throws ClassCastException at this cast.
        int selector = this.selector, index = (Integer) o;
        switch(selector) {
            case 0:
                return target.getSerArray(index);
            default:
                return target.insertNewSer(index);
        }
    }
}
