/*
 * Exposes the plot area's indexed chart and axis lists through one raw Function, so callers choose
 * a get or an insert by kind and pass only an index. Results come back as Object, and the caller
 * must cast them to the chart or axis type that the kind names.
 */
package app.chart.bridge;

// multi-signature bridge: int -> object keyed by operation kind.
public final class PlotAreaChartAccessor implements java.util.function.Function {
    /**
     * Kinds do not come in regular pairs: bubble charts are fetched with 0 but inserted with 9,
     * kind 22 gets doughnut charts, and the default gets bar charts.
     */
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl target;
    public PlotAreaChartAccessor(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public Object apply(Object a) {
        int n = ((Integer) a).intValue();
        // Any kind outside 0 to 28, negatives included, falls to getBarChartArray, so a mistyped
        // kind returns a bar chart instead of raising an error. The numbering differs from
        // PlotAreaChartSetter: kind 1 here gets stock charts, but there it sets 3D bar charts.
        switch (kind) {
            case 0: return target.getBubbleChartArray(n);
            case 1: return target.getStockChartArray(n);
            case 2: return target.insertNewStockChart(n);
            case 3: return target.getBar3DChartArray(n);
            case 4: return target.insertNewBar3DChart(n);
            case 5: return target.getValAxArray(n);
            case 6: return target.insertNewValAx(n);
            case 7: return target.getCatAxArray(n);
            case 8: return target.insertNewCatAx(n);
            case 9: return target.insertNewBubbleChart(n);
            case 10: return target.getSurfaceChartArray(n);
            case 11: return target.insertNewSurfaceChart(n);
            case 12: return target.getRadarChartArray(n);
            case 13: return target.insertNewRadarChart(n);
            case 14: return target.getLineChartArray(n);
            case 15: return target.insertNewLineChart(n);
            case 16: return target.getPie3DChartArray(n);
            case 17: return target.insertNewPie3DChart(n);
            case 18: return target.getDateAxArray(n);
            case 19: return target.insertNewDateAx(n);
            case 20: return target.getLine3DChartArray(n);
            case 21: return target.insertNewLine3DChart(n);
            case 22: return target.getDoughnutChartArray(n);
            case 23: return target.getSurface3DChartArray(n);
            case 24: return target.insertNewSurface3DChart(n);
            case 25: return target.getScatterChartArray(n);
            case 26: return target.insertNewScatterChart(n);
            case 27: return target.getOfPieChartArray(n);
            case 28: return target.insertNewOfPieChart(n);
            default: return target.getBarChartArray(n);
        }
    }
}
