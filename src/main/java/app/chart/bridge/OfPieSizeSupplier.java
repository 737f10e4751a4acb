/*
 * Reports, as a boxed Integer, the length of an of-pie chart's series list (selector 0) or
 * series-lines list (any other selector), the same 0-is-series numbering that OfPieRemover and
 * OfPieSetter use.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieSizeSupplier implements Supplier {
    public final int selector;
    public final CTOfPieChartImpl target;
    public OfPieSizeSupplier(CTOfPieChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object get() {
        switch(selector) {
            case 0:
                return target.sizeOfSerArray();
            default:
                return target.sizeOfSerLinesArray();
        }
    }
}
