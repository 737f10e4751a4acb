/*
 * Deletes, by Integer index, one entry from a 2D area chart's series list (selector 0) or its
 * axis-id list (any other selector).
 */
package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartRemover implements Consumer {
    public final int selector;
    public final CTAreaChartImpl target;
    public AreaChartRemover(CTAreaChartImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // Later entries move down one place after a removal, so an index saved from before a
        // removal may then point at a different entry.
        int selector = this.selector, m = (Integer) o;
        switch(selector) {
            case 0:
                target.removeSer(m);
                break;
            default:
                target.removeAxId(m);
                break;
        }
    }
}
