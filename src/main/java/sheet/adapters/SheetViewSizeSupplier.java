/*
 * Returns the count of a sheet view's selections (mode 0) or pivot selections (any other mode) as
 * an autoboxed Integer, matching the mode numbering of the sheet view remover and setter.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSizeSupplier implements Supplier {
   public final int mode;
   public final CTSheetViewImpl target;

   public SheetViewSizeSupplier(CTSheetViewImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object get() {
      switch(this.mode) {
      case 0:
         return this.target.sizeOfSelectionArray();
      default:
         return this.target.sizeOfPivotSelectionArray();
      }
   }
}
