/*
 * Serves a sheet view's two selection lists through one index-taking Function: mode 0 reads and
 * mode 1 inserts a selection, mode 2 reads a pivot selection, and every other mode inserts one.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionFunction implements Function {
   public final int mode;
   public final CTSheetViewImpl target;

   public SheetViewSelectionFunction(CTSheetViewImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getSelectionArray(index);
      case 1:
         return this.target.insertNewSelection(index);
      case 2:
         return this.target.getPivotSelectionArray(index);
      // Negative modes also fall through to this insert.
      default:
         return this.target.insertNewPivotSelection(index);
      }
   }
}
