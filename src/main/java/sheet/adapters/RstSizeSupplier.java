/*
 * Returns one of two counts from a rich-text bean, chosen by a final mode: 0 gives the RPh array
 * size and any other value the R array size. The int result is autoboxed to Integer.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

/**
 * Lambda for {@link CTRstImpl#sizeOfRPhArray()} and {@link CTRstImpl#sizeOfRArray()}
 */
public final class RstSizeSupplier implements Supplier<Object> {
    public final int mode;
    public final CTRstImpl target;
    
    public RstSizeSupplier(final CTRstImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return target.sizeOfRPhArray();
            default:
                return target.sizeOfRArray();
        }
    }
}
