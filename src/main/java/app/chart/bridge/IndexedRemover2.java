/*
 * Removes one error bar, data point or trendline of an area series at the given index, with kind
 * choosing which list.
 */
package app.chart.bridge;

// multi-signature bridge: int -> void keyed by setting kind.
public final class IndexedRemover2 implements java.util.function.Consumer {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl target;
    public IndexedRemover2(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public void accept(Object a) {
        int n = ((Integer) a).intValue();
        // Uses the same kind numbering as ArraySizeSupplier on the same series type: 0 for error
        // bars, 1 for data points and anything else for trendlines.
        switch (kind) {
            case 0: target.removeErrBars(n); return;
            case 1: target.removeDPt(n); return;
            default: target.removeTrendline(n); return;
        }
    }
}
