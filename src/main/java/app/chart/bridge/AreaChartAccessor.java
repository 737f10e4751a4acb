/*
 * Turns an Integer index into a read or an insert on a 2D area chart's series list or axis-id
 * list, with the operation chosen by selector on each call.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartAccessor implements Function {
    public final int selector;
    public final CTAreaChartImpl target;
    public AreaChartAccessor(CTAreaChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Unboxing throws NullPointerException for a null index and ClassCastException for a
        // non-Integer argument.
        int selector = this.selector, index = (Integer) o;
        switch(selector) {
            case 0:
                return target.getSerArray(index);
            case 1:
                return target.insertNewSer(index);
            case 2:
                return target.getAxIdArray(index);
            default:
                return target.insertNewAxId(index);
        }
    }
}
