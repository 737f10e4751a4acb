/*
 * Wraps a scenario bean as a Function on a boxed index for its input-cells list. Mode 0 returns
 * the input cells at that index, and any other mode inserts new input cells there and returns
 * them. The argument must be a non-null Integer.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTScenarioImpl;

/**
 *
 * Lambda for {@link CTScenarioImpl#getInputCellsArray(int)} and
 * {@link CTScenarioImpl#insertNewInputCells(int)}
 */
public final class InputCellsArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTScenarioImpl target;
    
    public InputCellsArrayFunction(final CTScenarioImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
        case 0:
            return target.getInputCellsArray((int) integer);
        default:
            return target.insertNewInputCells((int) integer);
        }
    }
}
