/*
 * Replaces, in place, the entry at an Integer index in a 2D area chart's series list (selector 0)
 * or axis-id list (any other selector) with the second argument.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartSetter implements BiConsumer {
    public final int selector;
    public final CTAreaChartImpl target;
    public AreaChartSetter(CTAreaChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public void accept(Object o, Object o2) {
        int m = (Integer) o;
        switch(selector) {
            case 0:
                // The second argument must match the chosen list's element type; otherwise the
                // cast throws ClassCastException before the chart is changed.
                CTAreaSer ast = (CTAreaSer)o2;
                target.setSerArray(m, ast);
                break;
            default:
                CTUnsignedInt ctUint = (CTUnsignedInt)o2;
                target.setAxIdArray(m, ctUint);
                break;
        }
    }
}
