/*
 * Turns an Integer index into a read of a 3D pie chart's series at that position (selector 0) or
 * the insertion of a new series there (any other selector), returning the element either way.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;

public final class Pie3DAccessor implements Function {
    public final int selector;
    public final CTPie3DChartImpl target;
    public Pie3DAccessor(CTPie3DChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Unboxing a null index throws NullPointerException before the chart is read.
        int selector = this.selector, k = (Integer) o;
        switch(selector) {
            case 0:
                return target.getSerArray(k);
            default:
                return target.insertNewSer(k);
        }
    }
}
