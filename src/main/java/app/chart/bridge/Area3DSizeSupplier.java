/*
 * Reports, as a boxed Integer, how many axis-id or series entries a 3D area chart holds; selector
 * 0 counts axis ids.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DSizeSupplier implements Supplier {
    public final int selector;
    public final CTArea3DChartImpl target;
    public Area3DSizeSupplier(CTArea3DChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object get() {
        switch(selector) {
            case 0:
                return target.sizeOfAxIdArray();
            // Any selector other than 0 lands here, negatives included.
            default:
                return target.sizeOfSerArray();
        }
    }
}
