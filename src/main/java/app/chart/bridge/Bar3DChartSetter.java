/*
 * Stores an axis id or bar series at an index of a 3D bar chart through one raw BiConsumer.
 */
package app.chart.bridge;

// multi-signature bridge: (int, object) -> void keyed by setting kind.
public final class Bar3DChartSetter implements java.util.function.BiConsumer {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl target;
    public Bar3DChartSetter(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public void accept(Object a, Object b) {
        int n = ((Integer) a).intValue();
        // Kind 0 sets axis ids and every other kind sets series, unlike Bar3DChartAccessor, where
        // series use 2 and 3. A value of the wrong type throws ClassCastException at the cast.
        switch (kind) {
            case 0: target.setAxIdArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt) b); return;
            default: target.setSerArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer) b); return;
        }
    }
}
