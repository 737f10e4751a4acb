/*
 * Gives index-based access to the data validation children of a data validations element through a
 * Function whose fixed mode selects a read or an insert.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationsFunction implements Function {
   public final int mode;
   public final CTDataValidationsImpl target;

   public DataValidationsFunction(CTDataValidationsImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      // The index keeps whatever bounds the target enforces; no checking happens here.
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getDataValidationArray(index);
      default:
         return this.target.insertNewDataValidation(index);
      }
   }
}
