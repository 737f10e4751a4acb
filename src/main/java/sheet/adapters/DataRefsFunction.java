/*
 * Maps an Integer index to a data ref child of the wrapped element, reading the existing one in
 * mode 0 or inserting and returning a new one otherwise.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataRefsImpl;

public final class DataRefsFunction implements Function {
   public final int mode;
   public final CTDataRefsImpl target;

   public DataRefsFunction(CTDataRefsImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getDataRefArray(index);
      // Any nonzero mode lands here, not only 1.
      default:
         return this.target.insertNewDataRef(index);
      }
   }
}
