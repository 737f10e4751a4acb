/*
 * Gives band formats index access through a raw Function: kind 0 calls getBandFmtArray at the
 * index, and any other kind calls insertNewBandFmt there and returns its result.
 */
package app.chart.bridge;

// multi-signature bridge: int -> object keyed by operation kind.
public final class BandFmtAccessor implements java.util.function.Function {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBandFmtsImpl target;
    public BandFmtAccessor(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBandFmtsImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public Object apply(Object a) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int n = ((Integer) a).intValue();
        switch (kind) {
            case 0: return target.getBandFmtArray(n);
            default: return target.insertNewBandFmt(n);
        }
    }
}
