/*
 * Overwrites the entry at an Integer index in an area series' error-bar, data-point or trendline
 * list with the object passed as the second argument.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTTrendline;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSerSetter implements BiConsumer {
    public final int selector;
    public final CTAreaSerImpl target;
    public AreaSerSetter(CTAreaSerImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public void accept(Object o, Object o2) {
        int n = (Integer) o;
        // The numbering differs from AreaSerAccessor's: here 0 is error bars, 1 is data points,
        // and any other selector is trendlines.
        switch (selector) {
            case 0:
                CTErrBars ast0 = (CTErrBars)o2;
                target.setErrBarsArray(n, ast0);
                break;
            case 1:
                CTDPt ast1 = (CTDPt)o2;
                target.setDPtArray(n, ast1);
                break;
            default:
                // A negative or out-of-range selector also lands here.
                CTTrendline ast2 = (CTTrendline)o2;
                target.setTrendlineArray(n, ast2);
                break;
        }
    }
}
