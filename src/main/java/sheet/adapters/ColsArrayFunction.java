package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

/**
 * 
 * Lambda for {@link CTColsImpl#getColArray(int)} and {@link CTColsImpl#insertNewCol(int)}
 */
public final class ColsArrayFunction implements Function<Object, Object> {
    /**
     * mode to specify the action
     */
    public final int mode;
    /**
     * Every call reads or changes this one element, fixed at construction.
     */
    public final CTColsImpl target;
    
    public ColsArrayFunction(final CTColsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * implements 2 behaviors:
     * <ol>
     * <li>get col of index</li>
     * <li>insert new col at index</li>
     * </ol>
     * 
     * @param integer index
     * @return the col
     */
    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
            case 0:
                // Only mode 0 reads; any other value, not just 1, inserts. The index must be a
                // non-null Integer or the cast fails first.
                return target.getColArray((int) integer);
            default:
                return target.insertNewCol((int) integer);
        }
    }
}
