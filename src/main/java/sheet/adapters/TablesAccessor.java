/*
 * Wraps a CTTablesImpl as a raw Function that takes an Integer index and reads or inserts an X, S
 * or M child there, with the mode choosing both the list and the action.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablesImpl;

public final class TablesAccessor implements Function {

    // which child list to read from or insert into
    public final int mode;
    public final CTTablesImpl target;

    public TablesAccessor(CTTablesImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Reads and inserts come in pairs whose list order flips: 0 reads X, 1 reads S, 2 inserts
        // S, 3 inserts X, 4 reads M, and every other value inserts M.
        switch (mode) {
            case 0: {
                return this.target.getXArray((Integer) o);
            }
            case 1: {
                return this.target.getSArray((Integer) o);
            }
            case 2: {
                return this.target.insertNewS((Integer) o);
            }
            case 3: {
                return this.target.insertNewX((Integer) o);
            }
            case 4: {
                return this.target.getMArray((Integer) o);
            }
            default: {
                return this.target.insertNewM((Integer) o);
            }
        }
    }

}
