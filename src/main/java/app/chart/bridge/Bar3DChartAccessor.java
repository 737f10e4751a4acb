/*
 * Reaches the axis ids or bar series of a 3D bar chart by index through one raw Function, with
 * kind choosing the call.
 */
package app.chart.bridge;

// multi-signature bridge: int -> object keyed by operation kind.
public final class Bar3DChartAccessor implements java.util.function.Function {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl target;
    public Bar3DChartAccessor(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public Object apply(Object a) {
        int n = ((Integer) a).intValue();
        // Kinds 0 and 1 get or insert axis ids and 2 gets a series; any other value inserts a
        // series, so kind 7 acts like 3.
        switch (kind) {
            case 0: return target.getAxIdArray(n);
            case 1: return target.insertNewAxId(n);
            case 2: return target.getSerArray(n);
            default: return target.insertNewSer(n);
        }
    }
}
