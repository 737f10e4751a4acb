/*
 * Adapts a CTRecordImpl to a raw Supplier that reports how many children one of its seven child
 * lists holds, with the list fixed by mode at construction.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRecordImpl;

public final class RecordSizeSupplier implements Supplier {

    // which child list to count
    public final int mode;
    public final CTRecordImpl target;

    public RecordSizeSupplier(CTRecordImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The int count is autoboxed to Integer for the Object return. Because the mode order
        // matches RecordRemover, a caller using equal modes can count a list and then remove from
        // it; for example, a count of 3 leaves 0, 1 and 2 as the indices to pass.
        switch (mode) {
            case 0: {
                return this.target.sizeOfEArray();
            }
            case 1: {
                return this.target.sizeOfMArray();
            }
            case 2: {
                return this.target.sizeOfSArray();
            }
            case 3: {
                return this.target.sizeOfBArray();
            }
            case 4: {
                return this.target.sizeOfDArray();
            }
            case 5: {
                return this.target.sizeOfNArray();
            }
            default: {
                return this.target.sizeOfXArray();
            }
        }
    }
}
