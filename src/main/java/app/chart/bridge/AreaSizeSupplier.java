/*
 * Reports, as a boxed Integer, the length of a 2D area chart's series list (selector 0) or its
 * axis-id list (any other selector).
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaSizeSupplier implements Supplier {
    public final int selector;
    public final CTAreaChartImpl target;
    public AreaSizeSupplier(CTAreaChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public Object get() {
        final int selector = this.selector;
        // Selector 0 means series here, but it means axis ids in Area3DSizeSupplier.
        switch(selector) {
            case 0:
                return target.sizeOfSerArray();
            default:
                return target.sizeOfAxIdArray();
        }
    }
}
