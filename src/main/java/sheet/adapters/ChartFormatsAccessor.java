/*
 * Wraps a CTChartFormatsImpl as a Function from index to chart format. The op set in the
 * constructor decides whether apply reads the element at that index or inserts a new one there and
 * returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTChartFormatsImpl;

public final class ChartFormatsAccessor implements Function
{
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTChartFormatsImpl target;

    public ChartFormatsAccessor(CTChartFormatsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o)
    {
        switch (op){
            // The cast unboxes an Integer, so a null or non-Integer argument fails before the
            // target is touched.
            case 0: return target.getChartFormatArray((int) o);
            default: return target.insertNewChartFormat((int) o);
        }
    }
}
