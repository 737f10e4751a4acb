/*
 * Presents the data field children of a data fields element as a Function from Integer index to
 * element, either reading or inserting depending on the stored mode.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldsFunction implements Function {
   public final int mode;
   public final CTDataFieldsImpl target;

   public DataFieldsFunction(CTDataFieldsImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      // Only mode 0 reads; every other value inserts.
      switch(currentMode) {
      case 0:
         return this.target.getDataFieldArray(index);
      default:
         return this.target.insertNewDataField(index);
      }
   }
}
