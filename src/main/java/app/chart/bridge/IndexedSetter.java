/*
 * Replaces the entry at an Integer index in a 3D area chart's axis-id list (selector 0) or series
 * list (any other selector) with the second argument.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class IndexedSetter implements BiConsumer {
    public final int selector;
    public final CTArea3DChartImpl target;
    public IndexedSetter(CTArea3DChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public void accept(Object o, Object o2) {
        int k = (Integer) o;
        switch(selector) {
            case 0:
                // Passing a series object with selector 0, or an axis id with any other selector,
                // throws ClassCastException before the chart changes.
                CTUnsignedInt ctUint = (CTUnsignedInt)o2;
                target.setAxIdArray(k, ctUint);
                break;
            default:
                CTAreaSer ast = (CTAreaSer)o2;
                target.setSerArray(k, ast);
                break;
        }
    }
}
