/*
 * Gets or inserts a pivot format at an integer index: kind 0 calls getPivotFmtArray, and any other
 * kind calls insertNewPivotFmt.
 */
package app.chart.bridge;

// multi-signature bridge: int -> object keyed by operation kind.
public final class PivotFmtAccessor implements java.util.function.Function {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotFmtsImpl target;
    public PivotFmtAccessor(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotFmtsImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public Object apply(Object a) {
        // MultiTypeArraySetter kind 2 writes to the same list on the same target type.
        int n = ((Integer) a).intValue();
        switch (kind) {
            case 0: return target.getPivotFmtArray(n);
            default: return target.insertNewPivotFmt(n);
        }
    }
}
