/*
 * Turns a CTCalcChainImpl into a raw Function that maps an Integer index to its C element, either
 * fetching the existing one or inserting a new one at that position.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class CalcChainCellAccessor implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int mode;
    public final CTCalcChainImpl target;

    public CalcChainCellAccessor(CTCalcChainImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Mode 0 reads; 1, -1 or any other value inserts.
        switch (mode) {
            case 0: {
                return this.target.getCArray((Integer) o);
            }
            default: {
                return this.target.insertNewC((Integer) o);
            }
        }
    }
}
