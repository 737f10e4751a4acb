/*
 * Exposes a sheet views element's sheet view children as a Function from Integer index, returning
 * the existing view in mode 0 and a newly inserted view in any other mode.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

public final class SheetViewsFunction implements Function {
   public final int mode;
   public final CTSheetViewsImpl target;

   public SheetViewsFunction(CTSheetViewsImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getSheetViewArray(index);
      default:
         return this.target.insertNewSheetView(index);
      }
   }
}
