/*
 * Gives the sheet children of a sheets element as a Function on Integer indexes: mode 0 returns
 * the sheet already at the index, and other modes insert a new sheet there.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;

public final class SheetsFunction implements Function {
   public final int mode;
   public final CTSheetsImpl target;

   public SheetsFunction(CTSheetsImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getSheetArray(index);
      default:
         return this.target.insertNewSheet(index);
      }
   }
}
