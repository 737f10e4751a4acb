/*
 * Exposes six element counts of a group-items bean through one Supplier, the count picked by a
 * final mode: the E array for 0, M for 1, B for 2, N for 3 and S for 4. Each count is an int
 * autoboxed to Integer.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupItemsImpl;

/**
 * Lambda for {@link CTGroupItemsImpl#sizeOfEArray()}, {@link CTGroupItemsImpl#sizeOfMArray()},
 * {@link CTGroupItemsImpl#sizeOfBArray()}, {@link CTGroupItemsImpl#sizeOfNArray()},
 * {@link CTGroupItemsImpl#sizeOfSArray()} and {@link CTGroupItemsImpl#sizeOfDArray()}
 */
public final class GroupItemsSizeSupplier implements Supplier<Object> {
    public final int mode;
    public final CTGroupItemsImpl target;
    
    public GroupItemsSizeSupplier(final CTGroupItemsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return target.sizeOfEArray();
            case 1:
                return target.sizeOfMArray();
            case 2:
                return target.sizeOfBArray();
            case 3:
                return target.sizeOfNArray();
            case 4:
                return target.sizeOfSArray();
            // Covers 5 and every negative or larger mode, so an unexpected mode yields the D count
            // rather than an error.
            default:
                return target.sizeOfDArray();
        }
    }
}
