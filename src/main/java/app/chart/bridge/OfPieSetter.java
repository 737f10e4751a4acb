/*
 * Replaces the entry at an Integer index in an of-pie chart's series list (selector 0) or
 * series-lines list (any other selector) with the second argument.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieSetter implements BiConsumer {
    public final int selector;
    public final CTOfPieChartImpl target;
    public OfPieSetter(CTOfPieChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public void accept(Object o, Object o2) {
        int n = (Integer) o;
        switch(selector) {
            case 0:
                // The second argument is cast to the chosen list's element type, so a mismatch
                // throws ClassCastException and leaves the chart unchanged.
                CTPieSer ast = (CTPieSer)o2;
                target.setSerArray(n, ast);
                break;
            default:
                CTChartLines ctLines = (CTChartLines)o2;
                target.setSerLinesArray(n, ctLines);
                break;
        }
    }
}
