/*
 * Wraps a date-time element so an Integer index yields its x child: mode 0 reads the existing
 * child, and any other mode inserts a new one at that position.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDateTimeImpl;

public final class DateTimeXFunction implements Function {
   public final int mode;
   public final CTDateTimeImpl target;

   public DateTimeXFunction(CTDateTimeImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      // Because the mode is final, each instance always takes the same branch.
      switch(currentMode) {
      case 0:
         return this.target.getXArray(index);
      default:
         return this.target.insertNewX(index);
      }
   }
}
