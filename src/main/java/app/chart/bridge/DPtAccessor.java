/*
 * Gets or inserts a pie series data point at an integer index through a raw Function: kind 0 calls
 * getDPtArray, and any other kind calls insertNewDPt.
 */
package app.chart.bridge;

// multi-signature bridge: int -> object keyed by operation kind.
public final class DPtAccessor implements java.util.function.Function {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl target;
    public DPtAccessor(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public Object apply(Object a) {
        // MultiTypeArraySetter kind 1 sets data points on the same series type.
        int n = ((Integer) a).intValue();
        switch (kind) {
            case 0: return target.getDPtArray(n);
            default: return target.insertNewDPt(n);
        }
    }
}
