/*
 * Writes one chart or axis into the matching indexed list of the plot area through a raw
 * BiConsumer, with kind choosing the list. The index arrives as an Integer and the value as
 * Object, and the value is cast to the list's element type before the setter runs.
 */
package app.chart.bridge;

// multi-signature bridge: (int, object) -> void keyed by setting kind.
public final class PlotAreaChartSetter implements java.util.function.BiConsumer {
    /**
     * Kinds 0 to 18 each pick one chart or axis list, and every other value, negatives included,
     * sets series axes.
     */
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl target;
    public PlotAreaChartSetter(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * A null index throws NullPointerException on unboxing. A value of the wrong type, such as a
     * line chart passed with kind 12, throws ClassCastException at the cast before the plot area
     * is touched. A null value passes the cast.
     */
    @Override public void accept(Object a, Object b) {
        int n = ((Integer) a).intValue();
        // This numbering does not match PlotAreaChartAccessor: stock charts are kind 0 here but 1
        // and 2 there, and bar charts are 15 here but the default there. Kinds 16, 17 and 18 set
        // pie, 3D area and area charts, and the default sets series axes.
        switch (kind) {
            case 0: target.setStockChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTStockChart) b); return;
            case 1: target.setBar3DChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTBar3DChart) b); return;
            case 2: target.setBubbleChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleChart) b); return;
            case 3: target.setValAxArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTValAx) b); return;
            case 4: target.setCatAxArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTCatAx) b); return;
            case 5: target.setSurfaceChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceChart) b); return;
            case 6: target.setRadarChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarChart) b); return;
            case 7: target.setLineChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTLineChart) b); return;
            case 8: target.setPie3DChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTPie3DChart) b); return;
            case 9: target.setDateAxArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTDateAx) b); return;
            case 10: target.setLine3DChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTLine3DChart) b); return;
            case 11: target.setSurface3DChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTSurface3DChart) b); return;
            case 12: target.setScatterChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterChart) b); return;
            case 13: target.setDoughnutChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTDoughnutChart) b); return;
            case 14: target.setOfPieChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTOfPieChart) b); return;
            case 15: target.setBarChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTBarChart) b); return;
            case 16: target.setPieChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTPieChart) b); return;
            case 17: target.setArea3DChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTArea3DChart) b); return;
            case 18: target.setAreaChartArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaChart) b); return;
            default: target.setSerAxArray(n, (org.openxmlformats.schemas.drawingml.x2006.chart.CTSerAx) b); return;
        }
    }
}
