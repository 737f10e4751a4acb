/*
 * Provides index access to the deleted field entries of a query table's deleted fields element:
 * mode 0 reads the entry at the index, and other modes insert a fresh one there.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryTableDeletedFieldsImpl;

public final class QueryTableDeletedFieldsFunction implements Function {
   public final int mode;
   public final CTQueryTableDeletedFieldsImpl target;

   public QueryTableDeletedFieldsFunction(CTQueryTableDeletedFieldsImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      // A null argument fails on unboxing.
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getDeletedFieldArray(index);
      default:
         return this.target.insertNewDeletedField(index);
      }
   }
}
