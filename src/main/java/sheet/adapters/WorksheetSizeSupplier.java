/*
 * Counts the worksheet's cols elements in mode 0, or its conditional-formatting elements in any
 * other mode, returning the int autoboxed to Integer. It matches the mode numbering of
 * WorksheetArraySetter and WorksheetRemover on the same target.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

/**
 * Lambda for {@link CTWorksheetImpl#sizeOfColsArray()} and {@link CTWorksheetImpl#sizeOfConditionalFormattingArray()}
 */
public final class WorksheetSizeSupplier implements Supplier<Object> {
    public final int mode;
    public final CTWorksheetImpl target;
    
    public WorksheetSizeSupplier(final CTWorksheetImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return target.sizeOfColsArray();
            default:
                return target.sizeOfConditionalFormattingArray();
        }
    }
}
