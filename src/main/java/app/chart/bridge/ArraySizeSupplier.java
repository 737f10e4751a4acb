/*
 * Returns the length of one repeated child list of an area series, boxed as an Integer because the
 * Supplier is raw.
 */
package app.chart.bridge;

// multi-signature bridge: no-arg -> int keyed by setting kind.
public final class ArraySizeSupplier implements java.util.function.Supplier {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl target;
    public ArraySizeSupplier(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public Object get() {
        // Kind 0 counts error bars and 1 counts data points; any other value, negatives included,
        // counts trendlines.
        switch (kind) {
            case 0: return target.sizeOfErrBarsArray();
            case 1: return target.sizeOfDPtArray();
            default: return target.sizeOfTrendlineArray();
        }
    }
}
