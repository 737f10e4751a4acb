/*
 * Turns a data bar element into an index-taking Function; the mode fixed at construction decides
 * whether each call reads a cfvo child or inserts a new one.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class DataBarCfvoFunction implements Function {
   public final int mode;
   public final CTDataBarImpl target;

   public DataBarCfvoFunction(CTDataBarImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      // Unboxing means a null or non-Integer argument throws here.
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getCfvoArray(index);
      default:
         return this.target.insertNewCfvo(index);
      }
   }
}
