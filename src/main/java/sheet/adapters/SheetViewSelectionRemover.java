/*
 * Deletes the selection (mode 0) or pivot selection (any other mode) at an Integer index from a
 * sheet view, through a Consumer.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionRemover implements Consumer {
   public final int mode;
   public final CTSheetViewImpl target;

   public SheetViewSelectionRemover(CTSheetViewImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void accept(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         this.target.removeSelection(index);
         break;
      // Mode 1 removes a pivot selection here, though in the selection function mode 1 inserts a
      // plain selection.
      default:
         this.target.removePivotSelection(index);
         break;
      }

   }
}
