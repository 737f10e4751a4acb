/*
 * Removes the element at a boxed index from the worksheet's cols list in mode 0, or from its
 * conditional-formatting list in any other mode. The argument is the index, not the element, and
 * must be a non-null Integer for the unboxing cast.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

/**
 * Lambda for {@link CTWorksheetImpl#removeCols} and {@link CTWorksheetImpl#removeConditionalFormatting}
 */
public final class WorksheetRemover implements Consumer<Object> {
    public final int mode;
    public final CTWorksheetImpl target;

    public WorksheetRemover(final CTWorksheetImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.mode) {
            case 0:
                target.removeCols((int) o);
                break;
            default:
                target.removeConditionalFormatting((int) o);
                break;
        }
    }
}
