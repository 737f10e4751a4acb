/*
 * Gets or inserts an extension list of a pivot source at an integer index: kind 0 calls
 * getExtLstArray, and any other kind calls insertNewExtLst.
 */
package app.chart.bridge;

// multi-signature bridge: int -> object keyed by operation kind.
public final class ExtLstAccessor implements java.util.function.Function {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotSourceImpl target;
    public ExtLstAccessor(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotSourceImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public Object apply(Object a) {
        // MultiTypeArraySetter kind 3 sets extension lists on the same pivot source type.
        int n = ((Integer) a).intValue();
        switch (kind) {
            case 0: return target.getExtLstArray(n);
            default: return target.insertNewExtLst(n);
        }
    }
}
