/*
 * Maps an Integer index onto the protected range children of a protected ranges element, returning
 * the existing range when the mode is 0 and inserting a new range at that index otherwise.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;

public final class ProtectedRangesFunction implements Function {
   public final int mode;
   public final CTProtectedRangesImpl target;

   public ProtectedRangesFunction(CTProtectedRangesImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getProtectedRangeArray(index);
      default:
         return this.target.insertNewProtectedRange(index);
      }
   }
}
