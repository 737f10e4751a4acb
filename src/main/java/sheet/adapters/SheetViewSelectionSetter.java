/*
 * Overwrites the selection or pivot selection at an index of a sheet view via a BiConsumer, where
 * the key is the Integer index and the value is the replacement element.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionSetter implements BiConsumer {
   public final int mode;
   public final CTSheetViewImpl target;

   public SheetViewSelectionSetter(CTSheetViewImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void accept(Object key, Object value) {
      int currentMode = this.mode;
      int index = ((Integer)key).intValue();
      switch(currentMode) {
      case 0:
         // The value's type must match the mode, a selection for 0 and a pivot selection
         // otherwise, or the cast throws.
         CTSelection selection = (CTSelection)value;
         this.target.setSelectionArray(index, selection);
         break;
      default:
         CTPivotSelection pivotSelection = (CTPivotSelection)value;
         this.target.setPivotSelectionArray(index, pivotSelection);
         break;
      }

   }
}
