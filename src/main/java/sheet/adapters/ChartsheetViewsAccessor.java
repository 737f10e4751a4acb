/*
 * Wraps a CTChartsheetViewsImpl as a Function from index to sheet view. With op 0, apply returns
 * the view already at that index; any other op inserts a new view there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTChartsheetViewsImpl;

public final class ChartsheetViewsAccessor implements Function
{
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTChartsheetViewsImpl target;

    public ChartsheetViewsAccessor(CTChartsheetViewsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o)
    {
        switch (op){
            case 0: return target.getSheetViewArray((int) o);
            default: return target.insertNewSheetView((int) o);
        }
    }
}
