/*
 * Deletes, by Integer index, one entry from a 3D area chart's axis-id list (selector 0) or series
 * list (any other selector).
 */
package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class AxIdOrSerRemover implements Consumer {
    public final int selector;
    public final CTArea3DChartImpl target;
    public AxIdOrSerRemover(CTArea3DChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public void accept(Object o) {
        int selector = this.selector, k = (Integer) o;
        // The meaning of 0 matches Area3DSizeSupplier and IndexedSetter, and is the reverse of
        // AreaChartRemover's 2D numbering.
        switch(selector) {
            case 0:
                target.removeAxId(k);
                break;
            default:
                target.removeSer(k);
                break;
        }
    }
}
