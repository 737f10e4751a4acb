/*
 * Replaces an element of one of two worksheet lists through a BiConsumer taking a boxed index and
 * an element: mode 0 writes a CTCols and any other mode a CTConditionalFormatting.
 * WorksheetRemover and WorksheetSizeSupplier use the same numbering, 0 for cols and anything else
 * for conditional formatting.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

/**
 * Lambda for {@link CTWorksheetImpl#setColsArray(int, CTCols)} and {@link CTWorksheetImpl#setConditionalFormattingArray(int, CTConditionalFormatting)}
 */
public final class WorksheetArraySetter implements BiConsumer<Object, Object> {
    public final int mode;
    public final CTWorksheetImpl target;

    public WorksheetArraySetter(final CTWorksheetImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The element is cast to the type that matches the mode, so passing a CTCols while in
     * conditional-formatting mode throws ClassCastException before anything is written.
     */
    @Override
    public final void accept(final Object integer, final Object o) {
        switch (this.mode) {
            case 0:
                target.setColsArray((int) integer, (CTCols) o);
                break;
            default:
                target.setConditionalFormattingArray((int) integer, (CTConditionalFormatting) o);
                break;
        }
    }
}
