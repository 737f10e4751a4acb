/*
 * Deletes, by Integer index, one entry from an of-pie chart's series list (selector 0) or
 * series-lines list (any other selector).
 */
package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieRemover implements Consumer {
    public final int selector;
    public final CTOfPieChartImpl target;
    public OfPieRemover(CTOfPieChartImpl target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public void accept(Object o) {
        // A null index fails unboxing with NullPointerException before any removal happens.
        int selector = this.selector, n = (Integer) o;
        switch(selector) {
            case 0:
                target.removeSer(n);
                break;
            default:
                target.removeSerLines(n);
                break;
        }
    }
}
