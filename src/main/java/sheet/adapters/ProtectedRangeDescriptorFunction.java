/*
 * Reads or creates security descriptor entries of a protected range by index through one Function
 * with three modes: a plain String read, an XML-typed read, and an insert.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeDescriptorFunction implements Function {
   public final int mode;
   public final CTProtectedRangeImpl target;

   public ProtectedRangeDescriptorFunction(CTProtectedRangeImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getSecurityDescriptorArray(index);
      case 1:
         // Mode 1 yields the XmlString form that the descriptor setter's typed mode accepts.
         return this.target.xgetSecurityDescriptorArray(index);
      default:
         return this.target.insertNewSecurityDescriptor(index);
      }
   }
}
